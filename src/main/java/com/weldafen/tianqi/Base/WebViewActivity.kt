package com.weldafen.tianqi.Base
// placeholder
class WebViewActivity : android.app.Activity()
