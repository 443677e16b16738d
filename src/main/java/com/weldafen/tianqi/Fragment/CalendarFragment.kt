/*
 * The picked day is kept in year, month and day, and its titles in titles, which the adapter
 * reads. A tap in either grid copies the date into the other and calls showDay, which reloads the
 * titles from the Schedule preferences and hands every stored key to both grids as hints. Saving
 * appends the title under the picked day's key and calls showDay again, so the list and the hint
 * dots update.
 */
package com.weldafen.tianqi.Fragment

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdatra.calendar.DayGridView
import com.weldafen.tianqi.Base.BaseFragment
import com.weldafen.tianqi.R
import com.weldafen.tianqi.Tools.ToolsShowUtil
import com.weldafen.tianqi.databinding.FragmentCalendarBinding
import java.util.Calendar

/**
 * Calendar tab: the month grid and the week strip follow one picked day (today at first); the
 * list under them shows that day's schedules and the add icon saves a new one for it.
 */
class CalendarFragment : BaseFragment<FragmentCalendarBinding>() {

    /**
     * The picked date with a 0-based month; a new schedule is saved under this date.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private val titles = ArrayList<String>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCalendarBinding.inflate(inflater, container, false)

    override fun onViewShow() {
        // Preferences file "Schedule": one key a day (DayGridView.dateKey), a JSON list of titles.
        setSp(requireActivity().getSharedPreferences("Schedule", Context.MODE_PRIVATE))
        val today = Calendar.getInstance()
        year = today.get(Calendar.YEAR)
        month = today.get(Calendar.MONTH)
        day = today.get(Calendar.DAY_OF_MONTH)
        getBinding()!!.rvScheduleList.layoutManager = LinearLayoutManager(context)
        getBinding()!!.rvScheduleList.adapter = ScheduleAdapter()
        // Each grid's listener moves the other grid's selection, so both show the same day.
        getBinding()!!.mcvCalendar.setOnCalendarClickListener { y, m, d ->
            getBinding()!!.wcvCalendar.setSelectedDate(y, m, d)
            showDay(y, m, d)
        }
        getBinding()!!.wcvCalendar.setOnCalendarClickListener { y, m, d ->
            getBinding()!!.mcvCalendar.setSelectedDate(y, m, d)
            showDay(y, m, d)
        }
        showDay(year, month, day)
    }

    /**
     * The add icon asks for a title; an empty one keeps the dialog open.
     */
    override fun onViewClick() {
        getBinding()!!.ivAdd.setOnClickListener {
            val input = EditText(requireContext())
            input.hint = "请输入日程标题"
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle("新建日程")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", null)
                .show()
            // The listener is set on the shown dialog's button, replacing the built-in handler
            // that dismisses on every press; only a successful save calls dismiss.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val title = input.text.toString().trim()
                if (title.isEmpty()) {
                    ToolsShowUtil.ToastShow(requireContext(), "日程标题不能为空")
                } else {
                    val key = DayGridView.dateKey(year, month, day)
                    // Reads the day's list, appends the title and writes the whole list back as
                    // JSON; apply saves in the background, and a repeated title is stored again.
                    getSp().edit().putString(key, gson.toJson(schedules(key) + title)).apply()
                    dialog.dismiss()
                    showDay(year, month, day)
                }
            }
        }
    }

    /**
     * A day without a key reads as "[]" and so gives an empty list.
     */
    private fun schedules(key: String): List<String> =
        gson.fromJson(getSp().getString(key, "[]"), Array<String>::class.java).toList()

    private fun showDay(y: Int, m: Int, d: Int) {
        year = y
        month = m
        day = d
        titles.clear()
        titles.addAll(schedules(DayGridView.dateKey(y, m, d)))
        getBinding()!!.rvScheduleList.adapter!!.notifyDataSetChanged()
        // Every key in the file counts as a day with schedules; each grid marks only the keys of
        // the cells it draws.
        val hints = getSp().all.keys
        getBinding()!!.mcvCalendar.setTaskHints(hints)
        getBinding()!!.wcvCalendar.setTaskHints(hints)
    }

    private inner class ScheduleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 16 dp in pixels: at a density of 3 this is 48 px at the sides and 24 px above and
            // below.
            val pad = (16 * parent.resources.displayMetrics.density).toInt()
            val tv = TextView(parent.context)
            tv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tv.setPadding(pad, pad / 2, pad, pad / 2)
            tv.textSize = 16f
            tv.setTextColor(parent.resources.getColor(R.color.A333))
            return object : RecyclerView.ViewHolder(tv) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = titles[position]
        }

        override fun getItemCount() = titles.size
    }
}
