/*
 * Shows the current weather, hourly list and daily list for one city name, using data from three
 * encrypted server calls. When the view is shown, the fragment picks a city, writes the date label
 * and calls getWeatherOfArea. Its success handler fills the current-weather views, then starts the
 * hourly and 15-day requests using cityInfo values from its own response, so those two only run
 * after the first call succeeds. EventBus city events change cityName and fetch again, or edit
 * cityList. The response beans and list fields hold the most recently received data.
 */
package com.weldafen.tianqi.Fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynorel.lib_api.Api.NetWorkInterface
import com.cynorel.lib_api.Api.NetWorkService
import com.cynorel.lib_api.Bean.Weather15DBean
import com.cynorel.lib_api.Bean.Weather24HBean
import com.cynorel.lib_api.Bean.WeatherOFGpsBean
import com.cynorel.lib_api.Tools.AESUtils
import com.cynorel.lib_api.Tools.AppConfig
import com.cynorel.lib_api.Tools.Constants
import com.weldafen.tianqi.Adapter.Weather15DayAdapter
import com.weldafen.tianqi.Adapter.Weather24HAdapter
import com.weldafen.tianqi.Base.BaseFragment
import com.weldafen.tianqi.Common.CheckWeek
import com.weldafen.tianqi.Tools.GlideUtil
import com.weldafen.tianqi.Tools.ToolsShowUtil
import com.weldafen.tianqi.Tools.WeatherIcon
import com.weldafen.tianqi.cityp.CityManagerActivity
import com.weldafen.tianqi.cityp.EvtCityAdd
import com.weldafen.tianqi.cityp.EvtCityChange
import com.weldafen.tianqi.cityp.EvtCityDelete
import com.weldafen.tianqi.cityp.SetPreferences
import com.weldafen.tianqi.databinding.FragmentWeatherBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fields are declared between the methods, but all of them are set up when the instance is built,
 * before onViewShow runs.
 */
class WeatherFragment : BaseFragment<FragmentWeatherBinding>() {


    companion object {
        fun newInstance(): WeatherFragment {
            return WeatherFragment()
        }
    }

    /**
     * Passing false leaves the inflated root unattached to container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentWeatherBinding.inflate(inflater, container, false)

    /**
     * Registering with EventBus comes before the first fetch, so a city change posted while that
     * request is in flight is still received. The saved location city is assigned after initExtra,
     * so it replaces any "city" argument.
     */
    override fun onViewShow() {
        setSp(requireActivity().getSharedPreferences("First", Context.MODE_PRIVATE))
        setEditor(getSp().edit())
        initEvent()
        initExtra()
        cityName = SetPreferences.getLocationCity(context)
        // With no saved city, the label shows 北京 and its weather is asked for.
        if (cityName == "") {
            cityName = "北京"
            getBinding()!!.tvLoc.setText("北京")
        } else {
            getBinding()!!.tvLoc.setText(cityName)
        }
        // The calendar's time is shown as MM.dd, and the same time as yyyyMMdd digits goes to
        // CheckWeek().Week. The label is followed by a space.
        getBinding()!!.tvTime.setText(outputFormat.format(calendar.time) + " " + CheckWeek().Week(inputFormat.format(calendar.time)))
        getWeatherOfArea()
    }

    override fun onViewClick() {
        getBinding()!!.ivCity.setOnClickListener {
          startActivity(Intent(getActivity(),CityManagerActivity::class.java))
        }

    }

    var loctag = 0
    var lat = "0.0"
    var lng = "0.0"
    var area = ""
    var areaid = ""
    var wd = ""

    var weatherOFGpsBean = WeatherOFGpsBean()


    var weather24HBean = Weather24HBean()
    var W24HList: ArrayList<Weather24HBean.HourListBean> = ArrayList()

    var weather15DBean = Weather15DBean()
    var W15DList: ArrayList<Weather15DBean.DayListBean> = ArrayList()

    var cityName = "北京"
    var cityList: ArrayList<String> = ArrayList()
    private var currentIndex = 0

    /**
     * Sends cityName as "area" with fixed flags. On failure the message is only logged, so the
     * views keep their old text and the hourly and daily requests are not started.
     */
    fun getWeatherOfArea() {
        val map1 = HashMap<String, String>()
        map1["from"] = "1"
        map1["area"] = cityName
        map1["needIndex"] = "1"
        map1["needMoreDay"] = "1"
        NetWorkService.getPost("api/weather/area-weather", map1, object : NetWorkInterface {
            override fun GetData(result: String) {
                // The response body is decrypted before Gson parses it into WeatherOFGpsBean. A
                // failure in either step is not caught here.
                weatherOFGpsBean = gson.fromJson(
                    AESUtils.decrypt(result, AppConfig.DATA_DEC_KEY),
                    WeatherOFGpsBean::class.java
                )
                setNowWeather(weatherOFGpsBean)
                // areaCode is always sent empty. The same c5 and c1 values are stored into area
                // and areaid by setNowWeather just before this.
                get24hWeather(weatherOFGpsBean.cityInfo.c5, "", weatherOFGpsBean.cityInfo.c1)
                get15DayWeather(weatherOFGpsBean.cityInfo.c5, "", weatherOFGpsBean.cityInfo.c1)

            }

            override fun errorMsg(msg: String) {
                ToolsShowUtil.Loge(msg)
            }
        })
    }

    /**
     * Writes response fields straight into the binding. getBinding()!! throws if the binding is
     * null when the callback arrives. Texts are plain concatenations, so a null field shows as
     * "null".
     */
    fun setNowWeather(weatherOFGpsBean: WeatherOFGpsBean) {
        area = weatherOFGpsBean.cityInfo.c5
        areaid = weatherOFGpsBean.cityInfo.c1
        wd = weatherOFGpsBean.now.temperature + "℃"
        getBinding()!!.tvWd.setText(weatherOFGpsBean.now.temperature + "℃")
        getBinding()!!.tvWd1.setText(
            weatherOFGpsBean.now.weather + " " + weatherOFGpsBean.f1.night_air_temperature
                    + "~" + weatherOFGpsBean.f1.day_air_temperature + "℃"
        )
        getBinding()!!.tvAir.setText(
            weatherOFGpsBean.now.aqi +
                    " 空气质量" + weatherOFGpsBean.now.aqiDetail.quality
        )
        getBinding()!!.tvAir2.setText(
            weatherOFGpsBean.now.aqi +
                    " 空气质量" + weatherOFGpsBean.now.aqiDetail.quality
        )
        // Each image loads only when getActivity() is non-null. Otherwise the icon is skipped and
        // the text views are still filled.
        getActivity()?.let {
            GlideUtil().GlideShowImg(
                it,
                WeatherIcon().WeatherIconChack(weatherOFGpsBean.now.weather_code),
                getBinding()!!.iv
            )
        }
        getBinding()!!.tvAir1.setText(weatherOFGpsBean.now.aqi)
        getBinding()!!.tvRain.setText(weatherOFGpsBean.f1.jiangshui)
        getBinding()!!.tvSd.setText(weatherOFGpsBean.now.sd)
        getBinding()!!.tvZwx.setText(weatherOFGpsBean.f1.ziwaixian)
        // f2.day must be yyyyMMdd digits. inputFormat.parse throws ParseException for any other
        // shape. The date is re-shown as MM.dd plus the text from CheckWeek().Week4.
        getBinding()!!.tvMtTime.setText(
            outputFormat.format(
                inputFormat.parse(
                    weatherOFGpsBean.f2.day
                )
            ) + " " + CheckWeek().Week4(weatherOFGpsBean.f2.day)
        )
        getBinding()!!.tvHtTime.setText(
            outputFormat.format(
                inputFormat.parse(
                    weatherOFGpsBean.f3.day
                )
            ) + " " + CheckWeek().Week4(weatherOFGpsBean.f3.day)
        )
        getBinding()!!.tvMtWd1.setText(
            weatherOFGpsBean.f2.night_air_temperature
                    + "~" + weatherOFGpsBean.f2.day_air_temperature + "℃  " + weatherOFGpsBean.f2.day_weather
        )
        getBinding()!!.tvHtWd1.setText(
            weatherOFGpsBean.f3.night_air_temperature
                    + "~" + weatherOFGpsBean.f3.day_air_temperature + "℃ " + weatherOFGpsBean.f3.day_weather
        )
        getActivity()?.let {
            GlideUtil().GlideShowImg(
                it,
                WeatherIcon().WeatherIconChack(weatherOFGpsBean.f2.day_weather_code),
                getBinding()!!.ivMt
            )
        }
        getActivity()?.let {
            GlideUtil().GlideShowImg(
                it,
                WeatherIcon().WeatherIconChack(weatherOFGpsBean.f3.day_weather_code),
                getBinding()!!.ivHt
            )
        }

        getBinding()!!.tvPm25.setText(weatherOFGpsBean.now.aqiDetail.pm2_5)
        getBinding()!!.tvPm10.setText(weatherOFGpsBean.now.aqiDetail.pm10)
        getBinding()!!.tvSo2.setText(weatherOFGpsBean.now.aqiDetail.so2)
        getBinding()!!.tvNo2.setText(weatherOFGpsBean.now.aqiDetail.no2)
        getBinding()!!.tvCo.setText(weatherOFGpsBean.now.aqiDetail.co)
        getBinding()!!.tvO3.setText(weatherOFGpsBean.now.aqiDetail.o3)
        getBinding()!!.tvXc.setText(weatherOFGpsBean.f1.index.wash_car.title)
        getBinding()!!.tvCy.setText(weatherOFGpsBean.f1.index.clothes.title)
        getBinding()!!.tvFs.setText(weatherOFGpsBean.f1.index.uv.title)
        getBinding()!!.tvCl.setText(weatherOFGpsBean.f1.index.cl.title)
        getBinding()!!.tvZs.setText(weatherOFGpsBean.f1.index.zs.title)
        getBinding()!!.tvGm.setText(weatherOFGpsBean.f1.index.cold.title)
    }

    /**
     * Fetches the hourly list for the area values taken from the area-weather response. Errors are
     * only logged.
     */
    fun get24hWeather(area: String, areaCode: String, areaid: String) {
        val map1 = HashMap<String, String>()
        map1["area"] = area
        map1["areaCode"] = areaCode
        map1["areaid"] = areaid
        NetWorkService.getPost("api/weather/weather-hours", map1, object : NetWorkInterface {
            override fun GetData(result: String) {
                weather24HBean = gson.fromJson(
                    AESUtils.decrypt(result, AppConfig.DATA_DEC_KEY),
                    Weather24HBean::class.java
                )
                // A null or empty hourList leaves the previous list and adapter in place.
                if (weather24HBean.hourList != null && weather24HBean.hourList.size > 0) {
                    // W24HList is one instance. It is cleared and refilled, and a new layout
                    // manager and adapter wrap it on every non-empty response.
                    W24HList.clear()
                    W24HList.addAll(weather24HBean.hourList)
                    getBinding()!!.mRecyclerView24H.layoutManager =
                        LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
                    // With no activity attached, the adapter is null and the RecyclerView is given
                    // no adapter.
                    val adapter: Weather24HAdapter? = getActivity()?.let {
                        Weather24HAdapter(
                            it,
                            W24HList
                        )
                    }
                    getBinding()!!.mRecyclerView24H.adapter = adapter
                }
            }

            override fun errorMsg(msg: String) {
                ToolsShowUtil.Loge(msg)
            }
        })
    }

    /**
     * Works like get24hWeather, but for dayList with a vertical layout. The constant 1 is passed
     * through to Weather15DayAdapter.
     */
    fun get15DayWeather(area: String, areaCode: String, areaid: String) {
        val map1 = HashMap<String, String>()
        map1["area"] = area
        map1["areaCode"] = areaCode
        map1["areaid"] = areaid
        NetWorkService.getPost("api/weather/weather-15", map1, object : NetWorkInterface {
            override fun GetData(result: String) {
                weather15DBean = gson.fromJson(
                    AESUtils.decrypt(result, AppConfig.DATA_DEC_KEY),
                    Weather15DBean::class.java
                )
                if (weather15DBean.dayList != null && weather15DBean.dayList.size > 0) {
                    W15DList.clear()
                    W15DList.addAll(weather15DBean.dayList)
                    getBinding()!!.mRecyclerView15D.layoutManager =
                        LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
                    // As with the hourly list, a detached activity leaves mRecyclerView15D with a
                    // null adapter.
                    val adapter: Weather15DayAdapter? = getActivity()?.let {
                        Weather15DayAdapter(
                            it,
                            W15DList,
                            1
                        )
                    }
                    getBinding()!!.mRecyclerView15D.adapter = adapter
                }
            }

            override fun errorMsg(msg: String) {
                ToolsShowUtil.Loge(msg)
            }
        })
    }


    /**
     * Captured once when the fragment is built. tvTime shows that moment on every onViewShow.
     */
    val calendar = Calendar.getInstance()
    val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("MM.dd", Locale.getDefault())

    private fun initEvent() {
        EventBus.getDefault().register(this)
    }

    /**
     * A "city" argument sets cityName, and a missing key gives an empty string. onViewShow then
     * overwrites it with the saved city.
     */
    private fun initExtra() {
        arguments?.let { data ->
            cityName = data.getString("city", "")
        }
    }

    /**
     * Switches to the posted city: it updates the label and the shared Constants.APP_CITY, then
     * fetches all weather again for that name.
     */
    @Subscribe
    fun onEventBus(event: EvtCityChange) {
        val city = event.getCity()
        cityName = event.getCity()
        getBinding()!!.tvLoc.setText(cityName)
        Constants.APP_CITY = cityName
        cityList.indexOf(city)
        getWeatherOfArea()
    }

    /**
     * remove drops only the first entry equal to the city. If there is none, the list is left
     * unchanged.
     */
    @Subscribe
    fun onEventBus(event: EvtCityDelete) {
        //删除指定的城市（无则不操作）
        var deleteCity: String = event.getCity()
        cityList.indexOf(deleteCity).let {
            // 执行删除
            cityList.remove(deleteCity)
        }
    }

    @Subscribe
    fun onEventBus(event: EvtCityAdd) {
        // Appends without checking, so the same city can appear more than once.
        cityList.add(event.getCity())
    }


}
