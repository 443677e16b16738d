/*
 * Checks whether the device can count steps, in two ways. The instance method asks PackageManager
 * for the step-counter system feature. The companion function asks SensorManager for a step
 * counter or a step detector sensor.
 */
package com.weldafen.tianqi.Tools

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager

//判断手机是否有计步传感器
class StepCountCheckUtil(private val mContext: Context) {
    private var hasSensor = false//判断手机是否有计步传感器
    fun isSupportStepCountSensor(): Boolean {
        return mContext.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)

    }

    companion object {
        fun isSupportStepCountSensor(context: Context): Boolean {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // 计步传感器或步行检测传感器任一存在即视为支持
            val countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            return countSensor != null || detectorSensor != null
        }
    }

    init {

        // Runs after the constructor has set mContext, so the feature check at construction can
        // use it.
        hasSensor = isSupportStepCountSensor()
    }
}
