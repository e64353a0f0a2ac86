/*
 * Robolectric tests of the air-quality tab on MainActivity (bottom-bar index 1), the AQI level
 * screen, the ranking screen and the binding helpers that pick level images. Expected values are
 * fetched from the backend endpoints the screens call, and rendered text is compared after texts()
 * flattens it. airTab sets the shared main and air fields, and the tab helpers, assertAir and
 * every test read them afterwards, so airTab must run first.
 */
package com.galveno.xbtq.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galveno.xbtq.AppTest;
import com.galveno.xbtq.R;
import com.galveno.xbtq.databinding.FragmentAirQualityBinding;
import com.galveno.xbtq.ui.activity.AirRankingActivity;
import com.galveno.xbtq.ui.activity.AqiActivity;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.uitls.CustomBindingMethod;
import com.galveno.xbtq.uitls.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AirQualityFragmentTest extends AppTest {
    private MainActivity main;
    private FragmentAirQualityBinding air;

    /**
     * Clicks the air tab, then walks up from tv_city until DataBindingUtil returns a binding. That
     * binding is stored in air, which gives direct access to the fragment's views.
     */
    private void airTab() {
        main = start(MainActivity.class);
        tab(1);
        View v = main.findViewById(R.id.tv_city);
        while (DataBindingUtil.getBinding(v) == null) v = (View) v.getParent();
        air = DataBindingUtil.getBinding(v);
    }

    /**
     * Index 0 holds the home city pager, 1 the air tab and 2 the calendar.
     */
    private void tab(int i) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(i).performClick();
    }

    private static JsonObject ask(String path, String json, String token) throws Exception {
        return JsonParser.parseString(post(path, json, token)).getAsJsonObject();
    }

    /**
     * Flattens a view depth-first, writing each TextView's text followed by "|". A group holding
     * "A" and "B" gives "A|B|". A view that is neither a TextView nor a group gives "".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /**
     * The city name for the coordinates comes from the aqi answer and is used to fetch the site
     * list. The wait ends only when the screen shows that city, the same number of rows, and the
     * first site in the first row, so stale data from a previous city cannot pass.
     */
    private void assertAir(double lat, double lng) throws Exception {
        JsonObject data = ask("/api/weather/aqi", "{\"lat\":" + lat + ",\"lon\":" + lng + "}", null).getAsJsonObject("data");
        JsonObject aqi = data.getAsJsonObject("aqi");
        String city = data.getAsJsonObject("city").get("secondaryname").getAsString();
        JsonArray sites = ask("/api/weather/pm25Detail", "{\"city\":\"" + city + "\"}", null).getAsJsonObject("data").getAsJsonArray("siteList");
        String first = sites.get(0).getAsJsonObject().get("site_name").getAsString() + "|";
        waitUntil(() -> air.tvCity.getText().toString().equals(city) && air.rvRealTime.getChildCount() == sites.size()
                && texts(air.rvRealTime.getChildAt(0)).startsWith(first));
        assertEquals(aqi.get("aqi").getAsString() + "|" + aqi.get("value") + "|AQI|", texts(air.llAirQualityStatus));
        assertEquals(aqi.get("pm25").getAsString(), air.tvValue.getText().toString());
        // The level legend list is expected to hold exactly five rows whatever the data.
        assertEquals(5, air.rvQirQuality.getChildCount());
        for (int i = 0; i < sites.size(); i++) {
            assertTrue(texts(air.rvRealTime.getChildAt(i)).startsWith(sites.get(i).getAsJsonObject().get("site_name").getAsString() + "|"));
        }
    }

    @Test
    public void airTabShowsTheLocationThenTheCitySwipedTo() throws Exception {
        String token = server.loginAs("13800000000");
        // Collecting one city as the logged-in user makes the home pager hold two pages: the
        // located position first, then the collected city.
        ask("/api/area/addCollect", "{\"area_id\":\"101010100\",\"name\":\"北京\"}", token);
        SPUtil.putString("token", token);
        airTab();
        assertAir(23.125178, 113.280637);

        tab(0);
        ViewPager2 cities = main.findViewById(R.id.vp);
        waitUntil(() -> cities.getAdapter().getItemCount() == 2);
        // Swiping the home pager to the second page switches the air tab to that city's
        // coordinates.
        cities.setCurrentItem(1);
        tab(1);
        assertAir(39.9042, 116.4074);
    }

    @Test
    public void pullReloadsAndAFailureShowsTheEmptyViewAndStopsTheSpinner() throws Exception {
        airTab();
        waitUntil(() -> air.rvRealTime.getAdapter() != null);
        RecyclerView.Adapter before = air.rvRealTime.getAdapter();
        air.layoutRefresh.autoRefresh();
        // A pull is expected to set a new adapter instance and end refreshing. idleFor then runs
        // main-looper tasks due within two seconds, so nothing from this refresh is still pending
        // when the server is stopped.
        waitUntil(() -> air.rvRealTime.getAdapter() != before && !air.layoutRefresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // With the server down, the next pull must fail into the empty view, hide the refresh
        // layout and stop the spinner.
        server.stop();
        try {
            air.layoutRefresh.autoRefresh();
            waitUntil(() -> air.layoutEmpty.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, air.layoutRefresh.getVisibility());
            assertFalse(air.layoutRefresh.isRefreshing());
        } finally {
            // A new server is started and its base URL is published through xbtq.backend before
            // the next test runs.
            server = BackendServer.start(0);
            System.setProperty("xbtq.backend", server.baseUrl());
        }
    }

    @Test
    public void statusBlockOpensTheSixLevels() throws Exception {
        airTab();
        air.llAirQualityStatus.performClick();
        Activity levels = next(main);
        assertTrue(levels instanceof AqiActivity);
        String shown = texts(levels.getWindow().getDecorView());
        // The middle four levels are matched only up to their lower bound, as prefixes of the
        // shown text.
        for (String level : new String[]{"优（0-50）", "良（51-100）", "轻度污染（101", "中度污染（151", "重度污染（201", "严重污染（>300）"}) {
            assertTrue(level, shown.contains(level));
        }
    }

    @Test
    public void rankingShowsTheStandInsOrderReversesItAndGoesBack() throws Exception {
        airTab();
        air.clRanking.performClick();
        Activity ranking = next(main);
        JsonArray top = ask("/api/weather/pm25Top", "", null).getAsJsonArray("data");
        RecyclerView list = ranking.findViewById(R.id.rv_sort);
        waitUntil(() -> list.getChildCount() == top.size());
        JsonObject best = top.get(0).getAsJsonObject(), worst = top.get(top.size() - 1).getAsJsonObject();
        assertEquals("污染最重|" + worst.get("area").getAsString() + "|AQI " + worst.get("aqi") + "|空气最好|" + best.get("area").getAsString()
                + "|AQI " + best.get("aqi") + "|", texts((View) ranking.findViewById(R.id.cl_bad).getParent()));
        // Over 2n checks, the first n rows follow the server's order. At i == n the sort toggle is
        // clicked, and row i % n must then hold entry 2n-1-i. With n = 3, i = 3 expects entry 2 in
        // row 0 and i = 5 expects entry 0 in row 2.
        for (int i = 0, n = top.size(); i < 2 * n; i++) {
            if (i == n) ranking.findViewById(R.id.ll_sort).performClick();
            String area = top.get(i < n ? i : 2 * n - 1 - i).getAsJsonObject().get("area").getAsString();
            assertTrue(texts(list.getChildAt(i % n)).contains("|" + area + "|"));
        }
        ImageView sort = ranking.findViewById(R.id.iv_sort);
        assertEquals(R.mipmap.icon_descending_order, shadowOf(sort.getDrawable()).getCreatedFromResId());

        ranking.findViewById(R.id.iv_black).performClick();
        assertTrue(ranking.isFinishing());
    }

    @Test
    public void rankingShowsTheEmptyViewForAnUnreadableAnswer() {
        // Answering with text that is not JSON makes parsing fail, so the screen must show its
        // empty layout with its second child visible.
        intercept("/api/weather/pm25Top", r -> "<html>");
        ViewGroup empty = start(AirRankingActivity.class).findViewById(R.id.layout_empty);
        waitUntil(() -> empty.getChildCount() == 2 && empty.getChildAt(1).isShown());
    }

    @Test
    public void levelColourRuleBandsByInclusiveUpperBounds() {
        ImageView img = new ImageView(RuntimeEnvironment.getApplication());
        LinearLayout block = new LinearLayout(RuntimeEnvironment.getApplication());
        int[] icons = {R.mipmap.icon_air_quality_status_50, R.mipmap.icon_air_quality_status_100, R.mipmap.icon_air_quality_status_150,
                R.mipmap.icon_air_quality_status_200, R.mipmap.icon_air_quality_status_300, R.mipmap.icon_air_quality_status_500};
        int[] bgs = {R.mipmap.bg_air_quality_status, R.mipmap.bg_air_quality_status_100, R.mipmap.bg_air_quality_status_150,
                R.mipmap.bg_air_quality_status_200, R.mipmap.bg_air_quality_status_300, R.mipmap.bg_air_quality_status_500};
        // Values come in pairs around each band edge. Index (i + 1) / 2 maps 50 to band 0, 51 and
        // 100 to band 1, and so on up to 301 in band 5. The upper bounds 50, 100, 150, 200 and 300
        // are therefore inclusive.
        int[] values = {50, 51, 100, 101, 150, 151, 200, 201, 300, 301};
        for (int i = 0; i < values.length; i++) {
            CustomBindingMethod.setAirImg(img, values[i]);
            CustomBindingMethod.setAirBg(block, values[i]);
            assertEquals("icon " + values[i], icons[(i + 1) / 2], shadowOf(img.getDrawable()).getCreatedFromResId());
            assertEquals("bg " + values[i], bgs[(i + 1) / 2], shadowOf(block.getBackground()).getCreatedFromResId());
        }
    }
}
