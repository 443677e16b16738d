/*
 * Drives the city-management screen under Robolectric. The tests add cities through the add
 * dialog, check that they reach the stored preferences and the weather fragment's list, and read
 * each row's weather once it has arrived. They then pick a row to reload the weather tab, or
 * delete a row behind a confirm dialog. Every helper follows the same pattern: perform a click,
 * idle the main looper so posted work runs, then measure and lay out the RecyclerView so its rows
 * exist as child views.
 */
package com.weldafen.tianqi

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View.MeasureSpec
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cynorel.lib_api.stub.WeatherServer
import com.weldafen.tianqi.Activity.MainActivity
import com.weldafen.tianqi.Fragment.WeatherFragment
import com.weldafen.tianqi.cityp.CityManagerActivity
import com.weldafen.tianqi.cityp.EvtCityAdd
import com.weldafen.tianqi.cityp.EvtCityDelete
import com.weldafen.tianqi.cityp.SetPreferences
import com.weldafen.tianqi.databinding.CityWeatherItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CityManagerActivityTest {
    @get:Rule
    val weather = WeatherServerRule()

    /** The city events that reach EventBus subscribers. */
    class Events {
        // Each event is recorded as one string, such as "delete <city>", in arrival order, so a
        // test can compare the whole history with a single list.
        val got = ArrayList<String>()
        // With no thread mode given, EventBus delivers on the posting thread, so the entry is
        // recorded before the post call returns.
        @Subscribe fun add(e: EvtCityAdd) { got.add("add " + e.getCity()) }
        @Subscribe fun delete(e: EvtCityDelete) { got.add("delete " + e.getCity()) }
    }

    /**
     * Runs at most 1000 rounds of idling, checking and sleeping 10 ms, which is roughly ten
     * seconds of sleep in total. Idling matters because network replies are handed to the main
     * looper and reach the views only when it runs.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(1000) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * A RecyclerView creates row views only when it is measured and laid out, so every call lays
     * it out again at 1080×1920. Only rows that fit that height become children. Call this again
     * after the data changes instead of keeping an old list.
     */
    private fun rows(activity: CityManagerActivity): List<CityWeatherItemBinding> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { CityWeatherItemBinding.bind(list.getChildAt(it)) }
    }

    /**
     * The cast assumes the add dialog's custom view is itself an EditText; any other view type
     * throws here.
     */
    private fun addCity(activity: CityManagerActivity, name: String) {
        activity.findViewById<Button>(R.id.btnAddCity).performClick()
        (shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as EditText).setText(name)
        press(DialogInterface.BUTTON_POSITIVE)
    }

    /** Dialog buttons hand their clicks on through the main looper. */
    private fun press(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        // Idling afterwards runs the work the click posted, so the test sees the dialog's effect
        // before its next assertion.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Throws if the row's background is any drawable other than a ColorDrawable.
     */
    private fun bg(row: CityWeatherItemBinding) = (row.bgView.background as ColorDrawable).color

    @Test
    fun addTwoCitiesAndPickOne_weatherTabReloadsForIt() {
        // The main activity comes first, so that its weather fragment exists to receive the cities
        // added later.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().single()
        val tab = fragment.getBinding()!!
        // Robolectric records the started intent instead of launching anything, so the test builds
        // CityManagerActivity from that same intent.
        tab.ivCity.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CityManagerActivity::class.java.name, intent.component!!.className)
        val cities = Robolectric.buildActivity(CityManagerActivity::class.java, intent).setup().get()

        addCity(cities, "上海")
        addCity(cities, "广州")
        // Both the preferences and the fragment's list hold the cities in the order they were
        // added.
        assertEquals(listOf("上海", "广州"), SetPreferences.getCityList(main))
        assertEquals(listOf("上海", "广州"), fragment.cityList)
        // Weather arrives asynchronously, so the wait lasts until both rows exist and both
        // temperature texts end in ℃.
        waitFor("both rows' weather") { rows(cities).size == 2 && rows(cities).all { it.currTemp.text.endsWith("℃") } }
        val (shanghai, guangzhou) = rows(cities)
        assertEquals(listOf("上海", "多云"), listOf(shanghai.areaView.text.toString(), shanghai.weatherView.text.toString()))
        assertEquals("10~18℃", shanghai.tempBetween.text.toString())
        // The row background follows the weather kind: the cloudy row gets weather_cloudy_bg and
        // the shower row gets weather_rain_bg.
        assertEquals(main.getColor(R.color.weather_cloudy_bg), bg(shanghai))
        assertEquals(listOf("广州", "阵雨"), listOf(guangzhou.areaView.text.toString(), guangzhou.weatherView.text.toString()))
        assertEquals(main.getColor(R.color.weather_rain_bg), bg(guangzhou))

        // The click finishes the screen and sets tvLoc at once. The tab's lists reload
        // asynchronously, so the test waits for 24 hourly and 15 daily items.
        guangzhou.mainLayout.performClick()
        assertTrue(cities.isFinishing)
        assertEquals("广州", tab.tvLoc.text.toString())
        waitFor("the weather tab's reload") {
            tab.mRecyclerView24H.adapter?.itemCount == 24 && tab.mRecyclerView15D.adapter?.itemCount == 15
        }
        assertEquals("广州", fragment.weatherOFGpsBean.cityInfo.c5)
        assertEquals("阵雨 20~28℃", tab.tvWd1.text.toString())
    }

    @Test
    fun emptyNameRefused_deleteOnlyAfterConfirming_backCloses() {
        val context = RuntimeEnvironment.getApplication()
        // The cities are stored before the activity is built, so its list starts with both of
        // them.
        SetPreferences.addCity(context, "上海")
        SetPreferences.addCity(context, "北京")
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            val cities = Robolectric.buildActivity(CityManagerActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper()
            // A name of only spaces is refused with a toast and adds no row.
            addCity(cities, "  ")
            assertEquals("城市名称不能为空", ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("上海", "北京"), rows(cities).map { it.areaView.text.toString() })

            // A long click opens a confirm dialog. The negative button keeps both rows; the
            // positive button removes the first row from the list and the preferences, and posts
            // one EvtCityDelete.
            rows(cities)[0].mainLayout.performLongClick()
            press(DialogInterface.BUTTON_NEGATIVE)
            assertEquals(2, rows(cities).size)
            rows(cities)[0].mainLayout.performLongClick()
            press(DialogInterface.BUTTON_POSITIVE)
            assertEquals(listOf("北京"), rows(cities).map { it.areaView.text.toString() })
            assertEquals(listOf("北京"), SetPreferences.getCityList(context))
            // The refused blank name posted no add event, so the delete is the only entry.
            assertEquals(listOf("delete 上海"), events.got)

            cities.findViewById<ImageView>(R.id.iv_back).performClick()
            assertTrue(cities.isFinishing)
        } finally {
            // Unregisters in finally, so that a failed assertion cannot leave this subscriber on
            // the process-wide default bus.
            EventBus.getDefault().unregister(events)
        }
    }
}
