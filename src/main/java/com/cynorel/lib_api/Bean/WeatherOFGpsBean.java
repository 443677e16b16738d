/*
 * Holds one weather reply for a place: the city, the current conditions with an air-quality
 * breakdown, and three day forecasts that each carry six advice titles. Every nested bean is
 * created along with its parent, so a chain such as now.aqiDetail.pm2_5 or f1.index.uv.title needs
 * no null checks as long as no field is assigned null.
 */
package com.cynorel.lib_api.Bean;

/** Reply of api/weather/area-weather and weather-gps: the city, now, and today (f1) to f3. */
public class WeatherOFGpsBean {
    public CityInfoBean cityInfo = new CityInfoBean();
    public NowBean now = new NowBean();
    /**
     * f1 holds today; f2 and f3 follow it in the same shape.
     */
    public DayBean f1 = new DayBean();
    public DayBean f2 = new DayBean();
    public DayBean f3 = new DayBean();

    public static class CityInfoBean {
        /** area id */
        public String c1 = "";
        /** city name */
        public String c5 = "";
    }

    public static class NowBean {
        public String temperature = "";
        public String weather = "";
        public String weather_code = "";
        public String aqi = "";
        public String sd = "";
        public AqiDetailBean aqiDetail = new AqiDetailBean();
    }

    public static class AqiDetailBean {
        public String quality = "";
        public String pm2_5 = "";
        public String pm10 = "";
        public String so2 = "";
        public String no2 = "";
        public String co = "";
        public String o3 = "";
    }

    public static class DayBean {
        /** yyyyMMdd */
        public String day = "";
        public String day_weather = "";
        public String day_weather_code = "";
        public String day_air_temperature = "";
        public String night_air_temperature = "";
        public String jiangshui = "";
        public String ziwaixian = "";
        public IndexBean index = new IndexBean();
    }

    /**
     * Six advice entries for the day, each reduced to its title text.
     */
    public static class IndexBean {
        public TitleBean wash_car = new TitleBean();
        public TitleBean clothes = new TitleBean();
        public TitleBean uv = new TitleBean();
        public TitleBean cl = new TitleBean();
        public TitleBean zs = new TitleBean();
        public TitleBean cold = new TitleBean();
    }

    public static class TitleBean {
        public String title = "";
    }
}
