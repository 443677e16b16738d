package com.cynorel.lib_api.Bean

/** The API's reply: status 200 carries the encrypted payload in data, others a msg. */
class BesaBean {
    var status = 0
    var msg: String? = null
    var data: String? = null
}
