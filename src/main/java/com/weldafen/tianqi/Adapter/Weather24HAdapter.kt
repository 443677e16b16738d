/*
 * Shows one item_24h row per hourly forecast entry and highlights a single row, tracked by
 * mPosition, which starts at 0 so the first row is highlighted before any click. setView shows
 * characters 8 and 9 of time as the hour, so a time shorter than ten characters throws. Each bind
 * also attaches a click listener that records the position and rebinds every row with
 * notifyDataSetChanged, so colors are recomputed for the old and new selection.
 */
package com.weldafen.tianqi.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynorel.lib_api.Bean.Weather24HBean
import com.weldafen.tianqi.R
import com.weldafen.tianqi.Tools.GlideUtil
import com.weldafen.tianqi.Tools.WeatherIcon

/**
 * 24H天气信息
 */
class Weather24HAdapter(
    // 上下文对象
    var context: Context,
    // 数据
    var data: List<Weather24HBean.HourListBean>,
) : RecyclerView.Adapter<Weather24HAdapter.ViewHolder>() {
    // 选中的条目
    var mPosition = 0

    lateinit var rootView: View
    // 创建视图
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 创建视图
        rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_24h, parent, false)
        return ViewHolder(rootView)
    }

    // 数组的长度
    override fun getItemCount(): Int {
        return data.size
    }

    // 绑定界面
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 绑定信息
        holder.setView()

        // 创建条目点击事件
        holder.rl.tag = position
        // The listener captures this bind's position; since every click rebinds the whole list,
        // the captured value is renewed whenever the row is drawn again.
        holder.rl.setOnClickListener {
            // 设置条目数据
            mPosition = position
            // 刷新数据
            notifyDataSetChanged()
        }
        // 判断是否选中
        if (mPosition == position) {
            // Both branches set all three colors because a recycled holder may still carry A574
            // from a previously selected row; unselected rows get AA19.
            holder.tv.setTextColor(context.resources.getColor(R.color.A574))
            holder.tv1.setTextColor(context.resources.getColor(R.color.A574))
            holder.tv2.setTextColor(context.resources.getColor(R.color.A574))
        }else {
            // 设置他的颜色
            holder.tv.setTextColor(context.resources.getColor(R.color.AA19))
            holder.tv1.setTextColor(context.resources.getColor(R.color.AA19))
            holder.tv2.setTextColor(context.resources.getColor(R.color.AA19))
        }
    }

    // 定义一个继承类
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var rl = itemView.findViewById<RelativeLayout>(R.id.rl)
        var iv: ImageView? = itemView.findViewById(R.id.iv)
        var tv = itemView.findViewById<TextView>(R.id.tv)
        var tv1 = itemView.findViewById<TextView>(R.id.tv1)
        var tv2 = itemView.findViewById<TextView>(R.id.tv2)

        // 绑定当前条目的数据
        fun setView(){
            // 获取数据
            tv.text = data[adapterPosition].time.substring(8,10)+":00"
            tv1.text = data[adapterPosition].weather
            // 设置温度
            tv2.text = data[adapterPosition].temperature+"℃"
            // 设置图片
            GlideUtil().GlideShowImg(context, WeatherIcon().WeatherIconChack(data[adapterPosition].weather_code), iv!!)
        }
    }
}
