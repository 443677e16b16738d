/*
 * Lists the cities stored by SetPreferences, each with its weather. onCreate loads the list and
 * sends one area-weather request per city. Each reply is decrypted, parsed into weatherMap under
 * the city's name, and the adapter is redrawn. Binding a row reads both cityList and weatherMap at
 * that moment, so a row shows only its name until its reply has arrived. The add and delete
 * dialogs update the stored list and the rows, then post an event. Tapping a row posts
 * EvtCityChange and closes the screen; a long press offers deletion.
 */
package com.weldafen.tianqi.cityp

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynorel.lib_api.Api.NetWorkInterface
import com.cynorel.lib_api.Api.NetWorkService
import com.cynorel.lib_api.Bean.WeatherOFGpsBean
import com.cynorel.lib_api.Tools.AESUtils
import com.cynorel.lib_api.Tools.AppConfig
import com.google.gson.Gson
import com.weldafen.tianqi.R
import com.weldafen.tianqi.Tools.ToolsShowUtil
import com.weldafen.tianqi.databinding.CityWeatherItemBinding
import org.greenrobot.eventbus.EventBus

/**
 * The saved cities with their current weather. Adding, deleting and picking a city are posted to
 * WeatherFragment through EventBus; picking one also closes the screen.
 */
class CityManagerActivity : FragmentActivity() {

    private val gson = Gson()
    /**
     * Replaced wholesale at times; the adapter reads this field on every count and bind, so it
     * always shows the current list.
     */
    var cityList: ArrayList<String> = ArrayList()
    /** The area-weather reply of each city, once it has arrived. */
    private val weatherMap = HashMap<String, WeatherOFGpsBean>()
    private val adapter = CityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.city_manager_activity)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<Button>(R.id.btnAddCity).setOnClickListener { showAddDialog() }
        // One request per stored city; the replies may arrive in any order, and each one redraws
        // all rows.
        cityList = SetPreferences.getCityList(this)
        for (city in cityList) {
            getWeatherOfArea(city)
        }
    }

    private fun showAddDialog() {
        val editText = EditText(this)
        editText.hint = "请输入城市名称"
        AlertDialog.Builder(this)
            .setTitle("添加城市")
            .setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val city = editText.text.toString().trim()
                // The name is trimmed first, so input of only spaces also counts as empty.
                if (city == "") {
                    ToolsShowUtil.ToastShow(this, "城市名称不能为空")
                } else {
                    SetPreferences.addCity(this, city)
                    // The list is re-read rather than appended to, because addCity skips a name
                    // already stored; adding an existing city therefore adds no second row.
                    cityList = SetPreferences.getCityList(this)
                    adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(EvtCityAdd(city))
                    // A city that was already listed is fetched again, and its entry in weatherMap
                    // is replaced.
                    getWeatherOfArea(city)
                }
            }
            .show()
    }

    private fun showDeleteDialog(city: String) {
        AlertDialog.Builder(this)
            .setMessage("确定删除$city？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ ->
                SetPreferences.deleteCity(this, city)
                // Only the in-memory list is edited here; the stored list was updated by
                // deleteCity just above.
                cityList.remove(city)
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(EvtCityDelete(city))
            }
            .show()
    }

    /** The same request as WeatherFragment's; a failure leaves the row with its name only. */
    fun getWeatherOfArea(city: String) {
        val map1 = HashMap<String, String>()
        map1["from"] = "1"
        map1["area"] = city
        map1["needIndex"] = "1"
        map1["needMoreDay"] = "1"
        NetWorkService.getPost("api/weather/area-weather", map1, object : NetWorkInterface {
            override fun GetData(result: String) {
                // The map key is the city string used in the request, which is the same string the
                // row looks up in onBindViewHolder.
                weatherMap[city] = gson.fromJson(
                    AESUtils.decrypt(result, AppConfig.DATA_DEC_KEY),
                    WeatherOFGpsBean::class.java
                )
                adapter.notifyDataSetChanged()
            }

            override fun errorMsg(msg: String) {
                // Only logged, so the row keeps its empty weather fields.
                ToolsShowUtil.Loge(msg)
            }
        })
    }

    /** Snow before rain, so that 雨夹雪 counts as snow. */
    fun weatherBg(weather: String): Int {
        // Checked in this order: "小雨转晴" contains 雨, so it gets the rain colour before 晴 is tested.
        // Any text with none of the three characters gets the cloudy colour.
        return when {
            weather.contains("雪") -> R.color.weather_snow_bg
            weather.contains("雨") -> R.color.weather_rain_bg
            weather.contains("晴") -> R.color.weather_sun_bg
            else -> R.color.weather_cloudy_bg
        }
    }

    inner class CityAdapter : RecyclerView.Adapter<CityAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: CityWeatherItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(CityWeatherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return cityList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val city = cityList[position]
            val binding = holder.binding
            binding.areaView.text = city
            val bean = weatherMap[city]
            if (bean == null) {
                // No reply yet: the rows are recycled, so the old city's weather is cleared.
                binding.currTemp.text = ""
                binding.tempBetween.text = ""
                binding.weatherView.text = ""
                binding.bgView.setBackgroundColor(getColor(R.color.weather_cloudy_bg))
            } else {
                binding.currTemp.text = bean.now.temperature + "℃"
                // Tonight's low, then today's high, from the first forecast day: for example
                // "3~12℃".
                binding.tempBetween.text = bean.f1.night_air_temperature + "~" + bean.f1.day_air_temperature + "℃"
                binding.weatherView.text = bean.now.weather
                binding.bgView.setBackgroundColor(getColor(weatherBg(bean.now.weather)))
            }
            // The listeners are set again on every bind, so a recycled row acts on the city it now
            // shows.
            binding.mainLayout.setOnClickListener {
                EventBus.getDefault().post(EvtCityChange(city))
                // The event is posted before finish, so receivers get the city even as this screen
                // closes.
                finish()
            }
            binding.mainLayout.setOnLongClickListener {
                showDeleteDialog(city)
                true
            }
        }
    }
}
