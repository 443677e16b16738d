package com.weldafen.tianqi.Common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Weekday helpers for dates written as "yyyyMMdd", e.g. "20240305".
 */
class CheckWeek {

    /**
     * Returns Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. Input that fails to parse
     * leaves the calendar at the current time, so it yields today's weekday.
     */
    fun getDayOfWeek(dateTime: String): Int {
        val cal = Calendar.getInstance()
        // 空字符串时取当前日期
        if (dateTime == "") {
            cal.time = Date(System.currentTimeMillis())
        } else {
            //指定一个日期
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            var date: Date? = null
            try {
                date = sdf.parse(dateTime.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (date != null) {
                cal.time = Date(date.time)
            }
        }
        return cal[Calendar.DAY_OF_WEEK]
    }

    fun Week(dateTime: String): String {
        var weekStr = ""
        when (getDayOfWeek(dateTime)) {
            1 -> weekStr = "周日"
            2 -> weekStr = "周一"
            3 -> weekStr = "周二"
            4 -> weekStr = "周三"
            5 -> weekStr = "周四"
            6 -> weekStr = "周五"
            7 -> weekStr = "周六"
        }
        return weekStr
    }

    fun Week2(dateTime: String): String {
        var weekStr = ""
        when (getDayOfWeek(dateTime)) {
            1 -> weekStr = "Sunday"
            2 -> weekStr = "Monday"
            3 -> weekStr = "Tuesday"
            4 -> weekStr = "Wednesday"
            5 -> weekStr = "Thursday"
            6 -> weekStr = "Friday"
            7 -> weekStr = "Saturday"
        }
        return weekStr
    }

    /**
     * Reformats "yyyyMMdd" to "MM/dd", e.g. "20240305" becomes "03/05". Returns "" when parsing
     * fails.
     */
    fun Week3(dateTime: String): String {
        val sdf = SimpleDateFormat("yyyyMMdd")
        val format = SimpleDateFormat("MM/dd")
        var date: Date? = null
        try {
            date = sdf.parse(dateTime)
            return format.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Needs at least 8 leading digits, or substring/toInt throws.
     */
    fun Week4(dateString: String): String {
        val year = dateString.substring(0, 4).toInt()
        val month = dateString.substring(4, 6).toInt() - 1 // 注意月份是从0开始的
        val day = dateString.substring(6, 8).toInt()
        val calendar = Calendar.getInstance()
        // Calendar is lenient by default, so an out-of-range day rolls over: "20240230" lands on
        // March 1.
        calendar[year, month] = day
        when (calendar[Calendar.DAY_OF_WEEK]) {
            1 -> return "周日"
            2 -> return "周一"
            3 -> return "周二"
            4 -> return "周三"
            5 -> return "周四"
            6 -> return "周五"
            7 -> return "周六"
        }
        return ""
    }
}
