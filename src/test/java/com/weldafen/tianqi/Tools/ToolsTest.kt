/*
 * Unit-tests the Tools helpers and CheckWeek. The tests cover blurring of a half-black, half-white
 * bitmap, Glide's crop, blur and rounding, date formatting, the mapping from weather code to icon,
 * the window placement of the CommonDialog factories, step-counter detection, and logging gated by
 * Constants.log_Tag. log_Tag is a static flag, so tearDown turns it off after every test to keep
 * one test's setting out of the next.
 */
package com.weldafen.tianqi.Tools

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.cynorel.lib_api.Tools.Constants
import com.weldafen.tianqi.Common.CheckWeek
import com.weldafen.tianqi.AppTestSupport
import com.weldafen.tianqi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @After
    fun tearDown() {
        Constants.log_Tag = false
    }

    /** A picture whose left half is black and right half white. */
    private fun blackThenWhite(width: Int, height: Int): android.graphics.Bitmap {
        val picture = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
        // For x below width/2 the pixel is opaque black; -1 is opaque white. With width 20,
        // columns 0 to 9 are black and 10 to 19 are white.
        for (x in 0 until width) for (y in 0 until height) picture.setPixel(x, y, if (x < width / 2) 0xFF000000.toInt() else -1)
        return picture
    }

    @Test
    fun blurMixesNeighboursWithinTheRadiusOnly() {
        val width = 20
        val picture = blackThenWhite(width, 4)
        val app = RuntimeEnvironment.getApplication()
        // BitmapPoolAdapter is Glide's pool that keeps nothing, so no bitmap is reused between
        // calls.
        val resource = BitmapResource.obtain(picture, BitmapPoolAdapter())!!
        val blurred = BlurTransformation(app, 2).transform(app, resource, width, 4).get()
        // With radius 2, column 7 sees columns 5 to 9, all black. Column 9 sees 7 to 11, two of
        // them white, so 2/5 of 255 gives 102, or 0x66. Column 12 sees 10 to 14, all white.
        assertEquals(0xFF000000.toInt(), blurred.getPixel(7, 1))
        assertEquals(0xFF666666.toInt(), blurred.getPixel(9, 1))
        assertEquals(-1, blurred.getPixel(12, 1))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun glideShowMBL2_cropsBlursAndRounds() {
        val picture = blackThenWhite(80, 40)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ImageView(activity)
        // The explicit 40×40 layout gives Glide a target size to load into.
        view.layoutParams = LayoutParams(40, 40)
        view.layout(0, 0, 40, 40)
        GlideUtil().GlideShowMBL2(activity, picture, view)
        AppTestSupport.waitFor("the picture") { view.drawable is BitmapDrawable }
        val shown = (view.drawable as BitmapDrawable).bitmap
        // The 80×40 picture is shown 40 wide to fit the 40×40 view.
        assertEquals(40, shown.width)
        // An alpha of 0 in the top-left corner shows that the corners were rounded away.
        assertEquals(0, shown.getPixel(0, 0) ushr 24)
        val middle = shown.getPixel(20, 20) and 0xFF
        // The black/white boundary runs through the centre, so a blurred blue channel there is
        // neither 0 nor 255.
        assertTrue("blurred: $middle", middle in 1..254)
    }

    @Test
    fun checkWeek_weekdaysAndFormats() {
        // 2024-03-05 was a Tuesday
        assertEquals("周二", CheckWeek().Week("20240305"))
        assertEquals("Tuesday", CheckWeek().Week2("20240305"))
        assertEquals("03/05", CheckWeek().Week3("20240305"))
        // Week3 gives an empty string for input it cannot parse.
        assertEquals("", CheckWeek().Week3("bad"))
        assertEquals("周二", CheckWeek().Week4("20240305"))
        // 2024-02-30 rolls over to Friday 2024-03-01
        assertEquals("周五", CheckWeek().Week4("20240230"))
        // Empty input and unparsable input give the same weekday text, whatever that text is.
        assertEquals(CheckWeek().Week(""), CheckWeek().Week("not a date"))
    }

    @Test
    fun weatherIcon_codesShareIconsAndUnknownHasNone() {
        val icon = WeatherIcon()
        assertEquals(R.drawable.weatger_icon_a_big, icon.WeatherIconChack("00"))
        for (rain in listOf("03", "07", "11", "301")) assertEquals(R.drawable.weatger_icon_d_big, icon.WeatherIconChack(rain))
        assertEquals(R.drawable.weatger_icon_i_big, icon.WeatherIconChack("53"))
        // The match is on exact strings: "3" without its leading zero, a leading space,
        // "undefined" and "" all get the no-data icon.
        for (unknown in listOf("3", " 03", "undefined", "")) assertEquals(R.drawable.icon_no_data, icon.WeatherIconChack(unknown))
    }

    @Test
    fun commonDialog_factoriesPlaceWindows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each gravity is paired with the CommonDialog companion factory expected to place its
        // window there.
        val factories = mapOf<Int, (Context, Int, Boolean) -> android.app.Dialog>(
            Gravity.CENTER to CommonDialog.Companion::CenterDialog, Gravity.BOTTOM to CommonDialog.Companion::BottomDialog,
            Gravity.TOP to CommonDialog.Companion::TopDialog, Gravity.RIGHT to CommonDialog.Companion::RightDialog)
        for ((gravity, factory) in factories) {
            val dialog = factory(activity, R.layout.dialog_top_toast, false)
            dialog.show()
            assertTrue(dialog.isShowing)
            assertNotNull(dialog.findViewById<TextView>(R.id.tv1))
            assertEquals(gravity, dialog.window!!.attributes.gravity)
            // Only the right-side dialog wraps its content width and sets the hide-navigation
            // flag; the other three match the parent's width.
            assertEquals(if (gravity == Gravity.RIGHT) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT, dialog.window!!.attributes.width)
            val immersive = dialog.window!!.attributes.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0
            assertEquals(gravity == Gravity.RIGHT, immersive)
            dialog.dismiss()
        }
    }

    @Test
    fun stepCounter_sensorOrFeature() {
        val app = RuntimeEnvironment.getApplication()
        // With no sensor registered, the static check is false; registering a step-detector sensor
        // turns it true.
        assertFalse(StepCountCheckUtil.isSupportStepCountSensor(app))
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR))
        assertTrue(StepCountCheckUtil.isSupportStepCountSensor(app))
        // the instance asks for the declared feature, not for a sensor
        assertFalse(StepCountCheckUtil(app).isSupportStepCountSensor())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true)
        assertTrue(StepCountCheckUtil(app).isSupportStepCountSensor())
    }

    @Test
    fun logs_onlyWhileLogTagIsOn_LogUtilsAlways() {
        ToolsShowUtil.Loge("hidden")
        // ToolsShowUtil logs under "com.example.tianqi" only while log_Tag is true. LogUtils.e
        // logs under "atom", and it is called here while the flag is on.
        assertTrue(ShadowLog.getLogsForTag("com.example.tianqi").isEmpty())
        Constants.log_Tag = true
        ToolsShowUtil.Loge("shown")
        ToolsShowUtil.Logd("shown too")
        assertEquals(listOf("shown", "shown too"), ShadowLog.getLogsForTag("com.example.tianqi").map { it.msg })
        LogUtils.e("always")
        assertEquals("always", ShadowLog.getLogsForTag("atom").single().msg)
    }
}
