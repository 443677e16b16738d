/*
 * Drives the calendar page of MainActivity under Robolectric. It opens the page with the second
 * tab, checks that the weekday header marks today, picks a day and adds a schedule. Then it swaps
 * the month grid for the week strip and back by dragging. touch and tap send synthetic events; tap
 * hits the centre of a cell in a grid seven columns wide. circles records each drawCircle of a
 * view as its cell and paint, and a circle in the accent colour marks a day with schedules. drag
 * and tap idle the main looper afterwards, so the views have settled before the next check.
 */
package com.weldafen.tianqi

import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.obdatra.calendar.view.WeekTitleTextView
import com.weldafen.tianqi.Activity.MainActivity
import com.weldafen.tianqi.Fragment.CalendarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {
    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    private fun drag(v: View, y0: Float, y1: Float) {
        touch(v, MotionEvent.ACTION_DOWN, 10f, y0)
        touch(v, MotionEvent.ACTION_MOVE, 10f, y1)
        touch(v, MotionEvent.ACTION_UP, 10f, y1)
        ShadowLooper.idleMainLooper()
    }

    private fun tap(v: View, col: Int, row: Int, rows: Int) {
        // The cell's centre: on a view 700 px wide, column 6 gives x = 650.
        touch(v, MotionEvent.ACTION_DOWN, v.width * (col + 0.5f) / 7, v.height * (row + 0.5f) / rows)
        touch(v, MotionEvent.ACTION_UP, v.width * (col + 0.5f) / 7, v.height * (row + 0.5f) / rows)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each child of the list is taken to be a TextView.
     */
    private fun listed(rv: View) = (0 until (rv as ViewGroup).childCount).map { (rv.getChildAt(it) as TextView).text.toString() }

    // Circles drawn by v: (column, row, radius, colour)
    private fun circles(v: View, rows: Int): List<List<Number>> {
        val out = ArrayList<List<Number>>()
        v.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, r: Float, p: Paint) {
                // The centre maps back to a cell by truncation: cx 650 on 700 px gives column 6.
                out += listOf((cx * 7 / v.width).toInt(), (cy * rows / v.height).toInt(), r, p.color)
            }
        })
        return out
    }

    private fun addSchedule(title: String) {
        // The add dialog's view is the EditText that receives the title.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (Shadows.shadowOf(dialog).view as EditText).setText(title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun picksDayAddsScheduleAndSwapsMonthForWeek() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.rl2.performClick()
        ShadowLooper.idleMainLooper()
        val b = activity.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().first().binding!!
        val labels = (0..6).map { activity.findViewById<WeekTitleTextView>(R.id.d0_label + it) }
        // DAY_OF_WEEK counts Sunday as 1, so today's label index runs from 0 for Sunday. Exactly
        // that one label must carry state_current.
        assertEquals(listOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1), labels.indices.filter {
            labels[it].drawableState.contains(com.obdatra.calendar.R.attr.state_current) })

        // Cell 20 (third row, Saturday) always lies in the current month: pick it.
        val mcv = b.mcvCalendar
        val hint = activity.getColor(com.obdatra.calendar.R.color.colorAccent)
        tap(mcv, 6, 2, 6)
        // With no schedule yet, no day shows an accent circle.
        assertTrue(circles(mcv, 6).none { it[3] == hint })

        b.ivAdd.performClick()
        addSchedule("")
        // An empty title leaves the dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        addSchedule("开会")
        assertEquals(listOf("开会"), listed(b.rvScheduleList))
        // After one schedule is added, exactly one accent circle is drawn, at the picked cell.
        assertEquals(listOf(6, 2), circles(mcv, 6).single { it[3] == hint }.subList(0, 2))

        // Pushed up, the week strip of the picked day replaces the month; a pick there moves the month.
        drag(b.slSchedule, mcv.height / 2f, mcv.height / 2f - 200)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(mcv.visibility, b.wcvCalendar.visibility))
        // On the week strip, the marked day sits in column 6 of its single row.
        assertEquals(listOf(6, 0), circles(b.wcvCalendar, 1).single { it[3] == hint }.subList(0, 2))
        tap(b.wcvCalendar, 0, 0, 1)
        // The Sunday of that week has no schedule, so the list is empty.
        assertEquals(listOf<String>(), listed(b.rvScheduleList))
        // The largest circle is taken to be the selection, now at Sunday in the picked day's row
        // of the month grid.
        assertEquals(listOf(0, 2), circles(mcv, 6).maxBy { it[2].toFloat() }.subList(0, 2))
        // Dragging down by 200 px brings the month grid back.
        drag(b.slSchedule, 10f, 210f)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(mcv.visibility, b.wcvCalendar.visibility))
    }
}
