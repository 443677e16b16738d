package com.weldafen.tianqi.cityp
// placeholder
class CityManagerActivity : android.app.Activity()
