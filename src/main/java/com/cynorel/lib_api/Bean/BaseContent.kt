package com.cynorel.lib_api.Bean
// placeholder until the API extras land
object BaseContent {
    fun getJSONObject(req: Any?): org.json.JSONObject = org.json.JSONObject()
}
