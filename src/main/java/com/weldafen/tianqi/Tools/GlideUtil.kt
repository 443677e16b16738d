/*
 * Loads any model Glide accepts, such as a URL, resource or file, into an ImageView with a preset
 * transformation: rounded corners, none, blur, or blur with crop and corners. Every loader first
 * casts the context to Activity and checks isDestroy, because Glide.with fails on a destroyed
 * Activity. When the check is true, the request is skipped and the view is left as it is.
 */
package com.weldafen.tianqi.Tools

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.weldafen.tianqi.R

class GlideUtil {
    fun GlideShowImg(context: Context, any: Any, view: ImageView) {
        // The cast throws ClassCastException when given an application or other non-Activity
        // context.
        if (!isDestroy(context as Activity)) {
            // Transforms run in order: FitCenter scales the image to fit inside the view, then
            // RoundedCorners(20) rounds its corners with a 20-pixel radius.
            Glide.with(context)
                .load(any)
                .error(R.mipmap.ic_launcher)
                .transform(
                    FitCenter(),
                    RoundedCorners(20)
                )
                .into(view)
        }
    }

    fun GlideShowNotr(context: Context, any: Any, view: ImageView) {
        if (!isDestroy(context as Activity)) {
            Glide.with(context)
                .load(any)
                .error(R.mipmap.ic_launcher)
                .into(view)
        }
    }

    fun GlideShowVideo(context: Context, any: Any, view: ImageView) {
        if (!isDestroy(context as Activity)) {
            Glide.with(context)
                .load(any)
                .error(R.mipmap.ic_launcher)
                .transform(
                    FitCenter(),
                    RoundedCorners(12)
                )
                .into(view)
        }
    }

    fun GlideShowNoErr(context: Context, any: Any, view: ImageView) {
        if (!isDestroy(context as Activity)) {
            Glide.with(context)
                .load(any)
                .transform(
                    CenterCrop(),
                    RoundedCorners(20)
                ).into(view)
        }
    }

    fun GlideShowMBL(context: Context, any: Any, view: ImageView) {
        if (!isDestroy(context as Activity)) {
            Glide.with(context)
                .load(any)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context, 25)))
                .into(view)
        }
    }

    fun GlideShowMBL2(context: Context, any: Any, view: ImageView) {
        if (!isDestroy(context as Activity)) {
            Glide.with(context)
                .load(any)
                .transform(CenterCrop(), BlurTransformation(context, 25), RoundedCorners(20))
                .into(view)
        }
    }

    // 活动是否正在结束或已销毁
    fun isDestroy(mActivity: Activity): Boolean {
        return mActivity.isFinishing || mActivity.isDestroyed
    }
}
