package com.cynorel.lib_api.Tools

object Constants {
    /** 1: the production host, 2: the test host (HttpConstant.Request_URL). */
    var REQUEST_URLS = 1

    /** ToolsShowUtil logs only while this is true. */
    var log_Tag = false

    /** The city that the weather tab shows last. */
    var APP_CITY = ""
}
