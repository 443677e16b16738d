package com.cdbitdeer.citypicker.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Looper

/**
 * Reads the device's position from the system's location service.
 */
class LocationManager(context: Context) : LocationListener {
    private val manager =
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    private var newest: Location? = null

    /** Asks every enabled provider for updates on the activity's main looper. */
    @SuppressLint("MissingPermission")
    fun register(activity: Activity) {
        for (provider in manager.getProviders(true)) {
            try {
                manager.requestLocationUpdates(provider, 60_000L, 100f, this, Looper.getMainLooper())
            } catch (e: SecurityException) {
            }
        }
    }

    /** The newest fix that arrived or that a provider last knew; null without one. */
    @SuppressLint("MissingPermission")
    fun geLocation(): Location? {
        var best = newest
        for (provider in manager.getProviders(true)) {
            val last = try {
                manager.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            }
            if (last != null && (best == null || last.time > best.time)) {
                best = last
            }
        }
        return best
    }

    override fun onLocationChanged(location: Location) {
        newest = location
    }
}
