/*
 * Shows the current air quality, a per-day air quality list and a list of monitoring sites for a
 * location that arrives through EventBus. A "get_air_quality" event only stores the coordinates, a
 * later "request_air_quality" event starts a fetch when they have changed, and pull-to-refresh
 * always refetches. getRealTimeAirQuality sends the per-day request and the current AQI request
 * side by side, and a successful AQI reply then starts the monitoring-site request using the
 * returned city name. Results reach the layout through binding variable 1 and through
 * MvvmCommonAdapter lists. The EventBus registration made in initData is released in onDestroy.
 */
package com.galveno.xbtq.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BindingBaseFragment;
import com.galveno.xbtq.base.adapter.MvvmCommonAdapter;
import com.galveno.xbtq.bean.AirBean;
import com.galveno.xbtq.bean.AirMonitorBean;
import com.galveno.xbtq.bean.CommonEvent;
import com.galveno.xbtq.bean.DayAirBean;
import com.galveno.xbtq.databinding.FragmentAirQualityBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.activity.AirRankingActivity;
import com.galveno.xbtq.ui.activity.AqiActivity;
import com.galveno.xbtq.view.refresh.MyClassicsHeader;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirQualityFragment extends BindingBaseFragment<FragmentAirQualityBinding> implements View.OnClickListener {
    /**
     * Coordinates of the last request sent; onMessageEvent compares against them to skip a repeat
     * fetch.
     */
    private double oldLat;
    private double oldLng;
    /**
     * Latest coordinates from a "get_air_quality" event; they stay 0.0 until such an event
     * arrives.
     */
    private double lat;
    private double lng;
    /**
     * True while the title bar is shown, so visibility is only changed when the scroll crosses the
     * threshold and not on every scroll callback.
     */
    private boolean isUpdateStyle = false;

    @Override
    public void initData() {
        // Registered before any event can be posted to this fragment; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        binding.clAd.requestAd(9);
        binding.clBottomAd.requestAd(10);
        initView();
        initListener();
    }

    private void initListener() {

        // A manual refresh reuses the stored coordinates without the change check; finishRefresh
        // is called in both the success and the error callback.
        binding.layoutRefresh.setOnRefreshListener(refreshLayout -> {
            getRealTimeAirQuality();
        });

        binding.llAirQualityStatus.setOnClickListener(this);
        binding.clRanking.setOnClickListener(this);

        // View.setOnScrollChangeListener needs API 23, so on older devices the title bar is never
        // toggled by scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.viewScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Example: scrolling down to 300 while hidden shows the title bar, and scrolling
                // back up to 200 while shown hides it again.
                if (scrollY <= 260 && isUpdateStyle) {
                    isUpdateStyle = false;
                    binding.clTitle.setVisibility(View.GONE);
                } else if (scrollY >= 260 && !isUpdateStyle) {
                    isUpdateStyle = true;
                    binding.clTitle.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void initView() {
        binding.layoutRefresh.setRefreshHeader(new MyClassicsHeader(getContext(), 1));
        binding.layoutEmpty.bindView(binding.layoutRefresh);
        binding.layoutEmpty.showSuccess();

        binding.rvQirQuality.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvRealTime.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Nested scrolling is turned off so the outer scroll view moves the vertical list together
        // with the rest of the page.
        binding.rvRealTime.setNestedScrollingEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // A coordinate event only stores values, so no request is sent until a separate request
        // event follows.
        if (event.msg.equals("get_air_quality")) {
            lat = event.lat;
            lng = event.lng;
        } else if (event.msg.equals("request_air_quality")) {
            // Both coordinates must differ: old (30.0, 120.0) and new (30.5, 120.0) leave lng
            // equal, so no request is sent.
            if (oldLat != lat && oldLng != lng) {
                binding.layoutEmpty.showLoading();
                getRealTimeAirQuality();
            }
        }
    }

    private void getRealTimeAirQuality() {
        // The coordinates are recorded before sending, so even a failed request counts as fetched
        // at the next comparison.
        oldLat = lat;
        oldLng = lng;

        // The same body, with lng under the key "lon", serves both the per-day and the AQI
        // request.
        Map<String, Object> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lon", lng);

        // The per-day request runs on its own, and its reply can arrive before or after the AQI
        // reply.
        getDayAir(map);

        OkGo.<BaseResponse<AirBean>>post("http://api.weather-service.example/api/weather/aqi")
                .tag(this)
                .upJson(gson.toJson(map))
                .execute(new JsonCallback<BaseResponse<AirBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<AirBean>> response) {
                        // The loading and refresh states are cleared on any success callback, even
                        // when the status code is not 200.
                        binding.layoutRefresh.finishRefresh();
                        binding.layoutEmpty.showSuccess();

                        // On a non-200 status the page shows success but keeps its earlier data.
                        if (response.code() == 200) {
                            binding.setVariable(1, response.body().data.aqi);
                            binding.tvCity.setText(response.body().data.city.secondaryname);
                            binding.tvTitle.setText(response.body().data.city.secondaryname);
                            // The monitoring list depends on the city name, so it only loads after
                            // a successful AQI reply.
                            getMonitorInfo(response.body().data.city.secondaryname);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse<AirBean>> response) {
                        super.onError(response);
                        binding.layoutRefresh.finishRefresh();
                        // On error the empty state is shown, while the lists keep their earlier
                        // adapters.
                        binding.layoutEmpty.showEmpty();
                    }
                });
    }

    private void getMonitorInfo(String city) {
        Map map = new HashMap<>();
        map.put("city", city);

        OkGo.<BaseResponse<AirMonitorBean>>post("http://api.weather-service.example/api/weather/pm25Detail")
                .tag(this)
                .upJson(gson.toJson(map))
                .execute(new JsonCallback<BaseResponse<AirMonitorBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<AirMonitorBean>> response) {
                        if (response.code() == 200) {
                            List<AirMonitorBean.SiteListBean> siteList = response.body().data.siteList;
                            // A null or empty site list leaves the current adapter in place.
                            if ((siteList != null) && (siteList.size() > 0)) {
                                setMonitorAdapter(siteList);
                            }
                        }
                    }
                });
    }

    private void setMonitorAdapter(List<AirMonitorBean.SiteListBean> siteList) {
        // Each reply builds a new adapter that replaces the old one instead of updating it.
        MvvmCommonAdapter adapter = new MvvmCommonAdapter(siteList, 1, getContext(), R.layout.item_air_monitor);
        binding.rvRealTime.setAdapter(adapter);
    }

    private void getDayAir(Map<String, Object> map) {
        OkGo.<BaseResponse<DayAirBean>>post("http://api.weather-service.example/api/weather/aqiDay5")
                .tag(this)
                .upJson(gson.toJson(map))
                .execute(new JsonCallback<BaseResponse<DayAirBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<DayAirBean>> response) {
                        if (response.code() == 200) {
                            List<DayAirBean.AqiForecastBean> aqiForecast = response.body().data.aqiForecast;
                            if ((aqiForecast != null) && (aqiForecast.size() > 0)) {
                                setAdapter(aqiForecast);
                            }
                        }
                    }
                });
    }

    private void setAdapter(List<DayAirBean.AqiForecastBean> aqiForecast) {
        MvvmCommonAdapter adapter = new MvvmCommonAdapter(aqiForecast, 1, getContext(), R.layout.item_day_air);
        binding.rvQirQuality.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription made in initData so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_air_quality;
    }

    @Override
    public void onClick(View view) {

        // Only the status block and the ranking block have this fragment as their click listener.
        if (view.getId() == R.id.ll_air_quality_status) {
            startActivity(new Intent(getActivity(), AqiActivity.class));
        } else if (view.getId() == R.id.cl_ranking) {
            startActivity(new Intent(getActivity(), AirRankingActivity.class));
        }

    }
}
