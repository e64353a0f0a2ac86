/*
 * Shows the almanac entry for one day: it fetches the day's data from a remote calendar endpoint
 * and binds the result into the layout. The field date holds the day currently shown. initData
 * reads it and a today value from the launching intent, builds the views, requests data and then
 * wires the listeners. The date picker, the today button and the previous and next buttons each
 * update date and the tvDate label before calling getData. getData switches the empty, loading and
 * success states and refills the hour list behind the horizontal adapter.
 */
package com.galveno.xbtq.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.base.adapter.MvvmCommonAdapter;
import com.galveno.xbtq.bean.HuangLiBean;
import com.galveno.xbtq.databinding.ActivityHuangLiBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.uitls.DateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuangLiActivity extends BaseActivity<ActivityHuangLiBinding> implements View.OnClickListener{

    /**
     * toDay is what the today button jumps back to; date is the day on screen and the base for
     * stepping one day back or forward.
     */
    private String toDay;
    private String date;
    private DatePicker picker;
    /**
     * This list is the adapter's backing list, so getData clears and refills this same instance
     * rather than replacing it.
     */
    private List<String> hourList;
    private MvvmCommonAdapter hourAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huang_li;
    }

    @Override
    public void initData() {
        hourList = new ArrayList<>();
        // Without an intent, date and toDay stay null and tvDate keeps its layout text.
        if (getIntent() != null) {
            date = getIntent().getStringExtra("data");
            toDay = getIntent().getStringExtra("to_day");

            // The extra is parsed to a timestamp and formatted in style 0, the same display style
            // the buttons in onClick use.
            binding.tvDate.setText(DateUtil.stampToDate(DateUtil.dateToStamp(date),0));
        }

        initView();

        // The first request is for the data extra, the date shown in tvDate.
        getData(date);

        initListener();
    }

    private void initView() {
        // Ties the loading, success and empty states to viewScroll, which getData then switches
        // between.
        binding.layoutEmpty.bindView(binding.viewScroll);

        binding.rvSc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        hourAdapter = new MvvmCommonAdapter(hourList, 1, this, R.layout.item_sc);
        binding.rvSc.setAdapter(hourAdapter);

        picker = new DatePicker(this);
        picker.setBodyWidth(240);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        // The wheels span 1901-01-01 to 2050-12-31 and start at today.
        wheelLayout.setRange(DateEntity.target(1901, 1, 1),
                DateEntity.target(2050, 12, 31), DateEntity.today());
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                binding.tvDate.setText(String.format("%s年%s月%s日",year,month,day));
                // The parts are not zero-padded, so picking 2024, 3, 5 sends "2024-3-5".
                date = String.format("%s-%s-%s",year,month,day);
                getData(date);
            }
        });
    }

    private void getData(String date) {
        binding.layoutEmpty.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("date", date);
        OkGo.<BaseResponse<HuangLiBean>>post("http://api.weather.example/api/calendar/getSolar")
                .upJson(gson.toJson(map))
                .tag(this)
                .execute(new JsonCallback<BaseResponse<HuangLiBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<HuangLiBean>> response) {
                        // Only HTTP 200 shows content; any other code shows the empty state.
                        if (response.code() == 200){
                            binding.layoutEmpty.showSuccess();

                            binding.setData(response.body().data);

                            List<HuangLiBean.ShichenDTO> shichenList = response.body().data.shichen;

                            // If the response has no shichen entries, hourList and the adapter
                            // keep the previous day's hours.
                            if (shichenList!=null&&shichenList.size()>0){
                                hourList.clear();
                                for (HuangLiBean.ShichenDTO shichenDTO : shichenList) {
                                    // Each entry is zhi followed by luck, joined into one string.
                                    hourList.add(shichenDTO.zhi + shichenDTO.luck);
                                }
                                hourAdapter.notifyDataSetChanged();
                            }
                        }else {
                            binding.layoutEmpty.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<HuangLiBean>> response) {
                        super.onError(response);
                        // super.onError runs first, then the empty state replaces the loading
                        // view.
                        binding.layoutEmpty.showEmpty();
                    }
                });
    }

    private void initListener() {
        binding.tvDate.setOnClickListener(this);
        binding.tvToDay.setOnClickListener(this);
        // The back icon finishes directly instead of going through onClick.
        binding.ivBlack.setOnClickListener(v->finish());
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_date){
            picker.show();
        }else if (R.id.tv_to_day == view.getId()){
            getData(toDay);
            // date is updated too, so later previous and next clicks step from today.
            date = toDay;
            binding.tvDate.setText(DateUtil.stampToDate(DateUtil.dateToStamp(toDay),0));
        }else if (view.getId() == R.id.btn_left){
            //    前一天
            date = DateUtil.stampToDate(DateUtil.dateToStamp(date)-1000*60*60*24,1);
            // date has just moved back 86,400,000 ms (24 h), stored in style 1, which dateToStamp
            // reads back on the next click; tvDate shows the same value in style 0.
            binding.tvDate.setText(DateUtil.stampToDate(DateUtil.dateToStamp(date),0));
            getData(date);
        }else if (view.getId() == R.id.btn_right){
            //    后一天
            date = DateUtil.stampToDate(DateUtil.dateToStamp(date)+1000*60*60*24,1);
            // Same steps as the previous-day branch, with one day added instead.
            binding.tvDate.setText(DateUtil.stampToDate(DateUtil.dateToStamp(date),0));
            getData(date);
        }
    }
}
