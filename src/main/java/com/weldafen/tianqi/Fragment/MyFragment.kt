/*
 * A screen whose five rows each open another screen. Three rows pass an AppConfig URL to
 * WebViewActivity under the "weburl" extra, and two open the about and feedback activities
 * directly. The listeners are registered in onViewClick and read the binding built by
 * getViewBinding.
 */
package com.weldafen.tianqi.Fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cynorel.lib_api.Tools.AppConfig
import com.weldafen.tianqi.Activity.FeedbacksActivity
import com.weldafen.tianqi.Base.AboutUSActivity
import com.weldafen.tianqi.Base.BaseFragment
import com.weldafen.tianqi.Base.WebViewActivity
import com.weldafen.tianqi.databinding.FragmentMyBinding

class MyFragment : BaseFragment<FragmentMyBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentMyBinding.inflate(inflater, container, false)
    }

    override fun onViewShow() {

    }

    override fun onViewClick() {
        // The !! throws NullPointerException if binding is null when this is called.
        binding!!.rl.setOnClickListener {
            //用户协议
            val intent = Intent(activity, WebViewActivity::class.java)
            // rl2 and rl3 use the same "weburl" key, so all three web rows pass their address the
            // same way.
            intent.putExtra("weburl", AppConfig.USER_AGREEMENT_URL)
            startActivity(intent)
        }
        binding!!.rl2.setOnClickListener {
            //隐私政策
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("weburl", AppConfig.PRIVACY_POLICY_URL)
            startActivity(intent)
        }
        binding!!.rl3.setOnClickListener {
            //第三方清单
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("weburl", AppConfig.TRIPARTITE_LISTING_URL)
            startActivity(intent)
        }
        binding!!.rl4.setOnClickListener {
            //关于我们
            startActivity(Intent(activity, AboutUSActivity::class.java))
        }
        binding!!.rl5.setOnClickListener {
            //问题反馈
            startActivity(Intent(activity, FeedbacksActivity::class.java))
        }
    }

    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

}
