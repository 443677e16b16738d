package com.cynorel.lib_api.Api

import com.weldafen.tianqi.Tools.ToolsShowUtil
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * getPostAdMsg的拦截器：请求日志与appkey请求头
 */
object AdInterceptor {
    /**
     * Logs each request and reply with its body through ToolsShowUtil, so only while
     * Constants.log_Tag is true.
     */
    fun defaultLoggingInterceptor(): Interceptor {
        val logger = object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                ToolsShowUtil.Logd(message)
            }
        }
        return HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    /**
     * With flag true the appkey header is added as NetWorkService's own interceptor does; with
     * false the request passes unchanged.
     */
    fun encryptInterceptor(flag: Boolean): Interceptor {
        if (flag) {
            return NetWorkService.encryptInterceptor()
        }
        return Interceptor { chain -> chain.proceed(chain.request()) }
    }
}
