/*
 * Adapts one channel's mixed feed for a RecyclerView. getItemViewType picks one of five row kinds
 * from each entry, and onCreateViewHolder inflates the matching data-binding layout.
 * onBindViewHolder sends articles to the base class's binding and the two ad kinds to their own
 * binders. Articles open their detail page through onClick. Ads of the app's own server record
 * touch coordinates and pass them with the click to JLAdRequest. The touch fields are shared by
 * every row of the adapter, so a click reports the latest down and up the adapter saw.
 */
package com.galveno.xbtq.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.CommonHolder;
import com.galveno.xbtq.base.adapter.MvvmCommonAdapter;
import com.galveno.xbtq.bean.NewsListBean;
import com.galveno.xbtq.bean.resquest.AdBody;
import com.galveno.xbtq.databinding.ItemNewsAdBinding;
import com.galveno.xbtq.databinding.ItemNewsJlAdBinding;
import com.galveno.xbtq.ui.activity.NewsDetailActivity;
import com.galveno.xbtq.uitls.ImageLoader;
import com.galveno.xbtq.uitls.ad.JLAdRequest;

import java.util.List;

/**
 * The news list of one channel (NewsFragment). An entry with itemType 0 is an article, drawn by
 * how many pictures it has: none in item_new_text, one or two in item_new_img, three or more in
 * item_new_list; a tap opens its page. itemType 1 is a feed ad of the ad SDK (its express view
 * goes into item_news_ad), itemType 2 an ad of the app's own ad server (its image in
 * item_news_jl_ad, sized to the slot's width:height; a tap is reported through JLAdRequest).
 */
public class NewsListAdapter extends MvvmCommonAdapter<NewsListBean.PagebeanBean.ContentlistBean> {

    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMG = 1;
    private static final int TYPE_LIST = 2;
    private static final int TYPE_TT_AD = 3;
    private static final int TYPE_JL_AD = 4;

    private final JLAdRequest jlAdRequest;
    /**
     * Last ACTION_DOWN and ACTION_UP positions, both view-local and on screen (raw), written by
     * the touch listener and read when the click is reported.
     */
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private float rawDownX;
    private float rawDownY;
    private float rawUpX;
    private float rawUpY;

    public NewsListAdapter(List<NewsListBean.PagebeanBean.ContentlistBean> datas, FragmentActivity activity) {
        super(activity, datas);
        this.mInflater = LayoutInflater.from(activity);
        // 新闻条目的数据变量 id
        this.mVariableId = 1;
        jlAdRequest = new JLAdRequest(activity);
    }

    private NewsListBean.PagebeanBean.ContentlistBean getItem(int position) {
        return (NewsListBean.PagebeanBean.ContentlistBean) mDatas.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        NewsListBean.PagebeanBean.ContentlistBean bean = getItem(position);
        // Ad kinds are checked first, so an ad entry is never sorted by its pictures.
        if (bean.itemType == 1) {
            return TYPE_TT_AD;
        }
        if (bean.itemType == 2) {
            return TYPE_JL_AD;
        }
        // A null image list counts as zero pictures; e.g. 2 pictures give TYPE_IMG and 3 give
        // TYPE_LIST.
        int pictures = bean.imageurls == null ? 0 : bean.imageurls.size();
        if (pictures >= 3) {
            return TYPE_LIST;
        }
        // img alone (no image list) still counts as one picture
        return pictures > 0 || !TextUtils.isEmpty(bean.img) ? TYPE_IMG : TYPE_TEXT;
    }

    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case TYPE_TT_AD:
                layoutId = R.layout.item_news_ad;
                break;
            case TYPE_JL_AD:
                layoutId = R.layout.item_news_jl_ad;
                break;
            case TYPE_LIST:
                layoutId = R.layout.item_new_list;
                break;
            case TYPE_IMG:
                layoutId = R.layout.item_new_img;
                break;
            default:
                layoutId = R.layout.item_new_text;
                break;
        }
        // Inflated without attaching because the RecyclerView adds the row itself; the binding is
        // kept on the holder so the bind step can reach it.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, layoutId, parent, false);
        CommonHolder holder = new CommonHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        // The type is worked out again from the entry, so it must agree with the layout
        // onCreateViewHolder built; the binding casts below rely on that.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_TT_AD) {
            bindExpressAd((ItemNewsAdBinding) holder.getBinding(), getItem(position));
        } else if (viewType == TYPE_JL_AD) {
            bindJLAd((ItemNewsJlAdBinding) holder.getBinding(), getItem(position));
        } else {
            // 绑定新闻数据，点击走 onClick
            super.onBindViewHolder(holder, position);
        }
    }

    private void bindExpressAd(ItemNewsAdBinding binding, NewsListBean.PagebeanBean.ContentlistBean bean) {
        // Cleared first so a recycled holder never shows the previous row's ad beside the new one.
        binding.expressContainer.removeAllViews();
        View adView = bean.ttNativeExpressAd.getExpressAdView();
        if (adView == null) {
            return;
        }
        // 复用时广告 View 可能还挂在上一个容器里
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // addView throws IllegalStateException if the view still has a parent, which is why it is
        // detached above.
        binding.expressContainer.addView(adView);
    }

    private void bindJLAd(ItemNewsJlAdBinding binding, NewsListBean.PagebeanBean.ContentlistBean bean) {
        // Only the first ad of the answer is shown; an empty data list would throw here.
        AdBody.DataBean dataBean = bean.adBody.getData().get(0);
        // 按广告位宽高比定图片高度（未量出宽度时按图片自身比例显示）
        binding.ivAdImg.post(() -> {
            int width = binding.ivAdImg.getWidth();
            if (width > 0 && bean.width > 0 && bean.height > 0) {
                ViewGroup.LayoutParams params = binding.ivAdImg.getLayoutParams();
                params.height = width * bean.height / bean.width;
                binding.ivAdImg.setLayoutParams(params);
            }
        });
        // Only image ads (info_type 1) load a picture, and only from the first address.
        if (dataBean.getInfo_type() == 1) {
            ImageLoader.load(binding.ivAdImg, dataBean.getImg().getUrl().get(0));
        }

        binding.ivAdImg.setOnTouchListener((view, motionEvent) -> {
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
            // Returning false leaves the event to the view, so the click listener still fires
            // after ACTION_UP.
            return false;
        });
        // Reported with the slot's size and the coordinates caught just before this click.
        binding.ivAdImg.setOnClickListener(view ->
                jlAdRequest.click(dataBean, bean.width, bean.height, downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY));
    }

    /**
     * 点击新闻条目：打开新闻详情
     */
    @Override
    public void onClick(View v) {
        // The tag must hold the row position as an Integer; a missing tag would throw on the
        // unboxing cast.
        NewsListBean.PagebeanBean.ContentlistBean bean = getItem((int) v.getTag());
        Intent intent = new Intent(mContext, NewsDetailActivity.class);
        intent.putExtra("id", bean.id);
        intent.putExtra("channelName", bean.channelName);
        mContext.startActivity(intent);
        super.onClick(v);
    }
}
