/*
 * Shows one news article in a vertical list. initData reads the intent extras, attaches a
 * PartAdapter to rvDetail and sends the detail request. On an HTTP 200 reply whose contentlist has
 * entries, showNews binds the first entry to the layout for the header, then refills partList with
 * that entry's html and image parts that carry a value. It then tells the adapter to redraw.
 * partList is the state the adapter and showNews share: the adapter reads it by position, and only
 * showNews changes it.
 */
package com.galveno.xbtq.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.bean.NewsDetailBean;
import com.galveno.xbtq.databinding.ActivityNewsDetailBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.uitls.ImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 新闻详情。extras: "id" 新闻 id，"channelName" 频道名（标题栏）。
 * 正文按 allList 的顺序显示：html 段为文字，image 段为图片；其它类型（如 video）不显示。
 */
public class NewsDetailActivity extends BaseActivity<ActivityNewsDetailBinding> {

    /**
     * View type ids from getItemViewType; any type other than "image" maps to TYPE_TEXT, though
     * showNews keeps only html and image parts.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;

    private String id;
    /**
     * Parts of the shown article in display order; it is changed only in showNews, which calls
     * notifyDataSetChanged right after.
     */
    private List<NewsDetailBean.PagebeanBean.ContentlistBean.AllListBean> partList;
    private PartAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initData() {
        // Created before the adapter is attached, since getItemCount reads it on the first layout
        // pass.
        partList = new ArrayList<>();
        // If an extra is absent, getStringExtra returns null, so id stays null and the request is
        // sent with a null id.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            binding.titleBar.config(getIntent().getStringExtra("channelName"));
        }

        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PartAdapter();
        binding.rvDetail.setAdapter(adapter);

        getNewsDetail();
    }

    private void getNewsDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The map is sent as a JSON body; tagging the request with this activity lets OkGo cancel
        // it by that tag.
        OkGo.<BaseResponse<NewsDetailBean>>post("http://api.weather-app.example/api/news/newsDetail")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<NewsDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<NewsDetailBean>> response) {
                        // Only the HTTP status is checked here; a null data or empty contentlist
                        // leaves the screen as it was.
                        if (response.code() == 200) {
                            NewsDetailBean data = response.body().data;
                            if (data != null && data.pagebean != null && data.pagebean.contentlist != null
                                    && data.pagebean.contentlist.size() > 0) {
                                // Only the first entry of contentlist is shown; any further
                                // entries are ignored.
                                showNews(data.pagebean.contentlist.get(0));
                            }
                        }
                    }
                });
    }

    private void showNews(NewsDetailBean.PagebeanBean.ContentlistBean news) {
        binding.setData(news);
        partList.clear();
        if (news.allList != null) {
            for (NewsDetailBean.PagebeanBean.ContentlistBean.AllListBean part : news.allList) {
                // Example: parts [html "<p>a</p>", video "x", image ""] leave only the html part;
                // the video is dropped for its type and the image for its empty val.
                if (("html".equals(part.type) || "image".equals(part.type)) && !TextUtils.isEmpty(part.val)) {
                    partList.add(part);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * "" 或非数字的宽高按 0 处理
     */
    private static int toInt(String value) {
        // Example: " 640 " gives 640 after trim, while "12.5" or "abc" give 0, which
        // onBindViewHolder treats as an unknown size.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int dp(float value) {
        // Converts dp to pixels with the screen density, e.g. 12 at density 3.0 gives 36; the cast
        // truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 正文各段：文字段一个 TextView，图片段一个 ImageView（有宽高时按宽高比占位）。
     */
    private class PartAdapter extends RecyclerView.Adapter<PartHolder> {

        @Override
        public int getItemViewType(int position) {
            return "image".equals(partList.get(position).type) ? TYPE_IMAGE : TYPE_TEXT;
        }

        @NonNull
        @Override
        public PartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_IMAGE) {
                ImageView imageView = new ImageView(NewsDetailActivity.this);
                // With WRAP_CONTENT height, adjustViewBounds lets the view take the loaded image's
                // aspect ratio when no size is known.
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = dp(12);
                imageView.setLayoutParams(params);
                return new PartHolder(imageView);
            }
            TextView textView = new TextView(NewsDetailActivity.this);
            textView.setTextColor(getColor(R.color.color_333333));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Adds 6dp of extra space per line; the multiplier 1 keeps the normal line height.
            textView.setLineSpacing(dp(6), 1f);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = dp(12);
            textView.setLayoutParams(params);
            return new PartHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull PartHolder holder, int position) {
            NewsDetailBean.PagebeanBean.ContentlistBean.AllListBean part = partList.get(position);
            if (holder.itemView instanceof ImageView) {
                ImageView imageView = (ImageView) holder.itemView;
                int width = toInt(part.width);
                int height = toInt(part.height);
                // Width available inside the list's padding; it is 0 before the list has been laid
                // out, and the height then falls back to WRAP_CONTENT.
                int shownWidth = binding.rvDetail.getWidth() - binding.rvDetail.getPaddingLeft() - binding.rvDetail.getPaddingRight();
                // Example: a part of 800x600 in a 1080 px list gets 1080 * 600 / 800 = 810 px;
                // multiplying first keeps integer division from losing the ratio.
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // 已知宽高时先按比例占位，否则随图片大小
                params.height = width > 0 && height > 0 && shownWidth > 0
                        ? shownWidth * height / width : ViewGroup.LayoutParams.WRAP_CONTENT;
                // Height is set on every bind because holders are reused and would otherwise keep
                // the previous part's height.
                imageView.setLayoutParams(params);
                ImageLoader.load(imageView, part.val);
            } else {
                ((TextView) holder.itemView).setText(Html.fromHtml(part.val.trim(), Html.FROM_HTML_MODE_COMPACT).toString().trim());
            }
        }

        @Override
        public int getItemCount() {
            return partList.size();
        }
    }

    /**
     * Adds nothing to ViewHolder; onBindViewHolder tells text from image by the itemView's class.
     */
    private static class PartHolder extends RecyclerView.ViewHolder {
        PartHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
