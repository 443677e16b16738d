/*
 * On submit, both fields are trimmed and posted as a map under the keys content and phone through
 * NetWorkService.getPost. The reply's content is not read: GetData only thanks the user and
 * finishes, while errorMsg shows the message and leaves the form filled in for another try.
 */
package com.weldafen.tianqi.Activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.cynorel.lib_api.Api.NetWorkInterface
import com.cynorel.lib_api.Api.NetWorkService
import com.weldafen.tianqi.R
import com.weldafen.tianqi.Tools.ToolsShowUtil

/**
 * Sends the typed feedback and an optional phone number to api/feedback/add. An empty text is
 * refused; once the server has taken it, the screen thanks the user and closes.
 */
class FeedbacksActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedbacks)
        val etYj = findViewById<EditText>(R.id.et_yj)
        val etP = findViewById<EditText>(R.id.et_p)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_submit).setOnClickListener {
            val content = etYj.text.toString().trim()
            // Only the content is required; an empty phone is sent as an empty string.
            if (content.isEmpty()) {
                ToolsShowUtil.ToastShow(this, "请输入反馈内容")
                return@setOnClickListener
            }
            val map = HashMap<String, String>()
            map["content"] = content
            map["phone"] = etP.text.toString().trim()
            NetWorkService.getPost("api/feedback/add", map, object : NetWorkInterface {
                override fun GetData(result: String) {
                    ToolsShowUtil.ToastShow(this@FeedbacksActivity, "感谢您的反馈")
                    finish()
                }

                override fun errorMsg(msg: String) {
                    ToolsShowUtil.ToastShow(this@FeedbacksActivity, msg)
                }
            })
        }
    }
}
