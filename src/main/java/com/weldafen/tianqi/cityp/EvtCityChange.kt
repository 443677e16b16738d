/*
 * Holds a single city name, set once and exposed by getCity.
 */
package com.weldafen.tianqi.cityp

class EvtCityChange (private val city: String) { fun getCity() = city }
