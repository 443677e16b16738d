/*
 * Feeds a RecyclerView with one item_15d row per daily forecast entry, where onBindViewHolder only
 * delegates to the holder's setView, which reads data at the holder's adapterPosition. setView
 * fills the weekday from CheckWeek, a month/day date, the weather text, and a night-to-day
 * temperature range (12 and 20 give 12~20℃), and passes the day_weather_code icon to GlideUtil.
 */
package com.weldafen.tianqi.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynorel.lib_api.Bean.Weather15DBean
import com.weldafen.tianqi.Common.CheckWeek
import com.weldafen.tianqi.R
import com.weldafen.tianqi.Tools.GlideUtil
import com.weldafen.tianqi.Tools.WeatherIcon
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 15天天气信息
 */
class Weather15DayAdapter(
    // 上下文对象
    var context: Context,
    // 数据
    var data: List<Weather15DBean.DayListBean>,
    // 设置标签
    var tag: Int,
) : RecyclerView.Adapter<Weather15DayAdapter.ViewHolder>() {
    var mPosition = 0

    /**
     * Reassigned on every onCreateViewHolder call, so it only refers to the most recently inflated
     * row.
     */
    lateinit var rootView: View
    // 创建视图
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 创建视图
        rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_15d, parent, false)
        return ViewHolder(rootView)
    }

    // 数组的长度
    override fun getItemCount(): Int {
        // An empty list shows no rows, so setView is never called.
        return data.size
    }

    // 绑定界面
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 绑定信息
        holder.setView()
    }

    // 定义一个继承类
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var view1 = itemView.findViewById<View>(R.id.view1)
        var view2 = itemView.findViewById<View>(R.id.view2)
        var tv = itemView.findViewById<TextView>(R.id.tv)
        var tv1 = itemView.findViewById<TextView>(R.id.tv1)
        var tv2 = itemView.findViewById<TextView>(R.id.tv2)
        var tv3 = itemView.findViewById<TextView>(R.id.tv3)
        /**
         * The non-null assertion in setView throws if item_15d has no view with id iv.
         */
        var iv: ImageView? = itemView.findViewById(R.id.iv)
        // 定义时间展示
        val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        /**
         * Each holder owns its own pair of formatters: setView parses an eight-digit
         * year-month-day daytime with inputFormat and prints it as month/day, and a daytime that
         * does not fit throws ParseException.
         */
        val outputFormat = SimpleDateFormat("MM/dd", Locale.getDefault())

        // 绑定当前条目的数据
        fun setView(){
            // 复用的视图先恢复显示
            view1.visibility = View.VISIBLE
            view2.visibility = View.VISIBLE
            // 次数的判定
            if (adapterPosition ==0){
                // Position 0 hides view1 and the last position hides view2; in a one-item list
                // only view1 is hidden, since the else-if is skipped once position 0 matches.
                view1.visibility = View.INVISIBLE
            }else if (adapterPosition ==data.size-1){
                view2.visibility = View.INVISIBLE
            }
            // 获取数据
            tv.text = CheckWeek().Week4(data[adapterPosition].daytime)
            // 设置时间
            tv1.text = outputFormat.format(inputFormat.parse(data[adapterPosition].daytime))
            // 设置天气
            tv2.text = data[adapterPosition].day_weather
            // 设置温度范围
            tv3.text = data[adapterPosition].night_air_temperature+"~"+data[adapterPosition].day_air_temperature+"℃"
            // 设置图片
            GlideUtil().GlideShowImg(context, WeatherIcon().WeatherIconChack(data[adapterPosition].day_weather_code), iv!!)
        }
    }
}
