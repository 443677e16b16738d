/*
 * A fifteen-day forecast as a list of day entries; each field starts as an empty list or string,
 * so one left unfilled reads as empty, not null.
 */
package com.cynorel.lib_api.Bean;

import java.util.ArrayList;
import java.util.List;

/** Reply of api/weather/weather-15. */
public class Weather15DBean {
    public List<DayListBean> dayList = new ArrayList<>();

    public static class DayListBean {
        /** yyyyMMdd */
        public String daytime = "";
        public String day_weather = "";
        public String day_weather_code = "";
        public String day_air_temperature = "";
        public String night_air_temperature = "";
    }
}
