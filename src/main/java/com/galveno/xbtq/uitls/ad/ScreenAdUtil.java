package com.galveno.xbtq.uitls.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.Gson;
import com.galveno.xbtq.bean.AdvertBean;
import com.galveno.xbtq.config.TTAdManagerHolder;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.dialog.LoadAdDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 插屏/全屏广告：先查广告位配置，广告位开启时按来源展示——穿山甲（source_type 1）用全屏视频，
 * 其它来源用自有广告弹窗 LoadAdDialog。
 */
public class ScreenAdUtil {

    private static final String TAG = "AdLog-全屏广告";

    private final Activity activity;
    private TTFullScreenVideoAd fullScreenAd;

    public ScreenAdUtil(Activity activity) {
        this.activity = activity;
    }

    public void requestAd(int advertId) {
        Map<String, Object> map = new HashMap<>();
        map.put("advert_id", advertId);
        OkGo.<BaseResponse<AdvertBean>>post("http://api.weather-app.example/api/advert/getAdvertInfo")
                .tag(activity)
                .upJson(new Gson().toJson(map))
                .execute(new JsonCallback<BaseResponse<AdvertBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AdvertBean>> response) {
                        if (response.code() != 200 || isGone()) return;
                        AdvertBean advertBean = response.body().data;
                        // 广告位关闭（state 不为 1）时不展示
                        if (advertBean == null || advertBean.state == null || advertBean.state != 1) return;
                        if (advertBean.source_type != null && advertBean.source_type == 1) {
                            loadFullScreenAd(advertBean);
                        } else {
                            new LoadAdDialog(activity, advertBean).show();
                        }
                    }
                });
    }

    // 穿山甲全屏视频：加载完成并缓存后展示
    private void loadFullScreenAd(AdvertBean advertBean) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advertBean.source_pid)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "load error : " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.i(TAG, "广告加载完成：" + AdUtil.getAdType(ad.getFullVideoAdType()));
                fullScreenAd = ad;
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "广告展示");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "广告关闭");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                showFullScreenAd();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                showFullScreenAd();
            }
        });
    }

    // 两个缓存回调都可能到达，只展示一次
    private void showFullScreenAd() {
        if (fullScreenAd == null || isGone()) return;
        fullScreenAd.showFullScreenVideoAd(activity);
        fullScreenAd = null;
    }

    private boolean isGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
