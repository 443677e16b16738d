/*
 * Logging helpers that write to Logcat under one tag only while Constants.log_Tag is true, plus a
 * helper that shows a short toast.
 */
package com.weldafen.tianqi.Tools

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.cynorel.lib_api.Tools.Constants

class ToolsShowUtil {
    companion object {
        //log tag参数
        private var TAG = "com.example.tianqi"
        fun Loge(msg: String) {
            if (Constants.log_Tag) {
                Log.e(TAG, msg)
            }
        }

        fun Logd(msg: String) {
            if (Constants.log_Tag) {
                Log.d(TAG, msg)
            }
        }

        fun Logi(msg: String) {
            if (Constants.log_Tag) {
                Log.i(TAG, msg)
            }
        }

        fun Logv(msg: String) {
            if (Constants.log_Tag) {
                Log.v(TAG, msg)
            }
        }

        fun ToastShow(context: Context, msg: String) {
            // LENGTH_SHORT shows the message briefly; show() must run on a thread with a Looper,
            // normally the main thread.
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
