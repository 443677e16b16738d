/*
 * Starts MainActivity with the "weather_first" key already set, which the tests treat as a later
 * start, and checks the weather tab. With a stored city, the tab shows that city, a temperature,
 * tomorrow's date and the 24 hourly and 15 daily items, and a tapped hour takes the highlight.
 * With no stored city, it shows "北京". The rule supplies the server the tab loads from.
 */
package com.weldafen.tianqi

import com.weldafen.tianqi.Activity.MainActivity
import com.weldafen.tianqi.Fragment.WeatherFragment
import com.weldafen.tianqi.Tools.SpHelper
import com.weldafen.tianqi.cityp.SetPreferences
import com.weldafen.tianqi.databinding.FragmentWeatherBinding
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WeatherTabTest {
    @get:Rule
    val weather = WeatherServerRule()

    @Test
    fun laterStartShowsTheStoredCitysWeatherAndHighlightsATappedHour() {
        val app = RuntimeEnvironment.getApplication()
        // The key is set before the activity is built, so this start is treated as a later one
        // rather than a first run.
        SpHelper.setKeyFirst(app, "weather_first")
        SetPreferences.setLocationCity(app, "上海")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.mFrameLayout) as WeatherFragment
        val b: FragmentWeatherBinding = fragment.getBinding()!!
        AppTestSupport.waitFor("the lists") {
            (b.mRecyclerView24H.adapter?.itemCount ?: 0) == 24 && (b.mRecyclerView15D.adapter?.itemCount ?: 0) == 15
        }
        assertEquals("上海", b.tvLoc.text.toString())
        // The pattern allows an optional minus sign, then digits, then ℃, as in "18℃" or "-3℃".
        assertTrue(b.tvWd.text.toString().matches(Regex("-?\\d+℃")))
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The expected prefix is tomorrow's date by the test machine's clock, written MM.dd: if
        // today is 03.05, the text must start with "03.06".
        assertTrue(b.tvMtTime.text.startsWith(SimpleDateFormat("MM.dd", Locale.getDefault()).format(tomorrow.time)))

        val hours = b.mRecyclerView24H
        hours.measure(2000, 400)
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the
        // 2000-pixel-wide layout must include hours 0 and 2, or the !! below fails.
        hours.layout(0, 0, 2000, 400)
        val hourText = { i: Int -> hours.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv) }
        val on = activity.getColor(R.color.A574)
        // Before any tap, the first hour is highlighted in A574.
        assertEquals(on, hourText(0).currentTextColor)
        hours.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.rl).performClick()
        ShadowLooper.idleMainLooper()
        // Laying out again after the click rebinds the rows: hour 2 takes A574 and hour 0 changes
        // to AA19.
        hours.layout(0, 0, 2000, 400)
        assertEquals(on, hourText(2).currentTextColor)
        assertEquals(activity.getColor(R.color.AA19), hourText(0).currentTextColor)
    }

    @Test
    fun withNoLocatedCityShowsBeijingsWeather() {
        // With no located city stored, the tab falls back to "北京".
        SpHelper.setKeyFirst(RuntimeEnvironment.getApplication(), "weather_first")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = (activity.supportFragmentManager.findFragmentById(R.id.mFrameLayout) as WeatherFragment).getBinding()!!
        AppTestSupport.waitFor("the weather") { b.tvWd.text.endsWith("℃") }
        assertEquals("北京", b.tvLoc.text.toString())
    }
}
