/*
 * Checks MainActivity's three bottom tabs: the app starts on the first tab, and each tap on rl1,
 * rl2 or rl3 colors that label A574 and the other two A999. After cycling back to the first tab,
 * only one WeatherFragment is in the fragment manager.
 */
package com.weldafen.tianqi

import com.weldafen.tianqi.Activity.MainActivity
import com.weldafen.tianqi.Fragment.WeatherFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnWeatherTabAndSwitchesTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The lambda reads the current colors again on each call, so it can be reused after every
        // tap.
        val colors = { listOf(activity.binding.tvIcon1, activity.binding.tvIcon2, activity.binding.tvIcon3).map { it.currentTextColor } }
        val on = activity.getColor(R.color.A574)
        val off = activity.getColor(R.color.A999)
        assertEquals(listOf(on, off, off), colors())
        activity.binding.rl2.performClick()
        // Idles after each tap so that posted work has run before the colors are read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(off, on, off), colors())
        activity.binding.rl3.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(off, off, on), colors())
        activity.binding.rl1.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(on, off, off), colors())
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is WeatherFragment })
    }
}
