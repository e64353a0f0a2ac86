package com.galveno.xbtq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.CommonHolder;
import com.galveno.xbtq.base.adapter.MvvmCommonAdapter;
import com.galveno.xbtq.bean.DayWeatherBean;

import java.util.List;

/**
 * Day cells of the rainfall grid. Entries with type 1 are the blank cells TrendRainfallActivity
 * puts before the first day so the days fall under their weekday; they show nothing and take no
 * clicks. Every other entry is a day, bound to variable 1, and a click on it reaches
 * OnItemClickListener with its position.
 */
public class TrendRainfallAdapter extends MvvmCommonAdapter<DayWeatherBean.ForecastBean> {

    private static final int TYPE_DAY = 0;
    private static final int TYPE_EMPTY = 1;

    public TrendRainfallAdapter(List<DayWeatherBean.ForecastBean> datas, Context context) {
        super(context, datas);
        this.mInflater = LayoutInflater.from(context);
        // 日期条目的数据变量 id
        this.mVariableId = 1;
    }

    @Override
    public int getItemViewType(int position) {
        return ((DayWeatherBean.ForecastBean) mDatas.get(position)).type == 1 ? TYPE_EMPTY : TYPE_DAY;
    }

    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_EMPTY ? R.layout.item_trend_rainfall_empty : R.layout.item_trend_rainfall;
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, layoutId, parent, false);
        CommonHolder holder = new CommonHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        if (getItemViewType(position) == TYPE_EMPTY) {
            // A blank cell has no date, so it must not reach the click listener, whose handler
            // reads the day of the entry.
            View root = holder.getBinding().getRoot();
            root.setOnClickListener(null);
            root.setClickable(false);
            return;
        }
        super.onBindViewHolder(holder, position);
    }
}
