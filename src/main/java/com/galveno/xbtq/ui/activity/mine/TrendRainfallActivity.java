/*
 * Shows a rainfall trend grid for the coordinates passed in the intent. It posts them as JSON to
 * the 15-day forecast endpoint, drops the first returned day, and pads the front of the list with
 * blank entries so days line up under weekday columns in a 7-column grid. On load the header shows
 * the first real day, and tapping a cell shows that entry's day, weather and year-month. The
 * padding count is kept in week, which initAdapter needs to find the first real day.
 */
package com.galveno.xbtq.ui.activity.mine;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galveno.xbtq.R;
import com.galveno.xbtq.adapter.TrendRainfallAdapter;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.bean.DayWeatherBean;
import com.galveno.xbtq.databinding.ActivityTrendRainfallBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.uitls.DateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrendRainfallActivity extends BaseActivity<ActivityTrendRainfallBinding> {

    private double lat,lng;

    private int week;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trend_rainfall;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Missing extras default to 0, and that value is still sent as a coordinate.
            lat = getIntent().getDoubleExtra("lat", 0);
            lng = getIntent().getDoubleExtra("lng", 0);
        }
        binding.viewAd.requestAd(13);
        initView();

        getDayWeather();
    }

    /**
     * 获取15天天气数据
     */
    private void getDayWeather() {
        Map<String, String> params = new HashMap<>();
        params.put("lat", String.valueOf(lat));
        params.put("lon", String.valueOf(lng));
        OkGo.<BaseResponse<DayWeatherBean>>post("http://api.weather.example/api/weather/day15")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<DayWeatherBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DayWeatherBean>> response) {
                        if (response.code() == 200) {
                            List<DayWeatherBean.ForecastBean> forecast = response.body().data.forecast;
                            if(forecast != null && forecast.size() > 0){
                                // The first entry is removed before the weekday is computed, so
                                // the grid starts from the second forecast day.
                                forecast.remove(0);

                                // The code treats week 7 as needing no padding and any other value
                                // as the number of blank entries to insert. For example, week 3
                                // inserts three entries at index 0, so the first real day lands at
                                // index 3, the fourth column.
                                week = DateUtil.getWeekOfDate(DateUtil.dateToStamp(forecast.get(0).predictDate));

                                //在首日之前补空位，使网格按星期对齐
                                if(week != 7){

                                    for (int i = 0; i < week; i++) {
                                        DayWeatherBean.ForecastBean bean = new DayWeatherBean.ForecastBean();
                                        // Padding entries carry only type 1 and no date.
                                        bean.type = 1;
                                        forecast.add(0,bean);
                                    }

                                }

                                initAdapter(forecast);
                            }
                        }
                    }
                });
    }


    /**
     * Expects the padded list and the week value set in getDayWeather; click positions from the
     * adapter index this same list, padding included.
     */
    private void initAdapter(List<DayWeatherBean.ForecastBean> list){

        // The first real day follows the blank cells (none when it is a Sunday); it is shown before any click.
        setViewInfo(list.get(week == 7 ? 0 : week));

        TrendRainfallAdapter adapter=new TrendRainfallAdapter(list, this);
        adapter.setOnItemClickListener((view, position) -> {
            setViewInfo(list.get(position));
        });

        binding.rvRainfall.setAdapter(adapter);
    }

    private void setViewInfo(DayWeatherBean.ForecastBean bean){
        binding.tvDay.setText(bean.day());
        binding.tvWeather.setText(bean.getWeather());
        binding.tvYear.setText(bean.yearMonth());
    }


    private void initView() {
        binding.titleBar.whiteTitle("降雨趋势");
        binding.titleBar.setBackgroundTransparent();

        // Seven columns give one row per week, which the padding relies on.
        binding.rvRainfall.setLayoutManager(new GridLayoutManager(this,7));

    }
}
