/*
 * Sends JSON POST requests through Retrofit and hands each outcome to a NetWorkInterface callback.
 * Request bodies are built from a parameter map: Gson serializes it into a JSONObject, which is
 * then sent as is, AES-encrypted into a param field, or encrypted alongside the package name. Each
 * post method builds its own Retrofit instance against HttpConstant's base URL, chooses a client,
 * and enqueues the call asynchronously. Three of the four post methods parse the reply into the
 * shared besaBean and route it to GetData or errorMsg by status and data, while getPostNoAES
 * passes the raw body through.
 */
package com.cynorel.lib_api.Api

import com.blankj.utilcode.util.GsonUtils
import com.cynorel.lib_api.Bean.BaseContent
import com.cynorel.lib_api.Bean.BesaBean
import com.cynorel.lib_api.Tools.AESUtils
import com.cynorel.lib_api.Tools.AppConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class NetWorkService {
    companion object {
        /**
         * One Gson instance is reused by every response callback to parse replies into BesaBean.
         */
        var gson = Gson()
        /**
         * Holds the most recently parsed reply. Each successful callback in getPost,
         * getAppStarPost and getPostAdMsg overwrites it and then reads its fields, so all requests
         * in flight share this one value.
         */
        var besaBean: BesaBean

        /**
         * 添加拦截器，在请求头中加入重新加密后的appkey
         */
        fun encryptInterceptor(): Interceptor {
            // Runs on every request made through clientBuilder. Each time, the stored APP_KEY is
            // decrypted with APP_KEY_DEC_KEY, re-encrypted with APP_KEY_ENC_KEY, and sent in the
            // appkey header.
            return Interceptor { chain ->
                val request = chain.request()
                val encryptStringOrder = AESUtils.encrypt(
                    AESUtils.decrypt(
                        AppConfig.APP_KEY,
                        AppConfig.APP_KEY_DEC_KEY
                    ), AppConfig.APP_KEY_ENC_KEY
                )
                // Line breaks are stripped because OkHttp rejects header values that contain CR or
                // LF characters.
                val newEncryptStringOrder =
                    encryptStringOrder.replace("\r|\n".toRegex(), "")
                // The header goes on a rebuilt copy of the request, and that copy is what proceeds
                // down the chain.
                val build = request.newBuilder()
                    .addHeader("appkey", newEncryptStringOrder).build()
                chain.proceed(build)
            }
        }

        /**
         * 将请求参数转换为JSONObject
         */
        @Throws(JSONException::class)
        fun getApiJSONObject(req: Any?): JSONObject {
            // A null req skips the copy entirely, so callers receive an empty object {}.
            val json = JSONObject()
            if (req != null) {
                // Gson first serializes req to JSON text. A req that serializes to something other
                // than a JSON object, such as a list, makes this constructor throw JSONException.
                val jsonObject = JSONObject(GsonUtils.toJson(req))
                val iterator = jsonObject.keys()
                // Only top-level keys are copied; nested objects and arrays carry over as their
                // parsed values. For example, a map of name to "a" and age to 3 yields
                // {"name":"a","age":3}.
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    json.put(key, jsonObject[key])
                }
            }
            return json
        }

        /**
         * 请求数据加密后放入param字段
         */
        fun getApiEncryptRequestBody(contentParams: Any?): RequestBody {
            // The body has the shape {"param": ciphertext of the whole parameter object}. If
            // getApiJSONObject throws JSONException, the exception is dropped and the body is sent
            // as {}.
            val json = JSONObject()
            try {
                val jsonObject = getApiJSONObject(contentParams)
                json.put("param", AESUtils.encrypt(jsonObject.toString(), AppConfig.DATA_DEC_KEY))
            } catch (e: JSONException) {
            }
            // The charset in the media type sets the encoding used when the JSON string is turned
            // into bytes.
            val mediaType: MediaType? = "application/json;charset=UTF-8".toMediaTypeOrNull()
            return RequestBody.create(mediaType, json.toString())
        }

        /**
         * 请求数据不加密
         */
        fun getApiRequestBody(contentParams: Any?): RequestBody {
            // The parameters are sent as plain JSON with no param wrapper. A JSONException
            // replaces the whole body text with an empty string instead of {}.
            val json: String = try {
                getApiJSONObject(contentParams).toString()
            } catch (e: JSONException) {
                ""
            }
            val mediaType: MediaType? = "application/json;charset=UTF-8".toMediaTypeOrNull()
            return RequestBody.create(mediaType, json)
        }

        /**
         * 带超时设置与appkey拦截器的OkHttpClient构建器
         */
        val clientBuilder: OkHttpClient.Builder
            get() =  OkHttpClient()
                    .newBuilder()
                    .addInterceptor(encryptInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)

        /**
         * 请求参数加密后发送post请求
         *
         * @param url            请求的url
         * @param map            请求的参数
         * @param apiNetReqData 使用通用的接口
         */
        fun getPost(
            url: String,
            map: HashMap<out String?, out Any?>,
            apiNetReqData: NetWorkInterface
        ) {
            // Retrofit is rebuilt on every call with a fresh client from clientBuilder. Each
            // request therefore gets the appkey interceptor, 10 s connect and read timeouts, and a
            // 20 s write timeout. Because ApiService uses @Url, url is resolved against this base
            // URL, and an absolute url replaces it.
            val retrofit = Retrofit.Builder()
                    .client(clientBuilder.build())
                    .baseUrl(HttpConstant.Request_URL())
                    .build()
            val apiService = retrofit.create(
                ApiService::class.java
            )
            // The map passes through getApiEncryptRequestBody, so the server receives only the
            // encrypted param field.
            val requestBody = getApiEncryptRequestBody(map)
            val call = apiService.getPost(url, requestBody)
            // enqueue returns at once; the outcome arrives later through exactly one of onResponse
            // or onFailure.
            call.enqueue(object : retrofit2.Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // isSuccessful covers HTTP codes 200 to 299. Any other code sends the HTTP
                    // reason message to errorMsg, and the body is never read.
                    if (response.isSuccessful) {
                        try {
                            // string() consumes and closes the body, so it can be read only once. An
                            // empty body parses to null and counts as a reply with no fields.
                            besaBean =
                                gson.fromJson(response.body()!!.string(), BesaBean::class.java) ?: BesaBean()
                            // Routing of the parsed reply: status 200 with non-empty data calls
                            // GetData(data). Status 200 with data "" reports data没数据, and status
                            // 200 with null data reports data为空. Any other status reports msg, or
                            // the status number as text when msg is null; for example,
                            // {"status":401} leads to errorMsg("401").
                            if (besaBean.status == 200) { //成功时判断服务器返回数据格式，确定需要什么样对数据进行获取
                                if (besaBean.data != null) {
                                    if (besaBean.data != "") {
                                        apiNetReqData.GetData(besaBean.data!!)
                                    } else {
                                        apiNetReqData.errorMsg("data没数据")
                                    }
                                } else {
                                    apiNetReqData.errorMsg("data为空")
                                }
                            } else {
                                if (besaBean.msg != null) {
                                    apiNetReqData.errorMsg(besaBean.msg!!)
                                } else {
                                    apiNetReqData.errorMsg(besaBean.status.toString())
                                }
                            }
                        } catch (e: IOException) {
                            // A body that cannot be read or parsed is reported through errorMsg.
                            apiNetReqData.errorMsg(e.message ?: e.toString())
                        } catch (e: JsonParseException) {
                            apiNetReqData.errorMsg(e.message ?: e.toString())
                        }
                    } else {
                        apiNetReqData.errorMsg(response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // Transport failures such as timeouts or refused connections arrive here and
                    // are passed on as the throwable's message, or its name when it has none.
                    apiNetReqData.errorMsg(t.message ?: t.toString())
                }
            })
        }

        /**
         * 包名与加密内容组成的请求体
         */
        fun getAppStarOrBody(contentParams: Any?): RequestBody {
            // The body has the shape {"packageName": APP_PACKAGE_NAME, "content": ciphertext}. It
            // is encrypted with AES_KEY, not the DATA_DEC_KEY used by getApiEncryptRequestBody.
            val json = JSONObject()
            try {
                // A JSONException thrown in this block is dropped, and the body keeps only the
                // keys put before it, so it may be sent as {}.
                val requestString = BaseContent.getJSONObject(contentParams).toString()
                val encryptString = AESUtils.encrypt(requestString, AppConfig.AES_KEY)
                json.put("packageName", AppConfig.APP_PACKAGE_NAME)
                json.put("content", encryptString)
            } catch (e: JSONException) {
            }
            val mediaType: MediaType? = "application/json;charset=UTF-8".toMediaTypeOrNull()
            return RequestBody.create(mediaType, json.toString())
        }

        /**
         * 以包名与加密内容发送post请求，不设置超时与拦截器
         */
        fun getAppStarPost(
            url: String,
            map: HashMap<String?, Any?>,
            apiNetReqData: NetWorkInterface
        ) {
            // No client is set, so Retrofit uses a default OkHttpClient. That client adds no
            // appkey header and applies OkHttp's default timeouts instead of clientBuilder's.
            val retrofit = Retrofit.Builder()
                    .baseUrl(HttpConstant.Request_URL())
                    .build()
            val apiService = retrofit.create(
                ApiService::class.java
            )
            // Unlike getPost, the map goes through getAppStarOrBody, which wraps it with the
            // package name.
            val requestBody = getAppStarOrBody(map)
            val call = apiService.getPost(url, requestBody)
            call.enqueue(object : retrofit2.Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        try {
                            // Parsing and status routing work as in getPost, and the result
                            // overwrites the same besaBean the other post methods use.
                            besaBean =
                                gson.fromJson(response.body()!!.string(), BesaBean::class.java) ?: BesaBean()
                            if (besaBean.status == 200) { //成功时判断服务器返回据格式，确定需要什么样对数据进行获取
                                if (besaBean.data != null) {
                                    if (besaBean.data != "") {
                                        apiNetReqData.GetData(besaBean.data!!)
                                    } else {
                                        apiNetReqData.errorMsg("data没数据")
                                    }
                                } else {
                                    apiNetReqData.errorMsg("data为空")
                                }
                            } else {
                                if (besaBean.msg != null) {
                                    apiNetReqData.errorMsg(besaBean.msg!!)
                                } else {
                                    apiNetReqData.errorMsg(besaBean.status.toString())
                                }
                            }
                        } catch (e: IOException) {
                            apiNetReqData.errorMsg(e.message ?: e.toString())
                        } catch (e: JsonParseException) {
                            apiNetReqData.errorMsg(e.message ?: e.toString())
                        }
                    } else {
                        apiNetReqData.errorMsg(response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    apiNetReqData.errorMsg(t.message ?: t.toString())
                }
            })
        }

        /**
         * 添加拦截器对请求数据不加密，直接返回原始响应
         */
        fun getPostNoAES(
            url: String,
            map: HashMap<String?, Any?>,
            apiNetReqData: NetWorkInterface
        ) {
            // This is the same client as getPost, so the appkey header is still added; only the
            // request body differs.
            val retrofit = Retrofit.Builder()
                    .client(clientBuilder.build())
                    .baseUrl(HttpConstant.Request_URL())
                    .build()
            val apiService = retrofit.create(
                ApiService::class.java
            )
            // The parameters leave here as plain JSON without encryption.
            val requestBody = getApiRequestBody(map)
            val call = apiService.getPost(url, requestBody)
            call.enqueue(object : retrofit2.Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        try {
                            // The raw body text goes to GetData unparsed, so status, msg and data
                            // are left for the caller to interpret. Only IOException can arise
                            // here, because no JSON parsing happens.
                            apiNetReqData.GetData(response.body()!!.string())
                        } catch (e: IOException) {
                            apiNetReqData.errorMsg(e.message ?: e.toString())
                        }
                    } else {
                        apiNetReqData.errorMsg(response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    apiNetReqData.errorMsg(t.message ?: t.toString())
                }
            })
        }

        /**
         * 使用AdInterceptor的日志与加密拦截器发送不加密请求体的post请求
         */
        fun getPostAdMsg(
            url: String,
            map: HashMap<String?, Any?>,
            apiNetReqData: NetWorkInterface
        ) {
            // A dedicated client with 15 s connect and 60 s read and write timeouts replaces
            // clientBuilder, so this class's own encryptInterceptor is not added. Application
            // interceptors run in the order they are added. The logging interceptor therefore
            // receives the request before AdInterceptor.encryptInterceptor(true) does, and
            // receives the response after it.
            val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(AdInterceptor.defaultLoggingInterceptor())
                    .addInterceptor(AdInterceptor.encryptInterceptor(true))
                    .build()
            val retrofit = Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(HttpConstant.Request_URL())
                    .build()
            val apiService = retrofit.create(
                ApiService::class.java
            )
            // The body leaves here as plain JSON from getApiRequestBody, the same builder that
            // getPostNoAES uses.
            val requestBody = getApiRequestBody(map)
            val call = apiService.getPost(url, requestBody)
            call.enqueue(object : retrofit2.Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        try {
                            // The reply is parsed and routed by status and data exactly as in
                            // getPost.
                            besaBean =
                                gson.fromJson(response.body()!!.string(), BesaBean::class.java) ?: BesaBean()
                            if (besaBean.status == 200) { //成功时判断服务器返回据格式，确定需要什么样对数据进行获取
                                if (besaBean.data != null) {
                                    if (besaBean.data != "") {
                                        apiNetReqData.GetData(besaBean.data!!)
                                    } else {
                                        apiNetReqData.errorMsg("data没数据")
                                    }
                                } else {
                                    apiNetReqData.errorMsg("data为空")
                                }
                            } else {
                                if (besaBean.msg != null) {
                                    apiNetReqData.errorMsg(besaBean.msg!!)
                                } else {
                                    apiNetReqData.errorMsg(besaBean.status.toString())
                                }
                            }
                        } catch (e: IOException) {
                            apiNetReqData.errorMsg(e.message ?: e.toString())
                        } catch (e: JsonParseException) {
                            apiNetReqData.errorMsg(e.message ?: e.toString())
                        }
                    } else {
                        apiNetReqData.errorMsg(response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    apiNetReqData.errorMsg(t.message ?: t.toString())
                }
            })
        }

        /**
         * 初始化
         */
        init {
            // besaBean is declared without an initializer, so this block must assign it. Companion
            // properties are initialized in declaration order, so gson is already set by the time
            // this runs.
            besaBean = BesaBean()
        }
    }
}
