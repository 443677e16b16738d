package com.cynorel.lib_api.Api

import com.cynorel.lib_api.Bean.Weather15DBean
import com.cynorel.lib_api.Bean.Weather24HBean
import com.cynorel.lib_api.Bean.WeatherOFGpsBean
import com.cynorel.lib_api.Tools.AESUtils
import com.cynorel.lib_api.Tools.AppConfig
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.weldafen.tianqi.R
import com.weldafen.tianqi.AppTestSupport
import com.weldafen.tianqi.WeatherServerRule
import com.weldafen.tianqi.Tools.WeatherIcon
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetWorkServiceTest {
    @get:Rule
    val weather = WeatherServerRule()
    private val gson = Gson()

    /** Waits for the one callback, on whichever thread Retrofit delivers it. */
    private fun reply(call: (NetWorkInterface) -> Unit): String {
        // Filled on whatever thread runs the callback and read here, so the queue must be safe
        // across threads.
        val out = LinkedBlockingQueue<String>()
        call(object : NetWorkInterface {
            override fun GetData(result: String) { out.add("data:$result") }
            override fun errorMsg(msg: String) { out.add("error:$msg") }
        })
        // The main looper is idled while waiting, so a callback delivered on the main thread can
        // run; after ten seconds the test fails.
        AppTestSupport.waitFor("a reply") { out.isNotEmpty() }
        // Only the first callback is returned.
        return out.poll()!!
    }

    private fun <T> decrypted(reply: String, type: Class<T>): T {
        assertTrue(reply, reply.startsWith("data:"))
        return gson.fromJson(AESUtils.decrypt(reply.removePrefix("data:"), AppConfig.DATA_DEC_KEY), type)
    }

    /**
     * Calendar.add rolls over months and years: on 31 December, day(1) is 1 January of the next
     * year.
     */
    private fun day(offset: Int, pattern: String = "yyyyMMdd"): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat(pattern, Locale.US).format(cal.time)
    }

    @Test
    fun getPost_gpsFindsNearestCity_unknownOrEmptyAreaRefused() {
        // Each coordinate pair must resolve to the city nearest to it.
        val gps = reply { NetWorkService.getPost("api/weather/weather-gps", hashMapOf("lat" to "31.0", "lng" to "121.9"), it) }
        assertEquals("上海", decrypted(gps, WeatherOFGpsBean::class.java).cityInfo.c5)
        val far = reply { NetWorkService.getPost("api/weather/weather-gps", hashMapOf("lat" to "44.0", "lng" to "125.0"), it) }
        assertEquals("哈尔滨", decrypted(far, WeatherOFGpsBean::class.java).cityInfo.c5)
        // The server's message comes back as the error text.
        assertEquals("error:没有找到城市：火星",
            reply { NetWorkService.getPost("api/weather/area-weather", hashMapOf("area" to "火星"), it) })
        assertEquals("error:城市为空",
            reply { NetWorkService.getPost("api/weather/area-weather", hashMapOf("area" to ""), it) })
    }

    @Test
    fun getAppStarPost_areaWeatherHasTodayAndNextTwoDays() {
        val bean = decrypted(reply {
            NetWorkService.getAppStarPost("api/weather/area-weather", hashMapOf("area" to "哈尔滨", "needIndex" to "1"), it)
        }, WeatherOFGpsBean::class.java)
        assertEquals("101050101", bean.cityInfo.c1)
        // f1 to f3 must be today, tomorrow and the day after, in yyyyMMdd form.
        assertEquals(listOf(day(0), day(1), day(2)), listOf(bean.f1.day, bean.f2.day, bean.f3.day))
        assertTrue(bean.f1.night_air_temperature.toInt() < bean.f1.day_air_temperature.toInt())
        assertNotEquals(R.drawable.icon_no_data, WeatherIcon().WeatherIconChack(bean.now.weather_code))
        assertNotEquals("", bean.f1.index.clothes.title)
    }

    @Test
    fun getPostAdMsg_hoursStartAtThisHour() {
        val bean = decrypted(reply {
            NetWorkService.getPostAdMsg("api/weather/weather-hours", hashMapOf("area" to "成都", "areaid" to ""), it)
        }, Weather24HBean::class.java)
        assertEquals(24, bean.hourList.size)
        // The first hour carries the current hour with minutes 00: at 14:xx on 1 March 2024 that
        // is "202403011400".
        assertEquals(day(0, "yyyyMMddHH") + "00", bean.hourList[0].time)
        for (hour in bean.hourList) {
            assertNotEquals(R.drawable.icon_no_data, WeatherIcon().WeatherIconChack(hour.weather_code))
        }
    }

    @Test
    fun getPostNoAES_handsOverRawReply() {
        val raw = reply { NetWorkService.getPostNoAES("api/plain/weather/weather-15", hashMapOf("areaid" to "101280101"), it) }
        // The reply is parsed as received, with no decryption; it must list 15 consecutive days
        // starting today.
        val days = gson.fromJson(raw.removePrefix("data:"), Weather15DBean::class.java).dayList
        assertEquals((0 until 15).map { day(it) }, days.map { it.daytime })
    }

    @Test
    fun refusesWrongAppKeyAndPackageName() {
        // A correctly encrypted but different key; line breaks are stripped from the encrypted
        // text. Together with no key and an undecryptable one, it must get the same 401 body.
        val otherKey = AESUtils.encrypt("other", AppConfig.APP_KEY_ENC_KEY).replace("\n", "")
        for (key in listOf(null, "x", otherKey)) {
            assertEquals("{\"status\":401,\"msg\":\"appkey无效\"}", post("api/weather/weather-15", "{\"area\":\"北京\"}", key))
        }
        val content = AESUtils.encrypt("{\"area\":\"北京\"}", AppConfig.AES_KEY)
        // The content itself is valid, so the 403 can only come from the packageName.
        assertTrue(post("api/weather/weather-15", gson.toJson(mapOf("packageName" to "x", "content" to content)), null)
            .contains("\"status\":403"))
    }

    /**
     * Goes around NetWorkService and talks straight to the stub's port, sending the appkey header
     * only when one is given.
     */
    private fun post(path: String, body: String, appKey: String?): String {
        val conn = URL("http://127.0.0.1:${weather.server.port}/$path").openConnection() as HttpURLConnection
        conn.doOutput = true
        appKey?.let { conn.setRequestProperty("appkey", it) }
        conn.outputStream.use { it.write(body.toByteArray()) }
        return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    @Test
    fun replyBranches_sameForAllFourCalls() {
        // A status code and a body, changed by the test thread and read by the server's handler
        // for each request.
        val answer = arrayOf<Any>(200, "")
        val responder = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        responder.createContext("/") { ex ->
            val bytes = (answer[1] as String).toByteArray()
            // A length of -1 tells HttpServer to send no body at all.
            ex.sendResponseHeaders(answer[0] as Int, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        responder.start()
        // Every check below expects each call's request to reach responder once http.proxyPort
        // names its port.
        System.setProperty("http.proxyPort", responder.address.port.toString())
        // These three unwrap the status and data envelope; noAes hands the body over unchanged.
        val unwrapping = listOf<(NetWorkInterface) -> Unit>(
            { NetWorkService.getPost("api/x", hashMapOf<String, String>(), it) },
            { NetWorkService.getAppStarPost("api/x", hashMapOf(), it) },
            { NetWorkService.getPostAdMsg("api/x", hashMapOf(), it) })
        val noAes: (NetWorkInterface) -> Unit = { NetWorkService.getPostNoAES("api/x", hashMapOf(), it) }
        try {
            for (call in unwrapping + listOf(noAes)) {
                answer[0] = 500; answer[1] = ""
                // With a 500, all four calls report the HTTP reason phrase.
                assertEquals("error:Internal Server Error", reply(call))
            }
            // Status 200 without data, status 200 with an empty data, another status with a msg,
            // the same without one, and an empty body: each maps to its own error text.
            val expected = mapOf(
                "{\"status\":200}" to "error:data为空",
                "{\"status\":200,\"data\":\"\"}" to "error:data没数据",
                "{\"status\":300,\"msg\":\"busy\"}" to "error:busy",
                "{\"status\":300}" to "error:300",
                "" to "error:0")
            for ((body, outcome) in expected) {
                answer[0] = 200; answer[1] = body
                for (call in unwrapping) assertEquals(body, outcome, reply(call))
                // The raw call reports each of these bodies as data, even the empty one, as
                // "data:".
                assertEquals("data:$body", reply(noAes))
            }
            answer[1] = "not json"
            // A body that is not JSON must end in some error for the unwrapping calls.
            for (call in unwrapping) assertTrue(reply(call).startsWith("error:"))
        } finally {
            // Stopped in finally, so its port is freed even when an assertion fails.
            responder.stop(0)
        }
        // Binding to port 0 and closing at once leaves a port with nothing listening on it.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("http.proxyPort", closed.toString())
        for (call in unwrapping + listOf(noAes)) {
            val failure = reply(call)
            // A refused connection must come back as an error that mentions the port.
            assertTrue(failure, failure.startsWith("error:") && failure.contains("$closed"))
        }
    }
}
