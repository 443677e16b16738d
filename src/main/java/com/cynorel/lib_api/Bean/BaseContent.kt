package com.cynorel.lib_api.Bean

import com.cynorel.lib_api.Api.NetWorkService
import org.json.JSONException
import org.json.JSONObject

/** The content of a request, as getAppStarPost encrypts it. */
class BaseContent {
    companion object {
        /**
         * 将请求参数转换为JSONObject，与getPost的请求参数相同
         */
        @Throws(JSONException::class)
        fun getJSONObject(req: Any?): JSONObject {
            return NetWorkService.getApiJSONObject(req)
        }
    }
}
