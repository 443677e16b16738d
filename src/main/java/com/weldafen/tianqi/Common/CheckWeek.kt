/*
 * Turns a yyyyMMdd date string into a weekday. getDayOfWeek parses the string into a Calendar and
 * reads DAY_OF_WEEK, and Week and Week2 map that value to a Chinese short name or an English name.
 * Week3 reformats the same input as MM/dd. Week4 finds the weekday on its own by slicing the
 * digits and setting the calendar fields directly. Nothing is shared between calls; each method
 * builds its own Calendar or formatter.
 */
package com.weldafen.tianqi.Common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CheckWeek {

    /**
     * Returns Calendar.DAY_OF_WEEK, from Calendar.SUNDAY to Calendar.SATURDAY. Input that fails to
     * parse leaves the calendar at the current time, so it yields today's weekday.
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
                date = sdf.parse(dateTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (date != null) {
                cal.time = date
            }
        }
        return cal[Calendar.DAY_OF_WEEK]
    }

    fun Week(dateTime: String): String {
        var weekStr = ""
        // Example: 20240101 parses to a Monday, so this returns 周一; an empty string gives today's
        // name.
        when (getDayOfWeek(dateTime)) {
            Calendar.SUNDAY -> weekStr = "周日"
            Calendar.MONDAY -> weekStr = "周一"
            Calendar.TUESDAY -> weekStr = "周二"
            Calendar.WEDNESDAY -> weekStr = "周三"
            Calendar.THURSDAY -> weekStr = "周四"
            Calendar.FRIDAY -> weekStr = "周五"
            Calendar.SATURDAY -> weekStr = "周六"
        }
        return weekStr
    }

    fun Week2(dateTime: String): String {
        var weekStr = ""
        when (getDayOfWeek(dateTime)) {
            Calendar.SUNDAY -> weekStr = "Sunday"
            Calendar.MONDAY -> weekStr = "Monday"
            Calendar.TUESDAY -> weekStr = "Tuesday"
            Calendar.WEDNESDAY -> weekStr = "Wednesday"
            Calendar.THURSDAY -> weekStr = "Thursday"
            Calendar.FRIDAY -> weekStr = "Friday"
            Calendar.SATURDAY -> weekStr = "Saturday"
        }
        return weekStr
    }

    fun Week3(dateTime: String): String {
        val sdf = SimpleDateFormat("yyyyMMdd")
        val format = SimpleDateFormat("MM/dd")
        try {
            // Example: 20240315 becomes 03/15; input that fails to parse falls through to the
            // empty string below.
            return format.format(sdf.parse(dateTime))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun Week4(dateString: String): String {
        // Needs at least eight leading digits; a shorter string throws
        // StringIndexOutOfBoundsException and non-digits throw NumberFormatException, and neither
        // is caught.
        val year = dateString.substring(0, 4).toInt()
        val month = dateString.substring(4, 6).toInt() - 1 // 注意月份是从0开始的
        val day = dateString.substring(6, 8).toInt()
        val calendar = Calendar.getInstance()
        // Only year, month and day change, and the current time of day does not affect the
        // weekday; 20240101 sets (2024, 0, 1), a Monday.
        calendar[year, month] = day
        when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> return "周日"
            Calendar.MONDAY -> return "周一"
            Calendar.TUESDAY -> return "周二"
            Calendar.WEDNESDAY -> return "周三"
            Calendar.THURSDAY -> return "周四"
            Calendar.FRIDAY -> return "周五"
            Calendar.SATURDAY -> return "周六"
        }
        return ""
    }
}
