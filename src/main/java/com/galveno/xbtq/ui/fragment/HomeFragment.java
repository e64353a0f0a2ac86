/*
 * Builds the home screen from two pagers: a weather pager with one WeatherDetailsFragment page per
 * city, and a news pager with one NewsFragment per channel, labelled by a TabLayout. initData
 * registers for EventBus, asks for the phone-state permission, requests the saved cities and the
 * news channels over HTTP, and adds a location page first. Replies arrive after initData returns,
 * so saved cities are appended after that page. weatherList is shared state behind the weather
 * adapter, the page indicator, refresh and deletion, and mPosition tracks the page shown. EventBus
 * messages add or remove cities, update the address text and end pull-to-refresh, and collapsing
 * the app bar animates the toolbar colours.
 */
package com.galveno.xbtq.ui.fragment;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BindingBaseFragment;
import com.galveno.xbtq.bean.CityBean;
import com.galveno.xbtq.bean.CommonEvent;
import com.galveno.xbtq.bean.FragmentInfo;
import com.galveno.xbtq.bean.NewsTitleBean;
import com.galveno.xbtq.databinding.FragmentHomeBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.activity.CityListActivity;
import com.galveno.xbtq.uitls.SPUtil;
import com.galveno.xbtq.uitls.ToastUtil;
import com.galveno.xbtq.uitls.ad.ScreenAdUtil;
import com.galveno.xbtq.view.refresh.MyClassicsHeader;
import com.galveno.xbtq.view.widget.ViewPagerAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BindingBaseFragment<FragmentHomeBinding> {

    /**
     * Index of the weather page last reported by the pager. It starts at 0, the location page, and
     * picks the page whose title is sent on pull-to-refresh.
     */
    private int mPosition = 0;

    private ViewPagerAdapter viewPagerAdapter;
    private ViewPagerAdapter newsPagerAdapter;

    /**
     * Page order for the weather pager. Index 0 is the location page, titles are matched when
     * saved cities are added, and ids are matched when a city is deleted.
     */
    private List<FragmentInfo> weatherList;
    private List<FragmentInfo> newsList;

    /**
     * True while the toolbar shows its collapsed (white) style, so each crossing of the scroll
     * threshold animates only once.
     */
    private boolean isUpdateStyle;

    @Override
    public int initContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {

        // With no host activity nothing is set up: no lists, adapter, EventBus registration or
        // listeners.
        if (getActivity() == null) {
            return;
        }
        requestPermission();
        weatherList = new ArrayList<>();
        newsList = new ArrayList<>();
        // Needed for onMessageEvent to receive events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        binding.layoutRefresh.setRefreshHeader(new MyClassicsHeader(getContext(), 1));

        new ScreenAdUtil(getActivity()).requestAd(6);

        // Mode 0 appends saved cities without moving the pager.
        getCity(0);
        getNewsList();
        // Creates viewPagerAdapter, which the getCity reply uses. It runs before that reply can
        // arrive.
        initFragment();

        initListener();
    }

    private void requestPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消"))
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "即将重新申请的权限是程序必须依赖的权限", "我已明白", "取消"))
                .request((allGranted, grantedList, deniedList) -> {

                    if (!allGranted) {
                        ToastUtil.show("权限拒绝");
                    }
                });
    }

    /**
     * Mode 1, used after an add_weather event, also jumps to the last page, where the newly
     * appended city lands.
     */
    private void getCity(int mode) {

        String token = SPUtil.getString("token");
        // Without a saved token no request is made, and only the location page exists.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        OkGo.<BaseResponse<List<CityBean>>>post("http://weather-api.example/api/area/getCollect")//
                .tag(this)//
                .execute(new JsonCallback<BaseResponse<List<CityBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<CityBean>>> response) {
                        if (response.code() == 200) {

                            List<CityBean> data = response.body().data;
                            if (data != null && data.size() > 0) {

                                // skip cities that already have a page
                                for (int i = 0; i < data.size(); i++) {
                                    // Drops every returned city whose name already titles a page.
                                    // For example, with pages [定位, A] and data [A, B], A is
                                    // removed at i=0, i-- brings i back to 0 for B, and B is kept,
                                    // so only B is added.
                                    for (int j = 0; j < weatherList.size(); j++) {

                                        if (weatherList.get(j).getTitle().equals(data.get(i).name)) {
                                            // Removing shifts later items left, so i-- makes the
                                            // next pass look at the item that moved into this
                                            // slot.
                                            data.remove(i);
                                            i--;
                                            break;
                                        }
                                    }
                                }

                                // Mode 0 puts each city's lat and lng into its page arguments.
                                addFragment(data, 0);

                                viewPagerAdapter.notifyDataSetChanged();

                                // A limit equal to the page count keeps every city page alive off
                                // screen.
                                binding.vp.setOffscreenPageLimit(weatherList.size());
                                binding.viewIndicator.setTotalIndex(weatherList.size());

                                if (mode == 1) {
                                    binding.vp.setCurrentItem(weatherList.size() - 1);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取新闻频道列表
     */
    private void getNewsList() {
        OkGo.<BaseResponse<NewsTitleBean>>post("http://weather-api.example/api/news/channelList")//
                .tag(this)//
                .execute(new JsonCallback<BaseResponse<NewsTitleBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<NewsTitleBean>> response) {

                        if (response.code() == 200) {
                            // The channel list is nested one level inside the response data.
                            List<NewsTitleBean.ChannelListBean> data = response.body().data.channelList;
                            if (data != null && data.size() > 0) {
                                initNewsFragment(data);
                            }
                        }
                    }
                });
    }

    /**
     * Called once per successful channel reply. Each channel id goes to its NewsFragment as
     * "baseId" and is also stored as the page id.
     */
    private void initNewsFragment(List<NewsTitleBean.ChannelListBean> data) {

        int labelSize = data.size();
        for (int i = 0; i < labelSize; i++) {
            Fragment fragment = new NewsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("baseId", data.get(i).channelId);
            fragment.setArguments(bundle);

            FragmentInfo fragmentInfo = new FragmentInfo();
            fragmentInfo.setFragment(fragment);
            fragmentInfo.setViewPageIndex(i);
            fragmentInfo.setTitle(data.get(i).name);
            fragmentInfo.setId(data.get(i).channelId);
            newsList.add(fragmentInfo);
        }

        newsPagerAdapter = new ViewPagerAdapter(getActivity(), newsList);
        binding.vpNews.setOffscreenPageLimit(1);
        binding.vpNews.setAdapter(newsPagerAdapter);

        // The mediator creates one tab per adapter page and names it after the channel. The tabs
        // exist only after attach, which setLabelInfo depends on.
        new TabLayoutMediator(binding.tlHomeLabel, binding.vpNews, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(data.get(position).name);
            }
        }).attach();

        setLabelInfo(data);
    }

    private void initListener() {

        // vp 选项卡监听
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (mPosition == position) {
                    return;
                }

                mPosition = position;
                binding.viewIndicator.setCurrentIndex(position);
                // The location pin shows only on the location page.
                binding.ivAddress.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // The casts hold because addFragment, the only code that fills weatherList,
                // creates only WeatherDetailsFragment pages.
                binding.tvAddress.setText(((WeatherDetailsFragment) weatherList.get(position).getFragment()).area);
                ((WeatherDetailsFragment) weatherList.get(position).getFragment()).getAirQuality();
                ((WeatherDetailsFragment) weatherList.get(position).getFragment()).noticeCalendar();

                ((WeatherDetailsFragment) weatherList.get(position).getFragment()).getWeather();
            }
        });

        // 系统状态栏适应监听
        binding.layoutBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses. At -600 with isUpdateStyle false, the collapsed style applies; going
                // back to -400 restores the expanded style. At exactly -500 the first branch is
                // checked first.
                if (verticalOffset >= -500 && isUpdateStyle) {
                    isUpdateStyle = false;
                    updateToolbarStyle(true);
                } else if (verticalOffset <= -500 && !isUpdateStyle) {
                    isUpdateStyle = true;
                    updateToolbarStyle(false);
                }
            }
        });

        binding.ivAdd.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), CityListActivity.class));
        });

        binding.layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The header keeps spinning until a refresh_finish event arrives. With no pages it
                // is stopped at once.
                if (weatherList.size() > 0) {
                    EventBus.getDefault().post(new CommonEvent("refresh", weatherList.get(mPosition).getTitle()));
                } else {
                    binding.layoutRefresh.finishRefresh();
                }

            }
        });

    }

    /**
     * Delivered on the main thread, so the handler can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.msg.equals("update_area")) {
            // The address text belongs to the location page, so it changes only while that page is
            // current.
            if (mPosition == 0) {
                binding.tvAddress.setText(event.str);
            }
        } else if (event.msg.equals("add_weather")) {
            getCity(1);
        } else if (event.msg.equals("delete_weather")) {
            delCity(event.str);
        } else if (event.msg.equals("refresh_finish")) {
            binding.layoutRefresh.finishRefresh();
        }
    }

    /**
     * Removes the first page whose id equals areaId and updates the adapter and indicator. The
     * location page has id "0".
     */
    private void delCity(String areaId) {
        for (int i = 0; i < weatherList.size(); i++) {
            if (weatherList.get(i).getId().equals(areaId)) {

                weatherList.remove(i);

                viewPagerAdapter.notifyDataSetChanged();
                binding.viewIndicator.setTotalIndex(weatherList.size());
                return;
            }
        }
    }

    /**
     * The location page is built from a placeholder city with area_id "0", in mode 1, so its
     * arguments carry type 1 and no coordinates.
     */
    private void initFragment() {
        List<CityBean> cityBeanList = new ArrayList<>();
        CityBean cityBean = new CityBean();
        cityBean.name = "定位";
        cityBean.area_id = "0";
        cityBeanList.add(cityBean);
        addFragment(cityBeanList, 1);

        viewPagerAdapter = new ViewPagerAdapter(getActivity(), weatherList);
        binding.vp.setAdapter(viewPagerAdapter);
        binding.vp.setOffscreenPageLimit(weatherList.size());
        binding.viewIndicator.setTotalIndex(weatherList.size());

    }

    /**
     * Appends one WeatherDetailsFragment per city, in list order. Mode 1 marks the page with type
     * 1, any other mode passes lat and lng, and both modes pass the name.
     */
    private void addFragment(List<CityBean> cityBeans, int mode) {

        if (cityBeans == null || cityBeans.size() <= 0) {
            return;
        }

        Fragment fragment;

        if (getActivity() == null) {
            return;
        }

        int tabSize = cityBeans.size();
        for (int i = 0; i < tabSize; i++) {
            fragment = new WeatherDetailsFragment();
            Bundle bundle = new Bundle();
            if (1 == mode) {
                bundle.putInt("type", 1);
            } else {
                bundle.putDouble("lat", cityBeans.get(i).lat);
                bundle.putDouble("lng", cityBeans.get(i).lng);
            }
            bundle.putString("name", cityBeans.get(i).name);
            fragment.setArguments(bundle);

            FragmentInfo fragmentInfo = new FragmentInfo();
            fragmentInfo.setFragment(fragment);
            fragmentInfo.setTitle(cityBeans.get(i).name);
            fragmentInfo.setId(cityBeans.get(i).area_id);
            weatherList.add(fragmentInfo);
        }

    }

    /**
     * Replaces each tab's view with item_home_tab. Tab 0 is styled as selected here by hand,
     * because the selection listener is added only afterwards.
     */
    private void setLabelInfo(List<NewsTitleBean.ChannelListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = binding.tlHomeLabel.getTabAt(i);
            if (tab != null) {
                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_tab, null);
                TextView title = itemView.findViewById(R.id.tv_title);
                title.setText(data.get(i).name);
                if (i == 0) {
                    title.setTextColor(getResources().getColor(R.color.white));
                    title.setBackgroundResource(R.mipmap.bj_tab_sel);
                }
                tab.setCustomView(itemView);
            }
        }

        // Added after the custom views exist, so the listener finds tv_title in each tab.
        binding.tlHomeLabel.addOnTabSelectedListener(new OnTabSelect());

    }

    private void updateToolbarStyle(boolean expanded) {

        if (getActivity() == null) {
            return;
        }

        // When expanded is true (toolbar near expanded), the background fades from white to
        // transparent and the address text goes from black to white. When expanded is false, both
        // run in reverse.
        ValueAnimator colorAnimator = ObjectAnimator.ofInt(
                binding.tbHomeTitle,
                "backgroundColor",
                ContextCompat.getColor(getActivity(), expanded ? R.color.white : R.color.background_transparent)
                , ContextCompat.getColor(getActivity(), expanded ? R.color.background_transparent : R.color.white));
        colorAnimator.setDuration(500L);
        // ObjectAnimator.ofInt would interpolate the packed colour as a plain integer and produce
        // wrong intermediate colours; ArgbEvaluator blends each channel instead.
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.start();

        ValueAnimator textColorAnimator = ObjectAnimator.ofInt(
                binding.tvAddress,
                "textColor",
                ContextCompat.getColor(getActivity(), expanded ? R.color.black : R.color.white)
                , ContextCompat.getColor(getActivity(), expanded ? R.color.white : R.color.black));
        textColorAnimator.setDuration(500L);
        textColorAnimator.setEvaluator(new ArgbEvaluator());
        textColorAnimator.start();

        // Dark status bar icons are used while the toolbar is white, that is when expanded is false.
        ImmersionBar.with(this)
                .statusBarDarkFont(!expanded)
                .init();

        // White icons are used over the transparent expanded bar, and black icons over the white
        // collapsed bar.
        binding.ivAdd.setImageResource(expanded ? R.mipmap.icon_white_add : R.mipmap.icon_black_add);

        binding.ivAddress.setImageResource(expanded ? R.mipmap.icon_white_address : R.mipmap.icon_black_address);

        binding.viewIndicator.setColor(ContextCompat.getColor(getActivity(), expanded ? R.color.white : R.color.black),
                Color.LTGRAY);

    }

    /**
     * Moves the highlight: the selected tab gets the selection background and white text, and the
     * unselected tab gets grey text and a transparent background.
     */
    class OnTabSelect implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            if (customView != null && getActivity() != null) {
                TextView title = customView.findViewById(R.id.tv_title);
                title.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.bj_tab_sel));
                title.setTextColor(getResources().getColor(R.color.white));
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null && getActivity() != null) {
                TextView title = tab.getCustomView().findViewById(R.id.tv_title);
                title.setTextColor(getResources().getColor(R.color.color_333333));
                title.setBackgroundColor(Color.argb(0, 0, 0, 0));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so the bus stops delivering events to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
