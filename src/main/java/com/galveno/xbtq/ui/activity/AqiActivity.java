/*
 * Static AQI grade screen: it inflates its layout and only sets the title bar text.
 */
package com.galveno.xbtq.ui.activity;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.databinding.ActivityAqiBinding;

public class AqiActivity extends BaseActivity<ActivityAqiBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_aqi;
    }

    @Override
    public void initData() {
        binding.titleBar.config("AQI等级指数");
    }
}
