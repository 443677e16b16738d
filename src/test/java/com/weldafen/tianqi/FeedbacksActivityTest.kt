/*
 * Submits the feedback form and checks three outcomes: the toast shown, what reaches the server,
 * and whether the screen closes. JUnit makes a new instance for each test, so each test gets its
 * own controller, set up in @Before. submit fills the text and phone fields, clears older toasts,
 * taps submit and waits for a new toast.
 */
package com.weldafen.tianqi

import android.widget.EditText
import com.cynorel.lib_api.stub.WeatherServer
import com.weldafen.tianqi.Activity.FeedbacksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbacksActivityTest {
    @get:Rule
    val weather = WeatherServerRule()
    private val screen = Robolectric.buildActivity(FeedbacksActivity::class.java)

    @Before
    fun setUp() {
        screen.setup()
    }

    private fun submit(text: String, phone: String = ""): String {
        val activity = screen.get()
        activity.findViewById<EditText>(R.id.et_yj).setText(text)
        activity.findViewById<EditText>(R.id.et_p).setText(phone)
        // Without the reset, the wait could pass on a toast left over from an earlier submit.
        ShadowToast.reset()
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        AppTestSupport.waitFor("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun emptyTextRefused_sentFeedbackReachesServerAndCloses() {
        // Text made only of spaces is refused before any request is made, so the server records
        // nothing and the screen stays open.
        assertEquals("请输入反馈内容", submit("   "))
        assertTrue(weather.server.feedbacks.isEmpty())
        assertFalse(screen.get().isFinishing)

        assertEquals("感谢您的反馈", submit(" 下雨时图标不对 ", "13800000000"))
        // The content arrives trimmed of its surrounding spaces, while the phone number arrives
        // unchanged.
        assertEquals(listOf(mapOf("content" to "下雨时图标不对", "phone" to "13800000000")), weather.server.feedbacks)
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun failedReplyShowsItsMessageAndStays() {
        // The proxy now points at a closed port: the connection is refused.
        val closed = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        // This overrides the loopback proxy that TestWeatherApp set in onCreate.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", closed.toString())
        val msg = submit("反馈")
        // The shown message must contain the closed port number, so it comes from the connection
        // error itself.
        assertTrue(msg, msg.contains(closed.toString()))
        assertFalse(screen.get().isFinishing)
    }
}
