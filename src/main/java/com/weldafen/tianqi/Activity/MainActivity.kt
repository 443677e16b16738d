/*
 * Hosts a three-tab bottom bar that swaps weather, calendar and personal fragments inside one
 * container. On first launch it asks for location consent before locating the device and fetching
 * weather for its coordinates. initViewID builds the fragment list, shows the first fragment, then
 * getData wires the tabs and starts the permission flow. Tab taps go through tagChange, which
 * recolours the icons, shows the chosen fragment and hides the other two. A non-null location is
 * posted as latitude and longitude to a weather endpoint, and the encrypted reply is decrypted,
 * parsed into weatherOFGpsBean and its city stored in preferences.
 */
package com.weldafen.tianqi.Activity

import android.app.AlertDialog
import android.app.Dialog
import android.location.Location
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.PermissionUtils
import com.cdbitdeer.citypicker.tools.LocationManager
import com.cynorel.lib_api.Api.NetWorkInterface
import com.cynorel.lib_api.Api.NetWorkService
import com.cynorel.lib_api.Bean.WeatherOFGpsBean
import com.cynorel.lib_api.Tools.AESUtils
import com.cynorel.lib_api.Tools.AppConfig
import com.huxt.helper.CommonAdvertHelper
import com.huxt.permission.PermissionCheck
import com.weldafen.tianqi.Base.BaseActivity
import com.weldafen.tianqi.Fragment.CalendarFragment
import com.weldafen.tianqi.Fragment.MyFragment
import com.weldafen.tianqi.Fragment.WeatherFragment
import com.weldafen.tianqi.R
import com.weldafen.tianqi.Tools.CommonDialog
import com.weldafen.tianqi.Tools.SpHelper
import com.weldafen.tianqi.Tools.ToolsShowUtil
import com.weldafen.tianqi.cityp.SetPreferences
import com.weldafen.tianqi.databinding.ActivityMainBinding
import java.util.HashMap

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Set by getLocation; initData requests weather only when this is non-null afterwards.
     */
    private var mLocation: Location? = null
    /**
     * Holds the three tab fragments in tab order, so indices 0, 1 and 2 match the tagChange
     * positions; reordering here changes which fragment each tab shows.
     */
    var fragmentsList : java.util.ArrayList<Fragment>? = java.util.ArrayList()
    /**
     * Starts as an empty bean and is replaced by each successfully parsed weather response.
     */
    var weatherOFGpsBean = WeatherOFGpsBean()

    override fun ActivityTag(): MainActivity {
        return this@MainActivity
    }

    override fun ActivityName(): String {
        return "MainActivity"
    }

    override fun getStatusBar(): Boolean {
        return true
    }

    override fun initViewID() {
        super.initViewID()

        // Must run before setDefaultFragment, which reads fragmentsList[0] through a non-null
        // assertion.
        fragmentsList = getFragment()
        // 设置默认Fragment
        setDefaultFragment()
        getData()

        CommonAdvertHelper.showMainNewPageAdvert(this)
    }

    fun getData() {
        // Runs before the tab styling below; on later launches it may start locating at once.
        initPermission()
        // Initial tab state equals setTabView(0): weather icon selected and coloured A574, the
        // other two coloured A999.
        binding.ivIcon1.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_weather_sel))
        binding.tvIcon1.setTextColor(resources.getColor(R.color.A574))

        binding.ivIcon2.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_schedule))
        binding.tvIcon2.setTextColor(resources.getColor(R.color.A999))

        binding.ivIcon3.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_mine))
        binding.tvIcon3.setTextColor(resources.getColor(R.color.A999))

        // Each bar item routes its index through tagChange.
        binding.rl1.setOnClickListener {
            tagChange(0)
        }
        binding.rl2.setOnClickListener {
            tagChange(1)
        }
        binding.rl3.setOnClickListener {
            tagChange(2)
        }
    }

    /**
     * @definition 待切换的Fragment
     */
    private fun getFragment(): java.util.ArrayList<Fragment> {
        return java.util.ArrayList<Fragment>().apply {
            add(WeatherFragment.newInstance())
            add(CalendarFragment())
            add(MyFragment.newInstance())
        }
    }

    /**
     * @definition 设置默认的Fragment
     */
    private fun setDefaultFragment(){
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The weather tab's own fragment, fragmentsList[0], so that selecting the tab later shows
        // it again. onTabSelected adds the other list entries on their first selection.
        transaction.replace(R.id.mFrameLayout, fragmentsList!![0])
        transaction.commit()
    }

    /**
     * If the target is already added, it hides the container's current fragment and shows the
     * target; otherwise it hides the current one and adds the target to the same container, so
     * tabs stay alive instead of being recreated.
     */
    private fun onTabSelected(position: Int) {
        fragmentsList?.also {
            val fragmentManager: FragmentManager = supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            val targetFragment = it[position]

            // Relies on setDefaultFragment having put a fragment in the container at startup; the
            // assertion fails if the container is empty.
            val curFragment: Fragment  = fragmentManager.findFragmentById(R.id.mFrameLayout)!!

            if (targetFragment.isAdded) {
                ft.hide(curFragment).show(targetFragment)
            } else {
                ft.hide(curFragment).add(R.id.mFrameLayout, targetFragment)

                // A fragment that was never added can already be marked hidden, because
                // onTabUnselected hides every non-selected position. For example, tapping tab 0
                // hides CalendarFragment; a later tap on tab 1 adds it still hidden, so it must be
                // shown here.
                if (targetFragment.isHidden) {
                    ft.show(targetFragment)
                }
            }
            // Commits even after the activity state is saved, accepting that the switch may not be
            // restored.
            ft.commitAllowingStateLoss()
        }

    }

    /**
     * Hides one fragment in its own transaction; the size check skips positions past the end of
     * the list.
     */
    private fun onTabUnselected(position: Int) {
        fragmentsList?.also {
            if (position < it.size) {
                val fragmentManager: FragmentManager = supportFragmentManager

                val ft = fragmentManager.beginTransaction()
                val fragment = it[position]

                ft.hide(fragment)
                ft.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Order per branch: recolour icons, show the target, then hide the other two in separate
     * commits. Positions other than 0, 1 and 2 do nothing.
     */
    fun tagChange(position: Int) {
        when(position){
            0 -> {
                setTabView(0)
                onTabSelected(0)
                onTabUnselected(1)
                onTabUnselected(2)
            }
            1 -> {
                setTabView(1)
                onTabSelected(1)
                onTabUnselected(0)
                onTabUnselected(2)
            }
            2 -> {
                setTabView(2)
                onTabSelected(2)
                onTabUnselected(0)
                onTabUnselected(1)
            }
        }
    }
    /**
     * Each branch sets all three icons and labels, so the result never depends on the previous
     * tab: the selected one gets its _sel drawable and A574, the rest A999.
     */
    fun setTabView(position: Int) {
        when(position) {
            0 -> {
                binding.ivIcon1.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_weather_sel))
                binding.tvIcon1.setTextColor(resources.getColor(R.color.A574))
                binding.ivIcon2.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_schedule))
                binding.tvIcon2.setTextColor(resources.getColor(R.color.A999))
                binding.ivIcon3.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_mine))
                binding.tvIcon3.setTextColor(resources.getColor(R.color.A999))
            }
            1 -> {
                binding.ivIcon1.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_weather))
                binding.tvIcon1.setTextColor(resources.getColor(R.color.A999))
                binding.ivIcon2.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_schedule_sel))
                binding.tvIcon2.setTextColor(resources.getColor(R.color.A574))
                binding.ivIcon3.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_mine))
                binding.tvIcon3.setTextColor(resources.getColor(R.color.A999))
            }
            2 -> {
                binding.ivIcon1.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_weather))
                binding.tvIcon1.setTextColor(resources.getColor(R.color.A999))
                binding.ivIcon2.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_schedule))
                binding.tvIcon2.setTextColor(resources.getColor(R.color.A999))
                binding.ivIcon3.setBackgroundDrawable(resources.getDrawable(R.drawable.tab_icon_mine_sel))
                binding.tvIcon3.setTextColor(resources.getColor(R.color.A574))
            }
        }
    }

    private fun initPermission() {
        // Top banner shown while the first-run explanation is open; it is dismissed by cancel, by
        // grant, or by denial.
        var dialog1: Dialog = CommonDialog.TopDialog(this, R.layout.dialog_top_toast, false)
        // The "weather_first" key chooses between the explanation dialogs and a silent permission
        // check; every answer in the dialogs calls setKeyFirst for that key.
        if (SpHelper.getIsKeyFirst(this, "weather_first")) {
            dialog1.show()
            AlertDialog.Builder(this)
                .setTitle("位置权限使用说明")
                .setMessage("基于天气功能的应用场景，我们会获取您的位置权限，用于您查看当前城市天气信息")
                .setCancelable(false)
                .setNegativeButton("取消") { _, _ ->
                    SpHelper.setKeyFirst(this, "weather_first")
                    dialog1.dismiss()
                }.setPositiveButton("确认") { _, _ ->
                    if (!this.isFinishing && !this.isDestroyed) {
                        // Requests the LOCATION group; a grant records the key and starts
                        // initData.
                        PermissionUtils.permission("LOCATION").callback(object : PermissionUtils.SimpleCallback{
                            override fun onGranted() {
                                SpHelper.setKeyFirst(this@MainActivity, "weather_first")
                                initData()
                                dialog1.dismiss()
                            }

                            // Denial still records the key, then offers a second dialog whose
                            // confirm button opens the app's settings page; its cancel button does
                            // nothing.
                            override fun onDenied() {
                                SpHelper.setKeyFirst(this@MainActivity, "weather_first")
                                AlertDialog.Builder(this@MainActivity)
                                    .setTitle("位置权限使用说明")
                                    .setMessage("请开启您的位置权限，保证功能正常使用")
                                    .setCancelable(false)
                                    .setNegativeButton("取消") { _, _ ->

                                    }.setPositiveButton("确认") { _, _ ->
                                        PermissionUtils.launchAppDetailsSettings()
                                    }.show()
                                dialog1.dismiss()
                            }
                        }).request()
                    }
                }.show()
        }else {
            // 已询问过，直接校验权限
            doPermission()
        }
    }

    /**
     * Locates only when lacksPermissions reports false for both fine and coarse location;
     * otherwise no location or weather request is made.
     */
    private fun doPermission() {
        // 已授予定位权限时才开始定位
        if (!PermissionCheck.lacksPermissions(this, *arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"))) {
            // 开始定位
            initData()
        }
    }
    /**
     * mLocation is read straight after getLocation returns, so weather is fetched only if
     * geLocation supplied a location synchronously.
     */
    fun initData(){
        Log.d("11111222", "initData")
        getLocation()
        // 定位成功获取天气信息
        mLocation?.let {
            getWeatherOfGps(it)
        }
    }

    // 获取位置
    private fun getLocation() {
        // A new LocationManager is created and registered with this activity on every call.
        var locationManager = LocationManager(this)
        locationManager.register(this)
        mLocation = locationManager.geLocation()
    }

    // 根据定位获取天气信息
     fun getWeatherOfGps(location: Location) {
        // 获取天气信息
        val params = HashMap<String, String>()
        // All values are strings: from, needIndex and needMoreDay are "1", and a location at 39.9,
        // 116.4 sends lat "39.9" and lng "116.4".
        params["from"] = 1.toString()
        params["lat"] = location.latitude.toString()
        params["lng"] = location.longitude.toString()
        params["needIndex"] = 1.toString()
        params["needMoreDay"] = 1.toString()
    // The result arrives through the callbacks below rather than as a return value.
    NetWorkService.getPost("api/weather/weather-gps", params,  object : NetWorkInterface {
            override fun GetData(result: String) {
                result.apply {
                    // The response body is encrypted; it is decrypted with AppConfig.DATA_DEC_KEY
                    // before being parsed as JSON.
                    var metaData = AESUtils.decrypt(this, AppConfig.DATA_DEC_KEY)
                    weatherOFGpsBean = gson.fromJson(metaData, WeatherOFGpsBean::class.java)
                    // The bean is replaced before the city is stored, so the stored value comes
                    // from the same response as weatherOFGpsBean.
                    SetPreferences.setLocationCity(this@MainActivity, weatherOFGpsBean.cityInfo.c5 )
                }
            }

            // Errors are only logged; weatherOFGpsBean and the stored city keep their previous
            // values.
            override fun errorMsg(msg: String) {
                ToolsShowUtil.Loge(msg)
            }
        })
    }

}
