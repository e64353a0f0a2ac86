package com.galveno.xbtq.view.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.AdvertBean;
import com.galveno.xbtq.bean.resquest.AdBody;
import com.galveno.xbtq.config.TTAdManagerHolder;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.uitls.ImageLoader;
import com.galveno.xbtq.uitls.ad.AdUtil;
import com.galveno.xbtq.uitls.ad.JLAdRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 横幅广告位。requestAd(广告位 id) 先查广告位配置：关闭时保持隐藏；穿山甲（source_type 1）用模板广告，
 * 其它来源向自有广告服务要一张图，按广告位宽高比显示，点击时上报并跳转。没有广告时一直隐藏。
 */
public class BannerAdView extends FrameLayout {

    private static final String TAG = "AdLog-横幅广告";

    private final FrameLayout adContainer;
    private final ImageView ivBanner;
    private final View viewAd;
    private TTNativeExpressAd expressAd;

    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private float rawDownX;
    private float rawDownY;
    private float rawUpX;
    private float rawUpY;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_banner_ad, this);
        adContainer = findViewById(R.id.ad_container);
        ivBanner = findViewById(R.id.banner_ad);
        viewAd = findViewById(R.id.view_ad);
        // 有广告才显示
        setVisibility(GONE);
    }

    public void requestAd(int advertId) {
        Map<String, Object> map = new HashMap<>();
        map.put("advert_id", advertId);
        OkGo.<BaseResponse<AdvertBean>>post("http://api.weather-app.example/api/advert/getAdvertInfo")
                .tag(this)
                .upJson(new Gson().toJson(map))
                .execute(new JsonCallback<BaseResponse<AdvertBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AdvertBean>> response) {
                        if (response.code() != 200) return;
                        AdvertBean advertBean = response.body().data;
                        if (advertBean == null || advertBean.state == null || advertBean.state != 1) {
                            setVisibility(GONE);
                            return;
                        }
                        Activity activity = scanForActivity(getContext());
                        if (activity == null || activity.isFinishing()) return;
                        if (advertBean.source_type != null && advertBean.source_type == 1) {
                            loadExpressAd(activity, advertBean);
                        } else {
                            loadJLAd(activity, advertBean);
                        }
                    }
                });
    }

    // 穿山甲模板广告：渲染成功后放进 ad_container
    private void loadExpressAd(Activity activity, AdvertBean advertBean) {
        int widthDp = AdUtil.pxToDp(availableWidth());
        float heightDp = hasSize(advertBean) ? widthDp * advertBean.height / (float) advertBean.width : 0;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advertBean.source_pid)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setAdCount(1)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) return;
                if (expressAd != null) expressAd.destroy();
                expressAd = ads.get(0);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.i(TAG, "广告被点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.i(TAG, "广告展示");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "onRenderFail：" + msg + " code:" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        ivBanner.setVisibility(GONE);
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        adContainer.addView(view);
                        showAd();
                    }
                });
                expressAd.render();
            }
        });
    }

    // 自有广告：按广告位宽高请求一张图
    private void loadJLAd(Activity activity, AdvertBean advertBean) {
        if (!hasSize(advertBean)) {
            Log.e(TAG, "广告位 " + advertBean.id + " 没有宽高");
            return;
        }
        JLAdRequest jlAdRequest = new JLAdRequest(activity);
        jlAdRequest.getAd(advertBean.width, advertBean.height, advertBean, body -> {
            if (body.getData() == null || body.getData().isEmpty()) return;
            AdBody.DataBean dataBean = body.getData().get(0);
            if (dataBean.getInfo_type() != 1 || dataBean.getImg() == null
                    || dataBean.getImg().getUrl() == null || dataBean.getImg().getUrl().isEmpty()) return;
            ViewGroup.LayoutParams params = ivBanner.getLayoutParams();
            params.height = availableWidth() * advertBean.height / advertBean.width;
            ivBanner.setLayoutParams(params);
            ImageLoader.load(ivBanner, dataBean.getImg().getUrl().get(0));
            ivBanner.setVisibility(VISIBLE);
            initClick(jlAdRequest, advertBean, dataBean);
            showAd();
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initClick(JLAdRequest jlAdRequest, AdvertBean advertBean, AdBody.DataBean dataBean) {
        ivBanner.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                rawDownX = event.getRawX();
                rawDownY = event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                upX = event.getX();
                upY = event.getY();
                rawUpX = event.getRawX();
                rawUpY = event.getRawY();
            }
            return false;
        });
        ivBanner.setOnClickListener(view -> jlAdRequest.click(dataBean, advertBean.width, advertBean.height,
                downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY));
    }

    private void showAd() {
        viewAd.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    private static boolean hasSize(AdvertBean advertBean) {
        return advertBean.width != null && advertBean.height != null && advertBean.width > 0 && advertBean.height > 0;
    }

    // 本 View 隐藏时宽度为 0，按父布局的可用宽度算，父布局也未布局时用屏幕宽度
    private int availableWidth() {
        if (getWidth() > 0) return getWidth();
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (width > 0) return width;
        }
        return getResources().getDisplayMetrics().widthPixels;
    }

    private static Activity scanForActivity(Context context) {
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
