/*
 * Subclasses supply the binding, which is kept in a field and returned by getBinding, and run
 * their setup in onViewShow and then onViewClick, so views and preferences prepared in the first
 * are ready for the second. The preferences come from outside through setSp and must be set before
 * getSp is used.
 */
package com.weldafen.tianqi.Base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson

/**
 * Creates the view from getViewBinding, then runs onViewShow and onViewClick once the view
 * exists.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    @JvmField
    var binding: VB? = null
    val gson = Gson()
    private var sp: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun onViewShow()

    abstract fun onViewClick()

    fun getBinding(): VB? {
        return binding
    }

    fun getSp(): SharedPreferences {
        // Throws if setSp has not been called first.
        return sp!!
    }

    fun setSp(sp: SharedPreferences) {
        this.sp = sp
    }

    fun setEditor(editor: SharedPreferences.Editor) {
        this.editor = editor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewShow runs before onViewClick, each once per created view.
        onViewShow()
        onViewClick()
    }
}
