/*
 * Wraps one city name, fixed at construction and read through getCity.
 */
package com.weldafen.tianqi.cityp

class EvtCityAdd (private val city: String) { fun getCity() = city }
