package com.galveno.xbtq.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.bean.CommonEvent;
import com.galveno.xbtq.bean.FragmentInfo;
import com.galveno.xbtq.databinding.ActivityMainBinding;
import com.galveno.xbtq.ui.dialog.ExitAppDialog;
import com.galveno.xbtq.ui.fragment.AirQualityFragment;
import com.galveno.xbtq.ui.fragment.CalendarFragment;
import com.galveno.xbtq.ui.fragment.HomeFragment;
import com.galveno.xbtq.ui.fragment.MineFragment;
import com.galveno.xbtq.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：天气、空气、日历、我的 四个标签页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private static final int TAB_HOME = 0;
    private static final int TAB_AIR = 1;
    private static final int TAB_CALENDAR = 2;
    private static final int TAB_MINE = 3;

    /**
     * Icons per tab, in page order; the bottom bar's items are in the same order.
     */
    private final int[] norIcons = {R.mipmap.tab1_nor, R.mipmap.tab2_nor, R.mipmap.tab3_nor, R.mipmap.tab4_nor};
    private final int[] selIcons = {R.mipmap.tab1_sel, R.mipmap.tab2_sel, R.mipmap.tab3_sel, R.mipmap.tab4_sel};

    private List<FragmentInfo> fragmentList;
    private ExitAppDialog exitAppDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        initFragment();
        initTab();
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        addFragment(new HomeFragment(), "首页", TAB_HOME);
        addFragment(new AirQualityFragment(), "空气", TAB_AIR);
        addFragment(new CalendarFragment(), "日历", TAB_CALENDAR);
        addFragment(new MineFragment(), "我的", TAB_MINE);

        // Tabs change only from the bottom bar, never by a swipe, so a horizontal drag inside a
        // tab (city pages, news channels) stays with that tab.
        binding.mHomeViewPager.setUserInputEnabled(false);
        // All four pages are created at once and kept. The tabs' events are not sticky, so a page
        // created later would miss the location the home page posts.
        binding.mHomeViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        binding.mHomeViewPager.setAdapter(new ViewPagerAdapter(this, fragmentList));

        binding.mHomeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
                // The air page loads its data only when asked, each time it is shown.
                if (position == TAB_AIR) {
                    EventBus.getDefault().post(new CommonEvent("request_air_quality"));
                }
            }
        });
    }

    private void addFragment(Fragment fragment, String title, int index) {
        FragmentInfo fragmentInfo = new FragmentInfo();
        fragmentInfo.setFragment(fragment);
        fragmentInfo.setTitle(title);
        fragmentInfo.setViewPageIndex(index);
        fragmentList.add(fragmentInfo);
    }

    private void initTab() {
        for (int i = 0; i < binding.bottomNavigationBar.getChildCount(); i++) {
            final int position = i;
            binding.bottomNavigationBar.getChildAt(i).setOnClickListener(v -> showTab(position));
        }
        selectTab(binding.mHomeViewPager.getCurrentItem());
    }

    /**
     * Shows the page; onPageSelected then updates the bar.
     */
    private void showTab(int position) {
        binding.mHomeViewPager.setCurrentItem(position, false);
    }

    /**
     * Each bar item is an icon over a label: the selected one gets its _sel icon and the theme
     * colour, the others their _nor icon and grey.
     */
    private void selectTab(int position) {
        for (int i = 0; i < binding.bottomNavigationBar.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) binding.bottomNavigationBar.getChildAt(i);
            ImageView icon = (ImageView) item.getChildAt(0);
            TextView title = (TextView) item.getChildAt(1);
            boolean selected = i == position;
            item.setSelected(selected);
            icon.setImageResource(selected ? selIcons[i] : norIcons[i]);
            title.setTextColor(ContextCompat.getColor(this, selected ? R.color.color_5360fc : R.color.color_999999));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.msg.equals("show_calendar")) {
            showTab(TAB_CALENDAR);
        }
    }

    /**
     * 返回键：确认后退出应用
     */
    @Override
    public void onBackPressed() {
        if (exitAppDialog == null) {
            exitAppDialog = new ExitAppDialog(this);
            // ExitAppDialog wires no buttons itself, and its binding is not reachable from here,
            // so its two buttons are found by id.
            View confirm = exitAppDialog.findViewById(R.id.tv_confirm);
            View cancel = exitAppDialog.findViewById(R.id.tv_cancel);
            confirm.setOnClickListener(v -> {
                exitAppDialog.dismiss();
                finishAndRemoveTask();
            });
            cancel.setOnClickListener(v -> exitAppDialog.dismiss());
        }
        exitAppDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exitAppDialog != null && exitAppDialog.isShowing()) {
            exitAppDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }
}
