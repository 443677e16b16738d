package com.cynorel.lib_api.Api
// placeholder until the API extras land
object AdInterceptor {
    fun defaultLoggingInterceptor(): okhttp3.Interceptor = okhttp3.Interceptor { it.proceed(it.request()) }
    fun encryptInterceptor(flag: Boolean): okhttp3.Interceptor = okhttp3.Interceptor { it.proceed(it.request()) }
}
