package com.weldafen.tianqi.Base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson

/**
 * Inflates the screen's binding, sets it as the content and then hands over to initViewID.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    FragmentActivity() {

    lateinit var binding: VB
    val gson = Gson()

    abstract fun ActivityTag(): Activity

    abstract fun ActivityName(): String

    /** true: the content reaches under a translucent status bar. */
    abstract fun getStatusBar(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getStatusBar()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initViewID()
    }

    open fun initViewID() {
    }
}
