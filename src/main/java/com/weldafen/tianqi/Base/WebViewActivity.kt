package com.weldafen.tianqi.Base

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.weldafen.tianqi.R

/**
 * Shows the page named by the "weburl" extra (user agreement, privacy policy, third-party list).
 * Back steps through the page history first and closes the screen once there is none.
 */
class WebViewActivity : FragmentActivity() {
    private lateinit var mWebview: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        mWebview = findViewById(R.id.mWebview)
        mWebview.settings.javaScriptEnabled = true
        // Links open in this WebView rather than in a browser.
        mWebview.webViewClient = WebViewClient()
        mWebview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                tvTitle.text = title
            }
        }
        findViewById<View>(R.id.iv_back).setOnClickListener { goBack() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
        mWebview.loadUrl(intent.getStringExtra("weburl") ?: "")
    }

    private fun goBack() {
        if (mWebview.canGoBack()) {
            mWebview.goBack()
        } else {
            finish()
        }
    }
}
