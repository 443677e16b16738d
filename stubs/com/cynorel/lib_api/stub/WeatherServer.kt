/*
 * Stands in for the weather API server (the hosts in HttpConstant), which can't be had. It reads
 * the app's POSTs as NetWorkService sends them and answers from the few cities in cities.json
 * beside this file, computing the days and hours from the current time.
 *
 * Request bodies: {"param": AES(json, DATA_DEC_KEY)} (getPost), {"packageName", "content":
 * AES(json, AES_KEY)} (getAppStarPost) or the plain json (getPostNoAES, getPostAdMsg). The param
 * and plain forms need the appkey header, the content form the app's packageName.
 * Replies: {"status":200,"data":AES(json, DATA_DEC_KEY)} or {"status":4xx,"msg":...}; under
 * api/plain/... the same paths answer the json itself, unwrapped and unencrypted.
 */
package com.cynorel.lib_api.stub

import com.cynorel.lib_api.Bean.Weather15DBean
import com.cynorel.lib_api.Bean.Weather24HBean
import com.cynorel.lib_api.Bean.WeatherOFGpsBean
import com.cynorel.lib_api.Tools.AESUtils
import com.cynorel.lib_api.Tools.AppConfig
import com.cynorel.lib_api.Tools.Constants
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt

class WeatherServer(port: Int = 0) {
    private class City(
        val id: String, val name: String, val lat: Double, val lng: Double,
        val codes: List<String>, val high: Int, val low: Int, val aqi: Int, val sd: Int
    )

    private class Refused(val status: Int, msg: String) : Exception(msg)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int = server.address.port

    /** What api/feedback/add received ({content, phone}), oldest first. */
    val feedbacks: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    private val cities: List<City> = gson.fromJson(
        (WeatherServer::class.java.getResourceAsStream("cities.json")
            ?: File(DATA_FILE).inputStream()).reader(Charsets.UTF_8).use { it.readText() },
        Array<City>::class.java
    ).toList()

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start() = server.start()

    /** Stops the server and drops the proxy properties that point at it. */
    fun stop() {
        server.stop(0)
        if (System.getProperty("http.proxyPort") == port.toString()) {
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val plain = path.startsWith(PLAIN)
        val name = if (plain) "api/" + path.removePrefix(PLAIN) else path
        if (exchange.requestMethod != "POST" || name !in PATHS) {
            send(exchange, 404, "")
            return
        }
        val reply = JsonObject()
        var data = ""
        try {
            data = answer(name, request(exchange))
            reply.addProperty("status", 200)
            reply.addProperty("data", AESUtils.encrypt(data, AppConfig.DATA_DEC_KEY))
        } catch (e: Refused) {
            reply.addProperty("status", e.status)
            reply.addProperty("msg", e.message)
        }
        send(exchange, 200, if (plain && reply.has("data")) data else reply.toString())
    }

    /** The request's fields, whichever of the three body forms carries them. */
    private fun request(exchange: HttpExchange): Map<String, String> {
        val body = try {
            JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            throw Refused(400, "请求体无效")
        }
        val fields = when {
            body.has("param") -> {
                checkAppKey(exchange)
                decrypt(body["param"].asString, AppConfig.DATA_DEC_KEY)
            }
            body.has("content") -> {
                if (body["packageName"]?.takeIf { it.isJsonPrimitive }?.asString != AppConfig.APP_PACKAGE_NAME) {
                    throw Refused(403, "packageName无效")
                }
                decrypt(body["content"].asString, AppConfig.AES_KEY)
            }
            else -> {
                checkAppKey(exchange)
                body
            }
        }
        return fields.entrySet().associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
    }

    private fun checkAppKey(exchange: HttpExchange) {
        val key = AESUtils.decrypt(AppConfig.APP_KEY, AppConfig.APP_KEY_DEC_KEY)
        val sent = try {
            AESUtils.decrypt(exchange.requestHeaders.getFirst("appkey") ?: "", AppConfig.APP_KEY_ENC_KEY)
        } catch (e: Exception) {
            null
        }
        if (sent != key) throw Refused(401, "appkey无效")
    }

    private fun decrypt(text: String, key: String): JsonObject = try {
        JsonParser.parseString(AESUtils.decrypt(text, key)).asJsonObject
    } catch (e: Exception) {
        throw Refused(400, "参数无法解密")
    }

    private fun answer(path: String, req: Map<String, String>): String = when (path) {
        "api/weather/weather-gps" -> {
            val lat = req["lat"]?.toDoubleOrNull()
            val lng = req["lng"]?.toDoubleOrNull()
            if (lat == null || lng == null) throw Refused(400, "经纬度无效")
            // Nearest by the equirectangular distance, plenty for cities this far apart.
            val k = cos(lat * PI / 180)
            val city = cities.minByOrNull { (it.lat - lat) * (it.lat - lat) + (it.lng - lng) * (it.lng - lng) * k * k }!!
            gson.toJson(areaWeather(city, req["needIndex"] == "1"))
        }
        "api/weather/area-weather" -> gson.toJson(areaWeather(city(req), req["needIndex"] == "1"))
        "api/weather/weather-hours" -> {
            val city = city(req)
            val bean = Weather24HBean()
            for (k in 0 until 24) {
                val time = at(hours = k)
                val dayOffset = if (time[Calendar.DAY_OF_YEAR] == at()[Calendar.DAY_OF_YEAR]) 0 else 1
                bean.hourList.add(Weather24HBean.HourListBean().apply {
                    this.time = format("yyyyMMddHHmm", time)
                    weather_code = code(city, dayOffset)
                    weather = NAMES[weather_code]
                    temperature = temperature(city, dayOffset, time[Calendar.HOUR_OF_DAY]).toString()
                })
            }
            gson.toJson(bean)
        }
        "api/weather/weather-15" -> {
            val city = city(req)
            val bean = Weather15DBean()
            for (i in 0 until 15) {
                bean.dayList.add(Weather15DBean.DayListBean().apply {
                    daytime = format("yyyyMMdd", at(days = i))
                    day_weather_code = code(city, i)
                    day_weather = NAMES[day_weather_code]
                    day_air_temperature = high(city, i).toString()
                    night_air_temperature = low(city, i).toString()
                })
            }
            gson.toJson(bean)
        }
        else -> {
            feedbacks.add(req)
            "ok"
        }
    }

    /** By areaid (cityInfo.c1) when it is known, else by name (area). */
    private fun city(req: Map<String, String>): City {
        val area = req["area"] ?: ""
        if (area == "" && req["areaid"].isNullOrEmpty()) throw Refused(404, "城市为空")
        return cities.firstOrNull { it.id == req["areaid"] }
            ?: cities.firstOrNull { it.name == area }
            ?: throw Refused(404, "没有找到城市：$area")
    }

    private fun areaWeather(city: City, withIndex: Boolean) = WeatherOFGpsBean().apply {
        cityInfo.c1 = city.id
        cityInfo.c5 = city.name
        val aqi = aqi(city, 0)
        now.temperature = temperature(city, 0, at()[Calendar.HOUR_OF_DAY]).toString()
        now.weather_code = code(city, 0)
        now.weather = NAMES[now.weather_code]
        now.aqi = aqi.toString()
        now.sd = "${city.sd + if (now.weather_code in WET) 20 else 0}%"
        now.aqiDetail.quality = when {
            aqi <= 50 -> "优"
            aqi <= 100 -> "良"
            aqi <= 150 -> "轻度污染"
            aqi <= 200 -> "中度污染"
            aqi <= 300 -> "重度污染"
            else -> "严重污染"
        }
        now.aqiDetail.pm2_5 = (aqi * 0.7).roundToInt().toString()
        now.aqiDetail.pm10 = (aqi * 1.2).roundToInt().toString()
        now.aqiDetail.so2 = (2 + aqi / 25).toString()
        now.aqiDetail.no2 = (8 + aqi / 4).toString()
        now.aqiDetail.co = String.format(Locale.US, "%.1f", 0.3 + aqi / 200.0)
        now.aqiDetail.o3 = (30 + aqi / 3).toString()
        f1 = day(city, 0, withIndex)
        f2 = day(city, 1, withIndex)
        f3 = day(city, 2, withIndex)
    }

    private fun day(city: City, i: Int, withIndex: Boolean) = WeatherOFGpsBean.DayBean().apply {
        val code = code(city, i)
        val wet = code in WET
        val high = high(city, i)
        val low = low(city, i)
        day = format("yyyyMMdd", at(days = i))
        day_weather_code = code
        day_weather = NAMES[code]
        day_air_temperature = high.toString()
        night_air_temperature = low.toString()
        jiangshui = "${if (wet) 80 else if (code == "02") 20 else if (code == "01") 10 else 0}%"
        ziwaixian = if (code == "00") "强" else if (code == "01") "中等" else "弱"
        if (withIndex) {
            index.wash_car.title = if (wet || code(city, i + 1) in WET) "不宜" else "适宜"
            index.clothes.title = if (high >= 28) "炎热" else if (high >= 20) "舒适" else if (high >= 10) "较冷" else "寒冷"
            index.uv.title = ziwaixian
            index.cl.title = if (wet || aqi(city, i) > 150) "不宜" else "适宜"
            index.zs.title = if (high >= 33) "易发" else "少发"
            index.cold.title = if (high - low >= 10 || high < 5) "较易发" else "少发"
        }
    }

    // Day i (0 = today) cycles through the city's codes; its temperatures and air follow a wave.
    private fun code(city: City, i: Int) = city.codes[i % city.codes.size]
    private fun high(city: City, i: Int) = city.high + WAVE[i % WAVE.size]
    private fun low(city: City, i: Int) = city.low + WAVE[i % WAVE.size]
    private fun aqi(city: City, i: Int) = city.aqi + 5 * WAVE[i % WAVE.size]

    /** Lowest at 02:00 and highest at 14:00. */
    private fun temperature(city: City, i: Int, hour: Int): Int {
        val rise = (1 - cos(PI * ((hour + 22) % 24) / 12)) / 2
        return (low(city, i) + (high(city, i) - low(city, i)) * rise).roundToInt()
    }

    /** Now, on the hour, moved on by days and hours. */
    private fun at(days: Int = 0, hours: Int = 0): Calendar = Calendar.getInstance().apply {
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.HOUR_OF_DAY, hours)
        add(Calendar.DAY_OF_MONTH, days)
    }

    private fun format(pattern: String, time: Calendar) = SimpleDateFormat(pattern, Locale.US).format(time.time)

    private fun send(exchange: HttpExchange, status: Int, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        private const val DATA_FILE = "stubs/com/cynorel/lib_api/stub/cities.json"
        private const val PLAIN = "api/plain/"
        private val PATHS = setOf(
            "api/weather/area-weather", "api/weather/weather-gps", "api/weather/weather-hours",
            "api/weather/weather-15", "api/feedback/add"
        )
        private val NAMES = mapOf(
            "00" to "晴", "01" to "多云", "02" to "阴", "03" to "阵雨", "04" to "雷阵雨",
            "07" to "小雨", "08" to "中雨", "14" to "小雪", "18" to "雾", "53" to "霾"
        )
        private val WET = setOf("03", "04", "07", "08", "14")
        private val WAVE = intArrayOf(0, 1, 2, 1, 0, -1, -2, -1)

        /**
         * Starts a server on a free port and points the app at it: REQUEST_URLS 2 (the test host)
         * and http.proxyHost/http.proxyPort, through which OkHttp reaches that host.
         */
        @JvmStatic
        fun startForApp(): WeatherServer {
            val server = WeatherServer(0)
            server.start()
            Constants.REQUEST_URLS = 2
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", server.port.toString())
            return server
        }
    }
}
