/*
 * Covers the first start of MainActivity, where a top notice and an AlertDialog ask about
 * location. Cancelling closes both dialogs, clears the first-run flag and stores no city.
 * Confirming locates a device placed at given coordinates and stores the nearest city. The last
 * test checks how the city picker's LocationManager chooses between providers. Only the grant test
 * needs the server, so it starts WeatherServer itself and stops it in finally.
 */
package com.weldafen.tianqi

import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.cdbitdeer.citypicker.tools.LocationManager as CityLocationManager
import com.cynorel.lib_api.stub.WeatherServer
import com.weldafen.tianqi.Activity.MainActivity
import com.weldafen.tianqi.Tools.SpHelper
import com.weldafen.tianqi.cityp.SetPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds MainActivity, idles so that the start's posted dialogs appear, and returns the most
     * recent AlertDialog.
     */
    private fun firstStart(): AlertDialog {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    @Test
    fun cancelMarksTheFirstRunAndClosesBothDialogs() {
        val alert = firstStart()
        // The notice is the shown dialog that is not an AlertDialog; first throws if there is
        // none.
        val top = ShadowDialog.getShownDialogs().first { it !is AlertDialog }
        assertTrue(top.isShowing && alert.isShowing)
        assertTrue(top.findViewById<android.widget.TextView>(R.id.tv1).text.contains("位置"))
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(top.isShowing || alert.isShowing)
        assertFalse(SpHelper.getIsKeyFirst(app, "weather_first"))
        // An empty string means that no located city was stored.
        assertEquals("", SetPreferences.getLocationCity(app))
    }

    @Test
    fun grantLocatesAndStoresTheNearestCity() {
        val server = WeatherServer.startForApp()
        try {
            // The device is placed at 31.3, 121.5, for which the test expects "上海" as the stored
            // city.
            AppTestSupport.deviceAt(31.3, 121.5)
            firstStart().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            AppTestSupport.waitFor("the located city") { SetPreferences.getLocationCity(app) != "" }
            assertEquals("上海", SetPreferences.getLocationCity(app))
            assertFalse(SpHelper.getIsKeyFirst(app, "weather_first"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun locationIsTheNewestFixOrNone() {
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locations = CityLocationManager(app)
        // With no provider enabled and no last fix, geLocation returns null.
        assertNull(locations.geLocation())
        fun fix(provider: String, time: Long, lat: Double) = Location(provider).apply { this.time = time; latitude = lat }
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(system).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(system).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 1000, 30.0))
        shadowOf(system).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 2000, 31.0))
        // The network fix (time 2000) is newer than the GPS fix (time 1000), so its latitude 31.0
        // wins over 30.0. A delta of 0.0 demands an exact match.
        assertEquals(31.0, locations.geLocation()!!.latitude, 0.0)
    }
}
