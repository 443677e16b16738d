/*
 * Sends debug, warning and error messages to Logcat under the fixed tag "atom".
 */
package com.weldafen.tianqi.Tools

import android.util.Log

object LogUtils {
    //一般log
    fun d(msg: String) {
        Log.d("atom", msg)
    }

    //警告log
    fun w(msg: String) {
        Log.w("atom", msg)
    }

    //错误log
    fun e(msg: String) {
        Log.e("atom", msg)
    }
}
