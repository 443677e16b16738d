/*
 * Carries one immutable city name, which callers read back through getCity.
 */
package com.weldafen.tianqi.cityp

class EvtCityDelete (private val city: String) { fun getCity() = city }
