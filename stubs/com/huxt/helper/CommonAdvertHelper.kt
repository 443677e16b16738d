package com.huxt.helper

import android.app.Activity

/**
 * Stand-in for an ad SDK's helper (com.huxt.helper), which no registry serves: it shows no
 * advert and lets the app's screens run on.
 */
object CommonAdvertHelper {
    fun showMainNewPageAdvert(activity: Activity) {
    }
}
