package com.weldafen.tianqi.Tools

import android.content.Context

/** Marks keys that have been seen once ("weather_first": the location explanation). */
object SpHelper {
    private const val FILE = "SpHelper"

    /** true until setKeyFirst has marked the key. */
    fun getIsKeyFirst(context: Context, key: String): Boolean {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, true)
    }

    fun setKeyFirst(context: Context, key: String) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, false).apply()
    }
}
