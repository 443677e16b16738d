/*
 * Callback pair through which NetWorkService delivers either the result text or an error message.
 */
package com.cynorel.lib_api.Api

interface NetWorkInterface {
    fun GetData(result: String)

    fun errorMsg(msg: String)
}
