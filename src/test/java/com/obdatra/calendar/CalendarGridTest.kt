package com.obdatra.calendar

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.obdatra.calendar.month.MonthCalendarView
import com.obdatra.calendar.week.WeekCalendarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarGridTest {
    private val context = RuntimeEnvironment.getApplication()

    // Lays v out in cells of 100 px, taps cell `index` and returns the reported "y-m-d" (month 1-based).
    private fun pick(v: DayGridView, rows: Int, index: Int): String {
        var got = ""
        v.setOnCalendarClickListener { y, m, d -> got = "$y-${m + 1}-$d" }
        v.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rows * 100, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 700, rows * 100)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, index % 7 * 100 + 50f, index / 7 * 100 + 50f, 0))
        }
        return got
    }

    @Test
    fun monthGridStartsOnSundayWithTheMonthsAroundIt() {
        // month shown (1-based), cell index -> day picked
        val cases = listOf(
            "2024-2" to 0 to "2024-1-28", "2024-2" to 4 to "2024-2-1", // Thursday first, leap year
            "2024-2" to 32 to "2024-2-29", "2024-2" to 33 to "2024-3-1",
            "2023-2" to 30 to "2023-2-28", "2023-2" to 31 to "2023-3-1",
            "2000-2" to 30 to "2000-2-29", "2100-2" to 29 to "2100-3-1", // century rules
            "2023-10" to 0 to "2023-10-1", // Sunday first: no days before
            "2023-4" to 6 to "2023-4-1", "2023-4" to 35 to "2023-4-30", "2023-4" to 36 to "2023-5-1",
            "2023-12" to 36 to "2024-1-1", "2023-12" to 41 to "2024-1-6", "2024-1" to 0 to "2023-12-31",
        )
        for ((shown, expected) in cases) {
            val (ym, index) = shown
            val v = MonthCalendarView(context, null)
            v.setSelectedDate(ym.substringBefore('-').toInt(), ym.substringAfter('-').toInt() - 1, 15)
            assertEquals("$ym cell $index", expected, pick(v, 6, index))
        }
        // A pick in the next month moves the grid there: March 2024 starts on a Friday.
        val v = MonthCalendarView(context, null)
        v.setSelectedDate(2024, 1, 10)
        assertEquals("2024-3-1", pick(v, 6, 33))
        assertEquals("2024-2-25", pick(v, 6, 0))
        // The week strip runs Sunday to Saturday across the turn of the year.
        val w = WeekCalendarView(context, null)
        w.setSelectedDate(2024, 0, 1)
        assertEquals(listOf("2023-12-31", "2024-1-6"), listOf(pick(w, 1, 0), pick(w, 1, 6)))
    }
}
