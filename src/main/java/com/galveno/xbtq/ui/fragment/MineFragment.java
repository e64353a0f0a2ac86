/*
 * Builds the profile tab. On setup it subscribes to the event bus and decides login state from
 * whether a stored token is non-empty. When logged in it fetches the profile to fill the avatar,
 * name and phone views; otherwise it shows the logged-out placeholder. One click handler sends
 * every tappable view to another screen, a calendar event or a version check. Coordinates from
 * get_air_quality events are kept in fields and passed on when the rainfall trend screen opens.
 */
package com.galveno.xbtq.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galveno.xbtq.MyApplication;
import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BindingBaseFragment;
import com.galveno.xbtq.bean.CommonEvent;
import com.galveno.xbtq.bean.UserBean;
import com.galveno.xbtq.bean.VersionBean;
import com.galveno.xbtq.databinding.FragmentMineBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.activity.AirRankingActivity;
import com.galveno.xbtq.ui.activity.WebActivity;
import com.galveno.xbtq.ui.activity.login.BindingPhoneActivity;
import com.galveno.xbtq.ui.activity.login.PhoneLoginActivity;
import com.galveno.xbtq.ui.activity.mine.AboutUsActivity;
import com.galveno.xbtq.ui.activity.mine.InviteActivity;
import com.galveno.xbtq.ui.activity.mine.SettingActivity;
import com.galveno.xbtq.ui.activity.mine.TrendRainfallActivity;
import com.galveno.xbtq.ui.dialog.DownloadDialog;
import com.galveno.xbtq.uitls.ImageLoader;
import com.galveno.xbtq.uitls.SPUtil;
import com.galveno.xbtq.uitls.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BindingBaseFragment<FragmentMineBinding> implements View.OnClickListener {
    /**
     * Set once in initData from the stored token and not updated elsewhere here; decides whether
     * tapping the avatar opens the login screen.
     */
    private boolean isLogin;
    /**
     * Last location received through a get_air_quality event; both stay 0.0 until such an event
     * arrives, and are passed on to the rainfall trend screen.
     */
    private double lat, lng;
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Login is judged only by the presence of a token: a missing or empty value counts as
        // logged out, and the token is not validated here.
        isLogin = !TextUtils.isEmpty(SPUtil.getString("token"));
        if (isLogin) {
            getData();
        } else {
            // Logged-out state: hide the phone-binding hint and button, show the login icon as the
            // avatar and put the login prompt in tvLogin.
            binding.tvTis.setVisibility(View.GONE);
            binding.tvBinding.setVisibility(View.GONE);
            binding.ivAvatar.setImageResource(R.mipmap.icon_login);
            binding.tvLogin.setText("点击登录");
        }
        // Listeners are attached in both states, so every entry is tappable even before profile
        // data returns.
        initListener();
    }

    /**
     * Fetches the profile tagged with this fragment; views are filled only for HTTP status 200
     * with non-null data, otherwise the screen keeps its current content.
     */
    private void getData() {
        OkGo.<BaseResponse<UserBean>>post("http://api.weather-app.example/api/my/getUserInfo")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<UserBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UserBean>> response) {
                        if (response.code() == 200) {
                            UserBean data = response.body().data;
                            if (data != null) {
                                ImageLoader.load(binding.ivAvatar, data.avatar);
                                // The three views switch together on isBindPhone: a bound account
                                // shows the phone number and hides the hint and bind button, an
                                // unbound one shows the reverse.
                                binding.tvTis.setVisibility(data.isBindPhone() ? View.GONE : View.VISIBLE);
                                binding.tvBinding.setVisibility(data.isBindPhone() ? View.GONE : View.VISIBLE);
                                binding.tvPhone.setVisibility(data.isBindPhone() ? View.VISIBLE : View.GONE);
                                binding.tvPhone.setText(data.phone);
                                binding.name.setText(data.nick_name);
                            }
                        }
                    }
                });
    }

    private void initListener() {
        binding.llTerms.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
        binding.tvBinding.setOnClickListener(this);
        binding.ivInvitation.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
        binding.llTrendRainfall.setOnClickListener(this);
        binding.llUpdate.setOnClickListener(this);
        binding.llAirRanking.setOnClickListener(this);
        binding.llCalendar.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // View ids are compared in turn; an id not listed here falls through with no effect.
        if (v.getId() == R.id.ll_terms) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", "http://api.weather-app.example/service_agreement.html");
            intent.putExtra("title", "用户协议");
            startActivity(intent);

        } else if (v.getId() == R.id.iv_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (v.getId() == R.id.tv_binding) {
            Intent intent = new Intent(getActivity(), BindingPhoneActivity.class);
            // Passes type 1 to the binding screen; what it means is decided by that activity.
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_invitation) {
            startActivity(new Intent(getActivity(), InviteActivity.class));
        } else if (v.getId() == R.id.ll_about_us) {
            startActivity(new Intent(getActivity(), AboutUsActivity.class));
        } else if (v.getId() == R.id.iv_avatar) {
            // The avatar opens login only when logged out and does nothing otherwise, while
            // tv_login opens it in every state.
            if (!isLogin) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            }
        } else if (v.getId() == R.id.ll_trend_rainfall) {
            Intent intent = new Intent(getActivity(), TrendRainfallActivity.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_update) {
            checkVersion();
        } else if (v.getId() == R.id.ll_air_ranking) {
            startActivity(new Intent(getActivity(), AirRankingActivity.class));
        } else if (v.getId() == R.id.ll_calendar) {
            // Does not navigate itself; posts a show_calendar event for whichever subscriber
            // handles it.
            EventBus.getDefault().post(new CommonEvent("show_calendar"));
        } else if (v.getId() == R.id.tv_login) {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        }
    }

    /**
     * Sends platform 1 and the installed versionName, then compares the installed versionCode with
     * the returned version_code: installed 12 against server 13 opens the download dialog, while
     * 13 or higher shows an up-to-date toast.
     */
    private void checkVersion() {
        // Returns before any request when detached, since the package manager is reached through
        // the activity.
        if (getActivity() == null) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("platform", 1);
            map.put("version", getActivity().getPackageManager().getPackageInfo(
                    MyApplication.getInstance().getPackageName(), 0).versionName);
            OkGo.<BaseResponse<VersionBean>>post("https://api.weather-app.example/api/my/getNewestAppVersion")
                    .upJson(gson.toJson(map))
                    .tag(this)
                    .execute(new JsonCallback<BaseResponse<VersionBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<VersionBean>> response) {
                            // The callback may run after the fragment detaches or with null data;
                            // the resulting exception is caught and only printed, so neither
                            // dialog nor toast appears.
                            try {
                                int versionCode = getActivity().getPackageManager().getPackageInfo(
                                        MyApplication.getInstance().getPackageName(), 0).versionCode;
                                VersionBean data = response.body().data;
                                if (versionCode < data.version_code) {
                                    DownloadDialog downloadDialog = new DownloadDialog(getActivity(), data);
                                    downloadDialog.show();
                                } else {
                                    ToastUtil.show("已是最新版本");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread; only get_air_quality events are used, and msg must be non-null
     * because equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.msg.equals("get_air_quality")) {
            lat = event.lat;
            lng = event.lng;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_mine;
    }
}
