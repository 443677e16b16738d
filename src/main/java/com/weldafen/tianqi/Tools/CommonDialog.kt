/*
 * Builds Dialog instances that show a given layout resource with no title bar, styled by
 * R.style.MyDialogStyle, and placed by window gravity at the centre, bottom, top or right edge.
 * Each factory takes the same steps in the same order: request the window feature, set
 * outside-touch cancelling, set the content view, then change the window's layout attributes. The
 * enclosing class extends Dialog but adds nothing. Callers use the companion functions and must
 * call show() on the result themselves.
 */
package com.weldafen.tianqi.Tools

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import com.weldafen.tianqi.R

class CommonDialog(context: Context) : Dialog(context) {
    companion object {
        //中间弹出
        fun CenterDialog(context: Context?, mLayout: Int, mCancel: Boolean): Dialog {
            // context!! throws NullPointerException for a null context, even though the parameter
            // type allows null.
            val dialog = Dialog(context!!, R.style.MyDialogStyle)
            // requestWindowFeature must come before setContentView, which is why the content is
            // set after it; calling it afterwards throws AndroidRuntimeException.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // mCancel only controls taps outside the window; the back key still cancels, because
            // setCancelable is left at its default.
            dialog.setCanceledOnTouchOutside(mCancel)
            dialog.setContentView(mLayout)
            val window = dialog.window
            if (window != null) {
                val wlp = window.attributes
                wlp.gravity = Gravity.CENTER
                // Full screen width, as in the bottom and top dialogs; the right one wraps its
                // content so that it docks to the right side.
                wlp.width = LayoutParams.MATCH_PARENT
                // The attributes object is changed in place, and assigning it back makes the
                // window apply the new gravity and width.
                window.attributes = wlp
            }
            return dialog
        }

        //底部弹出
        fun BottomDialog(context: Context?, mLayout: Int, mCancel: Boolean): Dialog {
            val dialog = Dialog(context!!, R.style.MyDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(mCancel)
            dialog.setContentView(mLayout)
            val window = dialog.window
            if (window != null) {
                val wlp = window.attributes
                wlp.gravity = Gravity.BOTTOM
                wlp.width = LayoutParams.MATCH_PARENT
                window.attributes = wlp
            }
            return dialog
        }

        //顶部弹出
        fun TopDialog(context: Context?, mLayout: Int, mCancel: Boolean): Dialog {
            val dialog = Dialog(context!!, R.style.MyDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(mCancel)
            dialog.setContentView(mLayout)
            val window = dialog.window
            if (window != null) {
                val wlp = window.attributes
                wlp.gravity = Gravity.TOP
                wlp.width = LayoutParams.MATCH_PARENT
                window.attributes = wlp
            }
            return dialog
        }

        //右部弹出
        fun RightDialog(context: Context?, mLayout: Int, mCancel: Boolean): Dialog {
            val dialog = Dialog(context!!, R.style.MyDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(mCancel)
            dialog.setContentView(mLayout)
            val window = dialog.window
            if (window != null) {
                val wlp = window.attributes
                wlp.gravity = Gravity.RIGHT
                wlp.width = LayoutParams.WRAP_CONTENT
                // Hides the navigation bar while the dialog is shown; the IMMERSIVE flag keeps it
                // hidden until the user swipes in from the edge.
                wlp.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                window.attributes = wlp
            }
            return dialog
        }
    }
}
