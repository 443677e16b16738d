package com.weldafen.tianqi.cityp

import android.content.Context

/** The cities the app keeps: the located one and the ones added in CityManagerActivity. */
object SetPreferences {
    private const val FILE = "city"

    fun setLocationCity(context: Context?, city: String) {
        context!!.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString("location_city", city).apply()
    }

    /** "" while no city was located. */
    fun getLocationCity(context: Context?): String {
        return context!!.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("location_city", "")!!
    }

    /** The added cities, oldest first, kept as one comma-separated string. */
    fun getCityList(context: Context?): ArrayList<String> {
        val cities = context!!.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("city_list", "")!!
        return ArrayList(cities.split(",").filter { it != "" })
    }

    /** A city already in the list is not added twice. */
    fun addCity(context: Context?, city: String) {
        val list = getCityList(context)
        if (!list.contains(city)) list.add(city)
        saveCityList(context, list)
    }

    fun deleteCity(context: Context?, city: String) {
        val list = getCityList(context)
        list.remove(city)
        saveCityList(context, list)
    }

    private fun saveCityList(context: Context?, list: List<String>) {
        context!!.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString("city_list", list.joinToString(",")).apply()
    }
}
