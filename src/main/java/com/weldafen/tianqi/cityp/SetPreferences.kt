package com.weldafen.tianqi.cityp

import android.content.Context

/** The cities the app keeps: the located one. */
object SetPreferences {
    private const val FILE = "city"

    fun setLocationCity(context: Context?, city: String) {
        context!!.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString("location_city", city).apply()
    }

    /** "" while no city was located. */
    fun getLocationCity(context: Context?): String {
        return context!!.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("location_city", "")!!
    }
}
