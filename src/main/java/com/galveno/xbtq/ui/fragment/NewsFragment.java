/*
 * Shows one news channel as a paged list that may be mixed with ads. After the list is laid out,
 * its width is stored, the adapter attached and an ad configuration requested; that answer sets
 * the page size and whether each page passes through an ad loader before joining the shared list.
 * source_type 1 loads up to three template ads through TTAdNative and interleaves them, any other
 * type asks JLAdRequest for one ad at the top of the page. On ad failure the news is shown without
 * ads, and template ads kept in the list are destroyed with the fragment.
 */
package com.galveno.xbtq.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.galveno.xbtq.R;
import com.galveno.xbtq.adapter.NewsListAdapter;
import com.galveno.xbtq.base.BindingBaseFragment;
import com.galveno.xbtq.bean.AdvertBean;
import com.galveno.xbtq.bean.NewsListBean;
import com.galveno.xbtq.config.TTAdManagerHolder;
import com.galveno.xbtq.databinding.FragmentNewsBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.uitls.ad.AdUtil;
import com.galveno.xbtq.uitls.ad.JLAdRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsFragment extends BindingBaseFragment<FragmentNewsBinding> {

    private static final String TAG = "lkr-信息流广告";
    /**
     * Channel id from the arguments, sent as channel_id; stays null when no arguments are given.
     */
    private String baseId;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    /**
     * 10 news items per page, lowered to 7 once ads are enabled.
     */
    private int pageSize = 10;

    private NewsListAdapter adapter;

    /**
     * Measured list width in pixels used to size template ads; 0 until the post callback in
     * initData runs.
     */
    private int viewWidth;
    private AdvertBean advertBean;// 广告
    private TTAdNative mTTAdNative;
    /**
     * Backing list shared with the adapter; each page is appended here followed by
     * notifyDataSetChanged.
     */
    private List<NewsListBean.PagebeanBean.ContentlistBean> listBean;
    private JLAdRequest jlAdRequest;

    @Override
    public void initData() {
        jlAdRequest = new JLAdRequest(getActivity());
        listBean = new ArrayList<>();
        if (getArguments() != null) {
            baseId = getArguments().getString("baseId");
        }
        initAd();
        // Load-more re-reads advertBean each time, so while it is null or its state is not 1,
        // pages load without ads.
        binding.layoutRefresh.setOnLoadMoreListener(layout -> getNewsList(advertBean != null && advertBean.state == 1));
        // Posting waits for layout so getWidth returns the real width; the adapter must exist
        // before requestAd because every response path calls adapter.notifyDataSetChanged.
        binding.rvNews.post(() -> {
            viewWidth = binding.rvNews.getWidth();
            setAdapter();
            requestAd();
        });
    }

    private void initAd() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
    }

    public void requestAd() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the configuration of ad slot 5; state 1 in the answer turns ads on.
        map.put("advert_id", 5);
        OkGo.<BaseResponse<AdvertBean>>post("http://api.weather-app.example/api/advert/getAdvertInfo")
                .tag(this)
                .upJson(new Gson().toJson(map))
                .execute(new JsonCallback<BaseResponse<AdvertBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AdvertBean>> response) {
                        if (response.code() == 200) {
                            advertBean = response.body().data;
                            if (advertBean != null && advertBean.state == 1) {
                                // Fewer news items per page when ads are mixed in.
                                pageSize = 7;
                                getNewsList(true);
                            } else {
                                getNewsList(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdvertBean>> response) {
                        super.onError(response);
                        // A failed configuration request still loads the first page, without ads.
                        getNewsList(false);
                    }
                });
    }

    // 穿山甲广告
    private void loadExpressAd(List<NewsListBean.PagebeanBean.ContentlistBean> dataList) {
        // Requested size is the full list width in dp with a height keeping the configured ratio:
        // width 600 and height 300 give a ratio of 2, so a 360 dp wide list asks for 180 dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advertBean.source_pid)
                .supportRenderControl()
                .setExpressViewAcceptedSize(AdUtil.pxToDp(viewWidth), AdUtil.pxToDp(viewWidth) / ((float) advertBean.width / advertBean.height)) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(3)
                .build();
        // 请求模板信息流广告，每隔一条新闻插入一条广告
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On load failure, as on an empty result, the page is appended without ads.
                Log.e(TAG, "load error : " + code + ", " + message);
                listBean.addAll(dataList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    listBean.addAll(dataList);
                    adapter.notifyDataSetChanged();
                    return;
                }

                // Ads go to indices 0, 2, 4 of the page: with 7 news items and 3 ads, inserting at
                // 0, then 2, then 4 gives 10 rows with news between ads; once pos exceeds the
                // current size the ad is appended at the end.
                int pos = 0;
                Log.i(TAG, "onNativeExpressAdLoad: " + list.size());
                for (TTNativeExpressAd ad : list) {
                    NewsListBean.PagebeanBean.ContentlistBean newsAd = new NewsListBean.PagebeanBean.ContentlistBean();
                    newsAd.ttNativeExpressAd = ad;
                    // itemType 1 marks a row carrying the SDK template ad, distinct from the type
                    // 2 rows built in getJLAd.
                    newsAd.itemType = 1;
                    if (dataList.size() < pos) {
                        dataList.add(newsAd);
                    } else {
                        dataList.add(pos, newsAd);
                        pos += 2;
                    }

                    //设置交互回调
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                            Log.e("ExpressView", "onRenderFail：" + msg + " code:" + code);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Log.e("ExpressView", "渲染成功");
                        }
                    });

                    // Rendering starts only after the interaction listener is set, so the render
                    // callbacks reach it.
                    ad.render();
                }

                // The page, ads included, is appended only after every ad has been placed.
                listBean.addAll(dataList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void getNewsList(final boolean isAddAd) {
        Map<String, Object> params = new HashMap<>();
        // The current page is sent and then advanced, so the next call asks for the following page
        // however this one ends.
        params.put("page", page++);
        params.put("page_size", pageSize);
        params.put("need_content", "0");
        params.put("need_all_list", "0");
        params.put("channel_id", baseId);
        OkGo.<BaseResponse<NewsListBean>>post("http://api.weather-app.example/api/news/newsList")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<NewsListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<NewsListBean>> response) {
                        // The load-more indicator is stopped on both success and error.
                        binding.layoutRefresh.finishLoadMore();
                        if (response.code() == 200) {
                            NewsListBean data = response.body().data;
                            List<NewsListBean.PagebeanBean.ContentlistBean> contentlist = data.pagebean.contentlist;
                            // A missing or empty page adds nothing and skips ad loading.
                            if (contentlist == null || contentlist.size() <= 0) {
                                return;
                            }

                            if (isAddAd) {
                                // source_type 1 selects the template ad SDK; every other value
                                // uses JLAdRequest.
                                if (advertBean.source_type == 1) {
                                    loadExpressAd(contentlist);
                                } else {
                                    getJLAd(contentlist);
                                }
                            } else {
                                listBean.addAll(contentlist);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<NewsListBean>> response) {
                        binding.layoutRefresh.finishLoadMore();
                        super.onError(response);
                    }
                });
    }

    /**
     * Requests one ad at the configured size; on success it becomes an itemType 2 row at the top
     * of the page, in the failure callback the page is appended without it.
     */
    private void getJLAd(List<NewsListBean.PagebeanBean.ContentlistBean> contentlist) {
        jlAdRequest.getAd(advertBean.width, advertBean.height, advertBean, data -> {
            NewsListBean.PagebeanBean.ContentlistBean newsAd = new NewsListBean.PagebeanBean.ContentlistBean();
            newsAd.adBody = data;
            newsAd.width = advertBean.width;
            newsAd.height = advertBean.height;
            newsAd.itemType = 2;
            contentlist.add(0, newsAd);

            listBean.addAll(contentlist);
            adapter.notifyDataSetChanged();
        }, () -> {
            listBean.addAll(contentlist);
            adapter.notifyDataSetChanged();
        });
    }

    private void setAdapter() {
        binding.rvNews.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new NewsListAdapter(listBean, getActivity());
        binding.rvNews.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each template ad still held in the list is destroyed here; rows without one are skipped.
        if (listBean != null && listBean.size() > 0) {
            for (NewsListBean.PagebeanBean.ContentlistBean bean : listBean) {
                if (bean.ttNativeExpressAd != null) {
                    bean.ttNativeExpressAd.destroy();
                }
            }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_news;
    }
}
