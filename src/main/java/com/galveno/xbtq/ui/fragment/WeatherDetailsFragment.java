/*
 * Shows current weather, a daily forecast and an hourly forecast for one location, each fetched by
 * POSTing the current latitude and longitude as JSON. When the type argument is 1, it asks for
 * location permission, picks an enabled provider and uses the last known fix, saved coordinates or
 * fixed defaults before fetching. Other types use the lat and lng arguments directly. getWeather
 * drives every refresh: it starts the daily request, and when current conditions arrive it stores
 * the sunrise and sunset hours that the hourly request then needs for icons and the background.
 * EventBus links it to other screens: it posts area, calendar, air-quality and refresh-finished
 * events, and it refetches on a matching "refresh" event.
 */
package com.galveno.xbtq.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BindingBaseFragment;
import com.galveno.xbtq.base.adapter.MvvmCommonAdapter;
import com.galveno.xbtq.bean.CommonEvent;
import com.galveno.xbtq.bean.DayWeatherBean;
import com.galveno.xbtq.bean.HourWeatherBean;
import com.galveno.xbtq.bean.WeatherBean;
import com.galveno.xbtq.databinding.FragmentWeatherDetailsBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.uitls.ImageLoader;
import com.galveno.xbtq.uitls.SPUtil;
import com.galveno.xbtq.uitls.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.permissionx.guolindev.PermissionX;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能说明：天气详情
 */
public class WeatherDetailsFragment extends BindingBaseFragment<FragmentWeatherDetailsBinding> {
    /**
     * Read from the "type" argument, defaulting to 0; only the value 1 triggers location lookup,
     * the air-quality event and the area and calendar broadcasts.
     */
    private int fragmentType;//1-定位获取天气 其他-按传入经纬度获取天气
    /**
     * Compared with the str of a "refresh" event, so only the instance whose name matches
     * refetches.
     */
    public String name;
    /**
     * Shared by all three requests and read when each request is built, so location code must
     * overwrite these before calling getWeather.
     */
    private double latitude;
    private double longitude;
    /**
     * Set from the city name in each successful current-conditions response; until then it stays
     * "".
     */
    public String area = "";//所在地
    private LocationManager locationManager;
    /**
     * Whole hours parsed from the response, e.g. sunRise "x 06:12" gives 6; both stay 0 until a
     * response parses, and they bound day versus night in setWeatherBg and setPic.
     */
    private int sunrise;
    private int sunset;
    /**
     * Ensures the air-quality event is posted at most once per instance; it is only cleared for
     * type 1.
     */
    private boolean isFirstLoad = true;//是否初次进入
    /**
     * Kept after each successful response so noticeCalendar can rebuild its text later.
     */
    public String temp;//温度
    public String condition;//天气描述

    @Override
    public int initContentView() {
        return R.layout.fragment_weather_details;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; the subscriber must be registered before any
        // "refresh" event can reach onMessageEvent.
        EventBus.getDefault().register(this);

        // Without arguments, the type stays 0 and the coordinates stay 0.0, so getWeather queries
        // at 0,0.
        if (getArguments() != null) {
            name = getArguments().getString("name");
            fragmentType = getArguments().getInt("type", 0);
            latitude = getArguments().getDouble("lat", 0);
            longitude = getArguments().getDouble("lng", 0);
        }

        if (fragmentType == 1) {
            getLocationPermission();
        } else {
            getWeather();
        }

        // These requests run no matter which branch above was taken and do not wait for weather
        // data.
        binding.llHeadAd.requestAd(2);
        binding.llWeatherAd.requestAd(3);
        binding.llBottomAd.requestAd(4);
    }

    /**
     * Sets the default coordinates before asking, so they are in place if getLocation falls
     * through. On denial only a toast is shown and no weather request is made.
     */
    private void getLocationPermission() {
        latitude = 23.125178;
        longitude = 113.280637;
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                        "您需要去应用程序设置当中手动开启权限", "我已明白", "取消"))
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                        "即将重新申请的权限是程序必须依赖的权限", "我已明白", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    // allGranted is true only when both fine and coarse location were granted.
                    if (allGranted) {
                        getLocation();
                    } else {
                        ToastUtil.show("权限拒绝");
                    }
                });
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        // Returns without fetching if the fragment is no longer attached to an activity.
        if (getActivity() == null) return;
        //获取地理位置管理器
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = null;
        // GPS takes precedence when both providers are enabled.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            // Coordinates saved by a successful geocode in getAddress are reused. A saved latitude
            // that is not above zero counts as absent, and the fixed defaults are used instead.
            if (SPUtil.getDouble("latitude") > 0) {
                latitude = SPUtil.getDouble("latitude");
                longitude = SPUtil.getDouble("longitude");
            } else {
                latitude = 23.125178;
                longitude = 113.280637;
            }
            // Returns early, so no location updates are requested when neither provider is
            // enabled.
            getWeather();
            return;
        }
        //获取Location
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            // getAddress overwrites latitude and longitude before getWeather reads them, so this
            // order must hold. If geocoding fails, the raw fix is used.
            getAddress(location);
            getWeather();
        } else {
            latitude = 23.125178;
            longitude = 113.280637;
            getWeather();
        }
        //监听位置变化，最短间隔10秒，或者位置变化1米后刷新
        locationManager.requestLocationUpdates(locationProvider, 10000, 1, locationListener);
    }

    /**
     * Starts the daily and current-condition requests, plus the hourly one on success, without
     * ordering between their responses; each reads latitude and longitude as they are at that
     * moment.
     */
    public void getWeather() {
        // Both checks are needed: only type 1 clears the flag, so other types never post the
        // air-quality event.
        if (isFirstLoad) {
            if (fragmentType == 1) {
                isFirstLoad = false;
                getAirQuality();
            }
        }
        getDayWeather();
        // Saved before the request is sent, so these keys hold the last queried coordinates even
        // if the request fails.
        SPUtil.putDouble("ad_longitude", longitude);
        SPUtil.putDouble("ad_latitude", latitude);

        Map<String, String> map = new HashMap<>();
        map.put("lat", String.valueOf(latitude));
        map.put("lon", String.valueOf(longitude));
        OkGo.<BaseResponse<WeatherBean>>post("https://weather-api.example/api/weather/gpsToWeather")
                .tag(this)
                .upJson(gson.toJson(map))
                .execute(new JsonCallback<BaseResponse<WeatherBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<BaseResponse<WeatherBean>> response) {
                        // Only an HTTP 200 updates the screen; any other status leaves the
                        // previous values showing.
                        if (response.code() == 200) {
                            WeatherBean data = response.body().data;
                            area = data.city.name;
                            temp = data.condition.temp;
                            condition = data.condition.condition;
                            binding.tvTemperature.setText(temp);//温度
                            binding.tvWeather.setText(condition);//天气
                            // Joins direction and level with the 级 suffix, e.g. windDir "东风" and
                            // windLevel "3" give "东风3级".
                            binding.tvWind.setText(String.format("%s%s级", data.condition.windDir, data.condition.windLevel));
                            binding.tvHumidity.setText(String.format("湿度%s", data.condition.humidity));
                            // Expects sunRise and sunSet as two space-separated parts with a
                            // two-digit hour, e.g. "x 06:12" becomes "06:12" and hour 6. A string
                            // without a space throws here, which skips the hourly request, the
                            // background and the refresh_finish event.
                            try {
                                binding.tvSunrise.setText(data.condition.sunRise.split(" ")[1]);
                                binding.tvSunset.setText(data.condition.sunSet.split(" ")[1]);
                                sunrise = Integer.parseInt(data.condition.sunRise.split(" ")[1].substring(0, 2));
                                sunset = Integer.parseInt(data.condition.sunSet.split(" ")[1].substring(0, 2));

                                // Called only after sunrise and sunset are parsed, because setPic
                                // and setWeatherBg compare against them.
                                getHourWeather();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Only the location-driven instance tells other screens its area and
                            // calendar text.
                            if (fragmentType == 1) {
                                EventBus.getDefault().post(new CommonEvent("update_area", area));//更新所在地
                                noticeCalendar();
                            }
                        }
                    }
                });
    }

    /**
     * Posts the area and a text made of the condition, a space, the temperature and a degree sign,
     * e.g. "晴" and "25" give "晴 25°". Before the first success, temp and condition are null and
     * the text reads "null null°".
     */
    public void noticeCalendar() {
        Map<String, String> map = new HashMap<>();
        map.put("area", area);
        map.put("weather", condition + " " + temp + "°");
        EventBus.getDefault().post(new CommonEvent("update_calendar_area", map));
    }

    /**
     * Runs on every getWeather call, independent of the current-conditions result.
     */
    private void getDayWeather() {
        Map<String, String> map = new HashMap<>();
        map.put("lat", String.valueOf(latitude));
        map.put("lon", String.valueOf(longitude));
        OkGo.<BaseResponse<DayWeatherBean>>post("https://weather-api.example/api/weather/day15")
                .tag(this)
                .upJson(gson.toJson(map))
                .execute(new JsonCallback<BaseResponse<DayWeatherBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DayWeatherBean>> response) {
                        if (response.code() == 200) {
                            List<DayWeatherBean.ForecastBean> forecast = response.body().data.forecast;
                            // A null or empty forecast leaves the chart and rows from the previous
                            // load untouched.
                            if (forecast != null && forecast.size() > 0) {
                                initWeather(forecast);
                            }
                        }
                    }
                });
    }

    private void getHourWeather() {
        Map<String, String> map = new HashMap<>();
        map.put("lat", String.valueOf(latitude));
        map.put("lon", String.valueOf(longitude));
        OkGo.<BaseResponse<HourWeatherBean>>post("https://weather-api.example/api/weather/hour24")
                .tag(this)
                .upJson(gson.toJson(map))
                .execute(new JsonCallback<BaseResponse<HourWeatherBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<HourWeatherBean>> response) {
                        // Posted before the status check, so listeners end their refresh state
                        // even on a non-200 reply.
                        EventBus.getDefault().post(new CommonEvent("refresh_finish"));//刷新完成
                        if (response.code() == 200) {
                            List<HourWeatherBean.HourlyBean> hourly = response.body().data.hourly;
                            if (hourly != null && hourly.size() > 0) {
                                initHoursWeather(hourly);
                                setWeatherBg(hourly.get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<HourWeatherBean>> response) {
                        // Also posted on error, so a failed hourly request still ends the refresh
                        // state.
                        EventBus.getDefault().post(new CommonEvent("refresh_finish"));//刷新完成
                        super.onError(response);
                    }
                });
    }

    /**
     * Day runs from the sunrise hour through the sunset hour inclusive, e.g. with sunrise 6 and
     * sunset 18, "18:00" uses day_bg and "19:00" uses night_bg. Codes 1 to 16 select the matching
     * image in either branch.
     */
    private void setWeatherBg(HourWeatherBean.HourlyBean data) {
        String hour = data.hour;
        int currentHour = Integer.parseInt(hour.substring(0, 2));
        int pic = 0;
        if (currentHour >= sunrise && currentHour <= sunset) {
            switch (data.day_bg) {
                case 1:
                    pic = R.mipmap.bg_weahter_01;
                    break;
                case 2:
                    pic = R.mipmap.bg_weahter_02;
                    break;
                case 3:
                    pic = R.mipmap.bg_weahter_03;
                    break;
                case 4:
                    pic = R.mipmap.bg_weahter_04;
                    break;
                case 5:
                    pic = R.mipmap.bg_weahter_05;
                    break;
                case 6:
                    pic = R.mipmap.bg_weahter_06;
                    break;
                case 7:
                    pic = R.mipmap.bg_weahter_07;
                    break;
                case 8:
                    pic = R.mipmap.bg_weahter_08;
                    break;
                case 9:
                    pic = R.mipmap.bg_weahter_09;
                    break;
                case 10:
                    pic = R.mipmap.bg_weahter_10;
                    break;
                case 11:
                    pic = R.mipmap.bg_weahter_11;
                    break;
                case 12:
                    pic = R.mipmap.bg_weahter_12;
                    break;
                case 13:
                    pic = R.mipmap.bg_weahter_13;
                    break;
                case 14:
                    pic = R.mipmap.bg_weahter_14;
                    break;
                case 15:
                    pic = R.mipmap.bg_weahter_15;
                    break;
                case 16:
                    pic = R.mipmap.bg_weahter_16;
                    break;
            }
        } else {
            switch (data.night_bg) {
                case 1:
                    pic = R.mipmap.bg_weahter_01;
                    break;
                case 2:
                    pic = R.mipmap.bg_weahter_02;
                    break;
                case 3:
                    pic = R.mipmap.bg_weahter_03;
                    break;
                case 4:
                    pic = R.mipmap.bg_weahter_04;
                    break;
                case 5:
                    pic = R.mipmap.bg_weahter_05;
                    break;
                case 6:
                    pic = R.mipmap.bg_weahter_06;
                    break;
                case 7:
                    pic = R.mipmap.bg_weahter_07;
                    break;
                case 8:
                    pic = R.mipmap.bg_weahter_08;
                    break;
                case 9:
                    pic = R.mipmap.bg_weahter_09;
                    break;
                case 10:
                    pic = R.mipmap.bg_weahter_10;
                    break;
                case 11:
                    pic = R.mipmap.bg_weahter_11;
                    break;
                case 12:
                    pic = R.mipmap.bg_weahter_12;
                    break;
                case 13:
                    pic = R.mipmap.bg_weahter_13;
                    break;
                case 14:
                    pic = R.mipmap.bg_weahter_14;
                    break;
                case 15:
                    pic = R.mipmap.bg_weahter_15;
                    break;
                case 16:
                    pic = R.mipmap.bg_weahter_16;
                    break;
            }
        }

        // A code outside 1 to 16 leaves pic at 0.
        binding.ivWeatherBg.setImageResource(pic);
    }

    /**
     * Acts on the first non-null fix: it geocodes the fix, refetches weather, then unregisters
     * itself.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                getAddress(location);
                getWeather();
                // Removing the listener here means only one update is used per getLocation call.
                locationManager.removeUpdates(locationListener);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * 得到地址信息
     */
    private List<Address> getAddress(Location location) {
        // Writes the raw fix into latitude and longitude first, so they are valid even if
        // geocoding throws. The geocoder is asked for at most one address.
        List<Address> result = null;
        try {
            if (location != null) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                Geocoder gc = new Geocoder(getContext(), Locale.getDefault());
                result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // If the geocoder returns null or an empty list, this throws and the catch keeps
                // the raw fix. On success the geocoded address's coordinates replace
                // the raw fix and are saved for the fallback in getLocation.
                longitude = result.get(0).getLongitude();
                latitude = result.get(0).getLatitude();
                // Saved only after a successful geocode; getLocation reads these back when no
                // provider is enabled.
                SPUtil.putDouble("latitude", latitude);
                SPUtil.putDouble("longitude", longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each item gets its icon from the sunrise and sunset hours before binding, so they must be
     * set first. A new adapter replaces the old one on every load.
     */
    private void initHoursWeather(List<HourWeatherBean.HourlyBean> hourly) {
        for (int i = 0; i < hourly.size(); i++) {
            hourly.get(i).setPic(sunrise, sunset);
        }

        binding.rvHourWeather.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        MvvmCommonAdapter<HourWeatherBean.HourlyBean> adapter = new MvvmCommonAdapter<>(hourly, 1, getContext(), R.layout.item_hours_weahter_rv);
        binding.rvHourWeather.setAdapter(adapter);
    }

    /**
     * Fills only as many rows as both the chart's views and the forecast have; extra views keep
     * their old contents.
     */
    private void initWeather(List<DayWeatherBean.ForecastBean> forecast) {
        if (getActivity() == null) return;

        binding.viewWeather.getFutureDaysChart().setDatas(forecast);

        List<View> dayViews = binding.viewWeather.getAllViews();
        for (int i = 0; i < dayViews.size(); i++) {
            if (i >= forecast.size()) break;
            View view = dayViews.get(i);
            DayWeatherBean.ForecastBean forecastBean = forecast.get(i);
            TextView tv_day = view.findViewById(R.id.tv_day);
            tv_day.setText(forecastBean.daytime_str);

            TextView tv_date = view.findViewById(R.id.tv_date);
            // Drops the first five characters, e.g. a "yyyy-MM-dd" value shows as "MM-dd".
            tv_date.setText(forecastBean.predictDate.substring(5));

            ImageView iv_weather_img_day = view.findViewById(R.id.iv_weather_img_day);
            ImageView iv_weather_img_night = view.findViewById(R.id.iv_weather_img_night);
            ImageLoader.load(iv_weather_img_day, forecastBean.conditionIdDay);
            ImageLoader.load(iv_weather_img_night, forecastBean.conditionIdNight);

            TextView tv_weather_day = view.findViewById(R.id.tv_weather_day);
            tv_weather_day.setText(forecastBean.conditionDay);
            TextView tv_weather_night = view.findViewById(R.id.tv_weather_night);
            tv_weather_night.setText(forecastBean.conditionNight);

            TextView tv_wind = view.findViewById(R.id.tv_wind);
            tv_wind.setText(forecastBean.windDirDay);

            TextView tv_wind_level = view.findViewById(R.id.tv_wind_level);
            tv_wind_level.setText(String.format("%s级", forecastBean.windLevelDay));

            // Row 0 is grey, row 1 gets a darker grey and a highlighted background, and all later
            // rows are black.
            if (i == 0) {
                tv_day.setTextColor(Color.GRAY);
            } else if (i == 1) {
                tv_day.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
                view.setBackgroundResource(R.mipmap.bj_now_weather);
            } else {
                tv_day.setTextColor(Color.BLACK);
            }
        }
    }


    /**
     * Sends the coordinates held at call time; on first load these may still be the defaults if
     * location has not resolved.
     */
    public void getAirQuality() {
        EventBus.getDefault().post(new CommonEvent("get_air_quality", latitude, longitude));
    }


    /**
     * Runs on the main thread so getWeather can touch views; events with other msg values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.msg.equals("refresh")) {
            if (event.str.equals(name)) {
                getWeather();
            }
        }
    }

    /**
     * Stops events and location updates after the fragment is destroyed; locationManager is null
     * when getLocation never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
