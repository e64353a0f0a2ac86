/*
 * Shows a month calendar and, for each selected day, its lunar date and almanac data fetched from
 * the server. Choosing a day in the calendar, picking one with the wheel picker, or pressing the
 * today button all go through scrollToCalendar, and selection handling is done in
 * onCalendarSelect. The date field keeps the last selected day and is passed with today's date
 * when opening HuangLiActivity. An EventBus event sets the area title and the weather text, and
 * the weather text is visible only while today is selected.
 */
package com.galveno.xbtq.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BindingBaseFragment;
import com.galveno.xbtq.bean.CommonEvent;
import com.galveno.xbtq.bean.HuangLiBean;
import com.galveno.xbtq.databinding.FragmentCalendarBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.activity.HuangLiActivity;
import com.galveno.xbtq.uitls.DateUtil;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarFragment extends BindingBaseFragment<FragmentCalendarBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    /**
     * Last selected day as year-month-day joined by hyphens without zero padding; it is null until
     * the first selection.
     */
    private String date;

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        binding.clAd.requestAd(12);
        initListener();
        // Listeners are attached first so that selecting today here reaches onCalendarSelect and
        // loads today's data.
        binding.calendarView.scrollToCalendar(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
    }

    private void initListener() {

        binding.calendarView.setOnCalendarSelectListener(this);
        //年份变化事件监听
        binding.calendarView.setOnYearChangeListener(this);
        // 日期选择
        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker picker = new DatePicker(getActivity());
                picker.setBodyWidth(240);
                DateWheelLayout wheelLayout = picker.getWheelLayout();
                // year-month-day mode
                wheelLayout.setDateMode(0);
                wheelLayout.setDateLabel("年", "月", "日");
                wheelLayout.setDateFormatter(new UnitDateFormatter());
                // The picker allows years from 1970 to 2050 and starts on today.
                wheelLayout.setRange(DateEntity.target(1970, 1, 1),
                        DateEntity.target(2050, 12, 31), DateEntity.today());
                picker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // The picked date is only scrolled to, so the text, weather visibility and
                        // request updates all come from onCalendarSelect.
                        binding.calendarView.scrollToCalendar(year, month, day);
                    }
                });
                picker.show();
            }
        });
        binding.tvToDay.setOnClickListener(view -> {
            binding.calendarView.scrollToCalendar(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
        });
        // 查询
        binding.llQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "data" carries the selected day and "to_day" carries today, both in the same
                // unpadded hyphen format.
                startActivity(new Intent(getActivity(), HuangLiActivity.class)
                        .putExtra("data", date)
                        .putExtra("to_day", String.format("%s-%s-%s", binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay())));
            }
        });

    }

    /**
     * Left empty; the select-listener interface requires this method.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        // Weather text refers to the current day, so it is hidden, with its space kept, for any
        // other day.
        if ((calendar.getYear() == binding.calendarView.getCurYear()) &&
                (calendar.getMonth() == binding.calendarView.getCurMonth()) &&
                (calendar.getDay() == binding.calendarView.getCurDay())) {
            binding.tvWeather.setVisibility(View.VISIBLE);
        } else {
            binding.tvWeather.setVisibility(View.INVISIBLE);
        }

        // The lunar month and day are turned into their Chinese calendar text by DateUtil.
        binding.tvHlDate.setText(DateUtil.MonthDayToChineseCalendar(
                (calendar.getLunarCalendar().getMonth()),
                calendar.getLunarCalendar().getDay())
        );

        // Every selection sends a new request, including a repeat selection of the same day.
        getData(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    @Override
    public void onYearChange(int year) {

    }

    private void getData(int year, int month, int day) {
        // The date is stored before sending, so the query button uses the newest selection even if
        // the request fails.
        date = String.format("%s-%s-%s", year, month, day);
        binding.tvDate.setText(String.format("%s年%s月%s日", year, month, day));
        Map map = new HashMap<>();
        map.put("date", date);

        OkGo.<BaseResponse<HuangLiBean>>post("http://api.weather-service.example/api/calendar/getSolar")
                .upJson(gson.toJson(map))
                .tag(this)
                .execute(new JsonCallback<BaseResponse<HuangLiBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<HuangLiBean>> response) {
                        // On a non-200 status or a failure, the earlier almanac data stays bound.
                        if (response.code() == 200) {
                            binding.setVariable(1, response.body().data);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // The area and weather values are read from the event's data map by these two keys.
        if (event.msg.equals("update_calendar_area")) {
            binding.tvTitle.setText(event.data.get("area"));
            binding.tvWeather.setText(event.data.get("weather"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_calendar;
    }
}
