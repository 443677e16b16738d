/*
 * Opens the third tab before each test and checks where its rows lead. Three rows open
 * WebViewActivity with an AppConfig URL in the "weburl" extra, and the page loads that URL. The
 * back icon steps back through the WebView's history, and system back closes the screen. The
 * fourth row shows the app's name, version and launcher icon; the fifth opens the feedback form.
 * started taps a row, asserts the target of the next started intent and returns that intent, so
 * the test can build the screen from it.
 */
package com.weldafen.tianqi

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.cynorel.lib_api.Tools.AppConfig
import com.weldafen.tianqi.Activity.FeedbacksActivity
import com.weldafen.tianqi.Activity.MainActivity
import com.weldafen.tianqi.Base.AboutUSActivity
import com.weldafen.tianqi.Base.WebViewActivity
import com.weldafen.tianqi.Fragment.MyFragment
import com.weldafen.tianqi.databinding.FragmentMyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var rows: FragmentMyBinding

    @Before
    fun openMineTab() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.rl3.performClick()
        ShadowLooper.idleMainLooper()
        // The !! fails if MyFragment's view has not been created by the time its tab is shown.
        rows = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().binding!!
    }

    private fun started(row: android.view.View, screen: Class<*>): Intent {
        row.performClick()
        // nextStartedActivity takes the intent off Robolectric's record, so each tap is checked
        // against its own intent. If the tap started nothing, the component lookup fails.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return intent
    }

    @Test
    fun webRowsLoadTheirPages_backWalksHistoryThenCloses() {
        val pages = listOf(
            rows.rl to AppConfig.USER_AGREEMENT_URL,
            rows.rl2 to AppConfig.PRIVACY_POLICY_URL,
            rows.rl3 to AppConfig.TRIPARTITE_LISTING_URL
        )
        for ((row, url) in pages) {
            val intent = started(row, WebViewActivity::class.java)
            assertEquals(url, intent.getStringExtra("weburl"))
            val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            val view = web.findViewById<WebView>(R.id.mWebview)
            assertEquals(url, shadowOf(view).lastLoadedUrl)
            // A link followed inside the page: back returns to the first page, then closes.
            shadowOf(view).pushEntryToHistory(url)
            // Two history entries give the WebView a page to go back to.
            shadowOf(view).pushEntryToHistory("$url#next")
            web.findViewById<android.view.View>(R.id.iv_back).performClick()
            // The back icon called goBack once and left the screen open.
            assertEquals(1, shadowOf(view).goBackInvocations)
            assertFalse(web.isFinishing)
            web.onBackPressedDispatcher.onBackPressed()
            // System back does not call goBack again; the count stays at 1 and the screen
            // finishes.
            assertEquals(1, shadowOf(view).goBackInvocations)
            assertTrue(web.isFinishing)
        }
    }

    @Test
    fun aboutRowShowsAppFromPackage_feedbackRowOpensForm() {
        val about = Robolectric.buildActivity(AboutUSActivity::class.java, started(rows.rl4, AboutUSActivity::class.java)).setup().get()
        assertEquals("天气", about.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("版本号：V1.0", about.findViewById<TextView>(R.id.tv_code).text.toString())
        // createdFromResId shows that the icon was loaded from the ic_launcher mipmap.
        assertEquals(R.mipmap.ic_launcher, shadowOf(about.findViewById<android.widget.ImageView>(R.id.as_iv_app).drawable).createdFromResId)
        about.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(about.isFinishing)

        val feedback = Robolectric.buildActivity(FeedbacksActivity::class.java, started(rows.rl5, FeedbacksActivity::class.java)).setup().get()
        assertEquals("提交", feedback.findViewById<TextView>(R.id.tv_submit).text.toString())
    }
}
