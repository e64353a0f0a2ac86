/*
 * Shows a single ad image in a dialog. Once the container is laid out, its size and the AdvertBean
 * are sent to JLAdRequest, and the first returned item is loaded into ivAd when its info_type is
 * 1. A touch listener records the down and up coordinates, both view-relative and raw screen
 * values, into fields. The click listener then passes those fields to JLAdRequest.click together
 * with the AdvertBean's width and height.
 */
package com.galveno.xbtq.ui.dialog;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseDialog;
import com.galveno.xbtq.bean.AdvertBean;
import com.galveno.xbtq.bean.resquest.AdBody;
import com.galveno.xbtq.databinding.DialogLoadAdBinding;
import com.galveno.xbtq.uitls.ImageLoader;
import com.galveno.xbtq.uitls.ad.JLAdRequest;

public class LoadAdDialog extends BaseDialog<DialogLoadAdBinding> {

    private final JLAdRequest jlAdRequest;
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private float rawDownX;
    private float rawDownY;
    private float rawUpX;
    private float rawUpY;
    private final AdvertBean advertBean;

    public LoadAdDialog(@NonNull Context context, AdvertBean advertBean) {
        super(context, R.layout.dialog_load_ad);
        this.advertBean = advertBean;
        jlAdRequest = new JLAdRequest(context);
        getJLAd();
    }

    private void getJLAd() {
        // Posted so that width and height are read after layout; read directly in the constructor
        // they would still be 0.
        binding.llContainer.post(() -> {
            int width = binding.llContainer.getWidth();
            int height = binding.llContainer.getHeight();
            jlAdRequest.getAd(width, height, advertBean, body -> {
                // Only the first data item is used; any other info_type leaves the image empty and
                // sets no listeners.
                AdBody.DataBean dataBean = body.getData().get(0);
                if (dataBean.getInfo_type() == 1) {
                    ImageLoader.load(binding.ivAd, dataBean.getImg().getUrl().get(0));
                    initAdListener(body);
                }
            });
        });
    }

    private void initAdListener(AdBody body) {
        binding.ivAd.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                rawDownX = motionEvent.getRawX();
                rawDownY = motionEvent.getRawY();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                upX = motionEvent.getX();
                upY = motionEvent.getY();
                rawUpY = motionEvent.getRawY();
                rawUpX = motionEvent.getRawX();
            }
            // Returning false lets the event continue, so the click listener below still fires
            // after ACTION_UP.
            return false;
        });
        binding.ivAd.setOnClickListener(view -> {
            AdBody.DataBean dataBean = body.getData().get(0);
            jlAdRequest.click(dataBean, advertBean.width, advertBean.height, downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY);
        });
    }
}
