/*
 * Fills the about screen from the package manager at run time, so its name, icon and version
 * follow what the installed package declares.
 */
package com.weldafen.tianqi.Base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.weldafen.tianqi.R

/**
 * The app's icon, name and version, as the installed package declares them.
 */
class AboutUSActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // Flags 0 asks for no extra package detail; only versionName is read from the result.
        val info = packageManager.getPackageInfo(packageName, 0)
        findViewById<ImageView>(R.id.as_iv_app).setImageDrawable(applicationInfo.loadIcon(packageManager))
        findViewById<TextView>(R.id.tv_name).text = applicationInfo.loadLabel(packageManager)
        findViewById<TextView>(R.id.tv_code).text = "版本号：V" + info.versionName
    }
}
