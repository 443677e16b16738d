package com.weldafen.tianqi.Activity
// placeholder
class FeedbacksActivity : android.app.Activity()
