package com.weldafen.tianqi

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What the app's tests and the start share: the phone's side under Robolectric. */
object AppTestSupport {
    /** The device grants the location permissions and knows where it is. */
    fun deviceAt(lat: Double, lng: Double) {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = lat
        location.longitude = lng
        location.time = System.currentTimeMillis()
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    /** Runs the main looper until [done] holds, for ten seconds at most. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("waited for $what", done())
    }
}

/** The weather server's replacement on loopback for each test, the app pointed at it. */
class WeatherServerRule : org.junit.rules.ExternalResource() {
    lateinit var server: com.cynorel.lib_api.stub.WeatherServer

    override fun before() {
        server = com.cynorel.lib_api.stub.WeatherServer.startForApp()
    }

    override fun after() {
        server.stop()
    }
}
