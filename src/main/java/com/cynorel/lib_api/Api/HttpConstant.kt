/*
 * Picks the server base URL from Constants.REQUEST_URLS: 1 gives the production host, 2 gives the
 * test host, and any other value falls through to an empty string.
 */
package com.cynorel.lib_api.Api

import com.cynorel.lib_api.Tools.Constants

class HttpConstant {
    companion object {
        /**
         * 获取url地址
         */
        fun Request_URL(): String {
            when (Constants.REQUEST_URLS) {
                // 正式版
                1 -> return "https://api.sample-host.example/"
                // 测试版
                2 -> return "http://test.sample-host.example/"
            }
            return ""
        }
    }
}
