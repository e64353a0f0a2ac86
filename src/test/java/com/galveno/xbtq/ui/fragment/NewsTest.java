/*
 * Checks the news part of MainActivity against the test backend: the channel tabs, each channel's
 * article list, paging on pull-up, feed ads and the article page. Each row is named by the simple
 * name of its data-binding class without the BindingImpl suffix, plus the first text found in the
 * row, so one string shows both the layout and the title. Lists load asynchronously, so the list
 * checks first wait for an exact row count. The After method turns the ad settings back, so ad
 * state does not carry into the next test.
 */
package com.galveno.xbtq.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.galveno.xbtq.AppTest;
import com.galveno.xbtq.R;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.ui.activity.NewsDetailActivity;
import com.galveno.xbtq.view.refresh.MyClassicsFooter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTest {
    private MainActivity main;
    private ViewPager2 pages;

    private void openHome() {
        main = start(MainActivity.class);
        pages = main.findViewById(R.id.vp_news);
        // Waits until the pager has at least one channel page.
        waitUntil(() -> pages.getChildCount() > 0);
    }

    private ViewGroup list(int channel) {
        return pages.getChildAt(channel).findViewById(R.id.rv_news);
    }

    /** Each row of a channel's list as "layout title" (an ad row has no title). */
    private List<String> rows(int channel) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list(channel).getChildCount(); i++) {
            View row = list(channel).getChildAt(i);
            List<String> texts = texts(row, new ArrayList<>());
            // Every row must have a data binding; a row with no text, such as an ad row, is just
            // the layout name.
            out.add(DataBindingUtil.getBinding(row).getClass().getSimpleName().replace("BindingImpl", "")
                    + (texts.isEmpty() ? "" : " " + texts.get(0)));
        }
        return out;
    }

    private List<String> waitRows(int channel, int count) {
        // Waits for an exact count, so more rows than expected also keep it waiting.
        waitUntil(() -> rows(channel).size() == count);
        return rows(channel);
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Walks the tree depth-first in child order, so the first entry is the first TextView in
        // that order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * autoLoadMore starts the same load as a pull-up gesture on that channel's refresh layout.
     */
    private void pullUp(int channel) {
        ((SmartRefreshLayout) pages.getChildAt(channel).findViewById(R.id.layout_refresh)).autoLoadMore();
    }

    @After
    public void adsOff() {
        // After each test, sets advert slot 5 back to state 0 and source type 2, the two values
        // the ad test changes.
        server.setAdvertState(5, 0);
        server.setAdvertSourceType(5, 2);
    }

    @Test
    public void channelTabsShowEachChannelsList() {
        openHome();
        TabLayout tabs = main.findViewById(R.id.tlHomeLabel);
        assertEquals(4, tabs.getTabCount());
        String[] names = {"天气", "健康", "科技", "旅游"};
        // Checks the tab styling twice: first with tab 0 selected, then after tab 1 has been
        // selected.
        for (int selected = 0; selected < 2; selected++) {
            for (int t = 0; t < 4; t++) {
                TextView title = tabs.getTabAt(t).getCustomView().findViewById(R.id.tv_title);
                assertEquals(names[t], title.getText().toString());
                // The selected title is white on a bitmap background; the others are 0xFF333333
                // with no bitmap.
                assertEquals(t == selected ? 0xFFFFFFFF : 0xFF333333, title.getCurrentTextColor());
                assertEquals(t == selected, title.getBackground() instanceof BitmapDrawable);
            }
            tabs.getTabAt(1).select();
        }
        assertEquals(1, pages.getCurrentItem());
        assertEquals("ItemNewImg 换季易感冒？做好这几点增强抵抗力", waitRows(1, 10).get(0));
        // Channel 0 still has its own first row after the switch.
        assertEquals("ItemNewImg 新一股冷空气南下 多地气温将下降6至8℃", waitRows(0, 10).get(0));
    }

    @Test
    public void articleListByContentLoadsNextPageOnPullUp() {
        openHome();
        List<String> first = waitRows(0, 10);
        assertEquals(List.of("ItemNewImg 新一股冷空气南下 多地气温将下降6至8℃", "ItemNewList 南方持续阴雨 部分地区累计雨量偏多五成",
                "ItemNewImg 今冬首场大范围降雪来袭 这些地区将迎暴雪", "ItemNewText 雾和霾天气持续 华北平原能见度不足500米"), first.subList(0, 4));
        pullUp(0);
        List<String> all = waitRows(0, 12);
        // Loading more adds exactly two rows and leaves the first ten unchanged.
        assertEquals(first, all.subList(0, 10));
        assertEquals(List.of("ItemNewImg 降雨趋势怎么看？读懂降水概率的含义", "ItemNewList 高温黄色预警 午后尽量避免户外作业"), all.subList(10, 12));
    }

    @Test
    public void feedAdsComeInAndPagesShowWithoutAds() {
        server.setAdvertState(5, 1);
        openHome();
        // With ads on, the first page has 8 rows: an ad, then the articles starting with the same
        // first title.
        List<String> first = waitRows(0, 8);
        assertEquals("ItemNewsJlAd", first.get(0));
        assertEquals("ItemNewImg 新一股冷空气南下 多地气温将下降6至8℃", first.get(1));
        // the ad server has no ad for the next page: the page still shows
        server.setAdvertState(5, 0);
        pullUp(0);
        // The next page still arrives; row 12 must be the article that ends the second page when
        // ads are off.
        assertEquals("ItemNewList 高温黄色预警 午后尽量避免户外作业", waitRows(0, 13).get(12));

        server.setAdvertState(5, 1);
        // With ads on but source type 1, the same 7 articles show with no ad row.
        server.setAdvertSourceType(5, 1);
        openHome();
        assertEquals(first.subList(1, 8), waitRows(0, 7));
    }

    @Test
    public void footerKeepsSayingThereIsNoMoreData() {
        MyClassicsFooter footer = new MyClassicsFooter(RuntimeEnvironment.getApplication());
        footer.setNoMoreData(true);
        // Calls onStateChanged with old state Loading and new state None; child 1 must still say
        // there is no more data.
        footer.onStateChanged(null, RefreshState.Loading, RefreshState.None);
        assertEquals("没有更多数据了", ((TextView) footer.getChildAt(1)).getText().toString());
    }

    @Test
    public void tappingAnArticleOpensItsPage() throws Exception {
        openHome();
        waitRows(0, 10);
        // Row 1 is the ItemNewList article, so the detail must show that title and its text.
        list(0).getChildAt(1).performClick();
        Activity page = next(main);
        assertTrue(page instanceof NewsDetailActivity);
        ViewGroup parts = page.findViewById(R.id.rv_detail);
        // The detail list has 6 parts; children 1 to 3 are images that load asynchronously.
        waitUntil(() -> parts.getChildCount() == 6);
        List<String> texts = texts(page.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.containsAll(List.of("天气", "南方持续阴雨 部分地区累计雨量偏多五成", "气象快报",
                "近一周江南、华南等地阴雨天气频繁，部分地区累计降雨量较常年同期偏多五成以上。", "出行请注意道路湿滑，关注当地最新预报。")));
        for (int i = 1; i <= 3; i++) {
            ImageView image = (ImageView) parts.getChildAt(i);
            waitUntil(() -> image.getDrawable() != null);
        }
    }
}
