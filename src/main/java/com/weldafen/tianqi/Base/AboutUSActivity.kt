package com.weldafen.tianqi.Base
// placeholder
class AboutUSActivity : android.app.Activity()
