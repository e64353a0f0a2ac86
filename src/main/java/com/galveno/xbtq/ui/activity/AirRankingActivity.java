/*
 * Shows an air-quality ranking fetched from the server. The first and last entries are
 * highlighted, and the list can flip between the server's order and its reverse. initData wires
 * the views and listeners, then getData loads the list; on success it builds the reversed copy and
 * setView fills the header and the adapter. The title bar turns white after scrolling past 260
 * pixels and goes back to transparent above that.
 */
package com.galveno.xbtq.ui.activity;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.base.adapter.MvvmCommonAdapter;
import com.galveno.xbtq.bean.AirRankingBean;
import com.galveno.xbtq.databinding.ActivityAirRankingBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AirRankingActivity extends BaseActivity<ActivityAirRankingBinding> {


    /**
     * topList keeps the server's order; bottomList holds the same entries reversed and is filled
     * in getData.
     */
    private List<AirRankingBean> topList;
    private List<AirRankingBean> bottomList;

    /**
     * isTop picks which list the adapter shows. isUpdateStyle records whether the title bar is
     * white, so its color changes only when the scroll crosses the threshold.
     */
    private boolean isTop = true;
    private boolean isUpdateStyle = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_air_ranking;
    }

    @Override
    public void initData() {
        bottomList = new ArrayList<>();
        binding.clAd.requestAd(11);
        initView();
        initListener();
        getData();
    }

    private void initListener() {

        // View.setOnScrollChangeListener exists only from API 23, so older devices keep the title
        // bar's first background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.viewScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Example: scrolling to 300 turns the bar white once, and moving back to 200 makes
                // it transparent again. Scrolls that don't cross 260 change nothing.
                if (scrollY <= 260 && isUpdateStyle) {
                    isUpdateStyle = false;
                    binding.clTitle.setBackgroundColor(getColor(R.color.background_transparent));
                } else if (scrollY >= 260 && !isUpdateStyle) {
                    isUpdateStyle = true;
                    binding.clTitle.setBackgroundColor(getColor(R.color.white));
                }
            });
        }
        binding.llSort.setOnClickListener(v -> {
            //升序降序切换
            isTop = !isTop;
            binding.ivSort.setImageResource(isTop ? R.mipmap.icon_ascending : R.mipmap.icon_descending_order);
            // The adapter is rebuilt rather than updated, because it is built around one list.
            setAdapter();
        });
        binding.ivBlack.setOnClickListener(v -> finish());
    }

    private void getData() {
        binding.layoutEmpty.showLoading();
        OkGo.<BaseResponse<List<AirRankingBean>>>post("http://api.weather-demo.example/api/weather/pm25Top")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<List<AirRankingBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<AirRankingBean>>> response) {
                        // response.code() is the HTTP status. A non-200 BaseResponse code never
                        // reaches this point, because JsonCallback throws for it.
                        if (response.code() == 200) {
                            topList = response.body().data;
                            if (topList != null && topList.size() > 0) {
                                // Walking from the end puts bottomList in reverse order, e.g. [A,
                                // B, C] gives [C, B, A].
                                for (int i = topList.size() - 1; i >= 0; i--) {
                                    bottomList.add(topList.get(i));
                                }
                                binding.layoutEmpty.showSuccess();
                                setView();
                            } else {
                                binding.layoutEmpty.showEmpty();
                            }
                        } else {
                            binding.layoutEmpty.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<AirRankingBean>>> response) {
                        super.onError(response);
                        binding.layoutEmpty.showEmpty();
                    }
                });
    }

    private void setView() {
        // Entry 0 fills the good-city slot and the last entry fills the bad-city slot. The caller
        // ensures at least one entry, so a single city fills both.
        binding.tvGoodCity.setText(topList.get(0).area);
        binding.tvBadCity.setText(topList.get(topList.size() - 1).area);
        binding.tvGoodAqi.setText(String.format("AQI %s", topList.get(0).aqi));
        binding.tvBadAqi.setText(String.format("AQI %s", topList.get(topList.size() - 1).aqi));
        setAdapter();
    }

    private void setAdapter() {
        MvvmCommonAdapter adapter = new MvvmCommonAdapter(isTop ? topList : bottomList, 1, this, R.layout.item_air_ranking);
        binding.rvSort.setAdapter(adapter);
    }

    private void initView() {
        binding.layoutEmpty.bindView(binding.viewScroll);
        binding.rvSort.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }
}
