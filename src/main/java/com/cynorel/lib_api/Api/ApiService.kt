/*
 * Declares the Retrofit endpoints that NetWorkService calls: a GET and a POST whose full path is
 * given through @Url at call time, each returning the unparsed response body.
 */
package com.cynorel.lib_api.Api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {
    @Headers("Content-Type: application/json")
    @GET
    fun getGet(@Url url: String): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST
    fun getPost(@Url url: String, @Body requestBody: RequestBody): Call<ResponseBody>
}
