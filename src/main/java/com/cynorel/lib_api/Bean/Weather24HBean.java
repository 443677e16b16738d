/*
 * An hourly forecast as a list of hour entries, each with its time, weather text, code and
 * temperature, all starting as empty strings.
 */
package com.cynorel.lib_api.Bean;

import java.util.ArrayList;
import java.util.List;

/** Reply of api/weather/weather-hours. */
public class Weather24HBean {
    public List<HourListBean> hourList = new ArrayList<>();

    public static class HourListBean {
        /** yyyyMMddHHmm */
        public String time = "";
        public String weather = "";
        public String weather_code = "";
        public String temperature = "";
    }
}
