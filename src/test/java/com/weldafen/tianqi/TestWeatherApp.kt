package com.weldafen.tianqi

import android.app.Application
import com.cynorel.lib_api.Tools.Constants

/**
 * The tests' Application (robolectric.properties). Before each test it keeps the app on this
 * machine: the test host through a loopback proxy, on a closed port until a test starts the
 * weather server's replacement. It also makes Retrofit hand its replies to the main looper as on
 * a phone: Retrofit 2.9 does so only on "Dalvik", and decides once, when retrofit2.Platform loads.
 */
class TestWeatherApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Constants.REQUEST_URLS = 2
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "9")
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }
}
