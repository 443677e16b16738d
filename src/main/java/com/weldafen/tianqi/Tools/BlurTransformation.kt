/*
 * Blurs a bitmap for Glide with a two-pass box blur. transform copies the source's pixels into one
 * IntArray, and boxBlur averages them in place, first along each row and then along each column.
 * The array is then written into an ARGB_8888 bitmap taken from the pool, with the source's width
 * and height. The cache key, equals and hashCode depend on radius alone.
 */
package com.weldafen.tianqi.Tools

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the picture: a box blur of the given radius (in pixels),
 * run along the rows and then along the columns.
 */
class BlurTransformation(private val context: Context, private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        // Row pass: lines of width pixels, neighbours 1 apart, rows width apart. The column pass
        // swaps these steps.
        boxBlur(pixels, width, height, 1, width)
        boxBlur(pixels, height, width, width, 1)
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** Averages each pixel with its neighbours within radius along lines of length [length]. */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val start = l * lineStep
            // The line is copied first, so each average reads the pass's input rather than pixels
            // this loop has already overwritten.
            for (i in 0 until length) line[i] = pixels[start + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = maxOf(0, i - radius)
                // The window is clipped at the ends, so n shrinks there: with radius 2 the first
                // pixel averages indexes 0 to 2, so n = 3.
                val to = minOf(length - 1, i + radius)
                for (k in from..to) {
                    val c = line[k]
                    // ushr keeps alpha in 0..255, where shr would carry the sign bit of an opaque
                    // colour.
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                pixels[start + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius
    }

    override fun hashCode(): Int {
        return ID.hashCode() + radius
    }

    companion object {
        private const val ID = "com.weldafen.tianqi.Tools.BlurTransformation"
    }
}
