/*
 * Native graphics mode makes drawing produce real pixels, so the screenshot shows the rendered
 * screen. The test builds two MainActivity instances. The first handles the location prompt and is
 * fully torn down once a city is stored, so the second starts from the stored city. texts gathers
 * the visible, non-blank texts that are both printed and used as the readiness check.
 */
package com.weldafen.tianqi

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cynorel.lib_api.stub.WeatherServer
import com.weldafen.tianqi.Activity.MainActivity
import com.weldafen.tianqi.cityp.SetPreferences
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start: the weather server's replacement on loopback, then the app as a phone runs
 * it in Shanghai. The first start asks for the location (confirmed here) and locates the city;
 * the next start opens on that city's weather, whose texts are printed and whose screen is
 * written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The server starts before any activity, so the first requests can reach it; finally stops
        // it even when a wait times out.
        val server = WeatherServer.startForApp()
        try {
            AppTestSupport.deviceAt(31.23, 121.47)
            val app = RuntimeEnvironment.getApplication()
            val first = Robolectric.buildActivity(MainActivity::class.java).setup()
            ShadowLooper.idleMainLooper()
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            AppTestSupport.waitFor("the located city") { SetPreferences.getLocationCity(app) != "" }
            // Taking the first activity through pause, stop and destroy means the second start is
            // a fresh launch.
            first.pause().stop().destroy()

            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            // The weather counts as shown once some text ends in ℃ and more than 40 visible texts
            // are present.
            AppTestSupport.waitFor("the weather") { texts(root).any { it.endsWith("℃") } && texts(root).size > 40 }
            println("=== The screen ===")
            texts(root).forEach { println(it) }
            // The decor view is measured and laid out at exactly the bitmap's 1080×2340 size, so
            // the drawing fills the whole image.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, 1080, 2340)
            val bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            // PNG is lossless, so Android ignores the quality value of 100. The relative path
            // resolves against the working directory, and a missing target directory makes opening
            // the stream throw.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("=== Screenshot: ${file.absolutePath} ===")
        } finally {
            server.stop()
        }
    }

    /**
     * Skips a hidden view together with its whole subtree. A TextView yields its text unless the
     * text is blank, and a ViewGroup yields its children's texts in child order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
