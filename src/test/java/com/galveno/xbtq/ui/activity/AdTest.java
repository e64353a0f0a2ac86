package com.galveno.xbtq.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.galveno.xbtq.AppTest;
import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.resquest.AdBody;
import com.galveno.xbtq.ui.dialog.LoadAdDialog;
import com.galveno.xbtq.uitls.ad.JLAdRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.Dispatcher;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class AdTest extends AppTest {

    // no request under way and nothing due on the main looper
    private static boolean quiet() {
        // The dispatcher of the client OkGo is using at the moment, so calls made through an
        // interceptor added by intercept are counted too.
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled before the check so that answers already delivered get to post their
        // callbacks. The check then needs no call running or queued and nothing left due.
        return d.runningCallsCount() + d.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    private static void slot(int id, int state, int source) {
        server.setAdvertState(id, state);
        server.setAdvertSourceType(id, source);
    }

    private static ImageView shownAd(View banner) {
        ImageView image = banner.findViewById(R.id.banner_ad);
        // The banner counts only once it is visible and its image has a drawable, that is, after
        // the ad picture has been loaded.
        waitUntil(() -> banner.isShown() && image.getDrawable() != null);
        return image;
    }

    private static void touch(View view, int action, float x, float y) {
        // The event is created at raw position (x+100, y+200) and only its local coordinates are
        // shifted back. For (10, 20) the view sees getX/getY = 10, 20 while getRawX/getRawY stay
        // at 110, 220, so the two kinds of coordinates can be told apart in the report.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x + 100, y + 200, 0);
        event.offsetLocation(-100, -200);
        view.dispatchTouchEvent(event);
    }

    private static WebActivity web(String title, String url) {
        return Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", title).putExtra("url", url)).setup().get();
    }

    @Test
    public void bannersShowOwnAdsAtSlotSizeNotWhenOffOrFromSdk() {
        // Of the four slots set here, only the first one both is on and has source 2. The test
        // expects that one banner and nothing else: two places stay gone and no dialog is showing.
        slot(2, 1, 2);
        slot(3, 1, 1);
        slot(4, 0, 2);
        slot(6, 1, 1);
        MainActivity main = start(MainActivity.class);
        ImageView image = shownAd(main.findViewById(R.id.ll_head_ad));
        // Waiting for quiet makes sure the other slots' answers have arrived too, so their places
        // being gone is final and not just pending.
        waitUntil(AdTest::quiet);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals("640x160", bitmap.getWidth() + "x" + bitmap.getHeight());
        // The image is laid out at a quarter of its width in height, the same 4:1 ratio as the
        // 640x160 picture.
        assertEquals(image.getWidth() / 4, image.getHeight());
        assertEquals(View.GONE, main.findViewById(R.id.ll_weather_ad).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_ad).getVisibility());
        assertNull(shownDialog());
    }

    @Test
    public void homeShowsFullScreenAdThatBackCloses() {
        slot(6, 1, 2);
        start(MainActivity.class);
        waitUntil(() -> shownDialog() instanceof LoadAdDialog);
        Dialog dialog = shownDialog();
        waitUntil(() -> ((ImageView) dialog.findViewById(R.id.iv_ad)).getDrawable() != null);
        // Back is sent to the dialog itself, as the system would do while a dialog has focus.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingAdOpensItsPageAndReportsClickWithMacrosFilled() throws Exception {
        slot(7, 1, 2);
        CityListActivity list = start(CityListActivity.class);
        ImageView image = shownAd(list.findViewById(R.id.ll_ad));
        int before = server.adReports().size();
        touch(image, MotionEvent.ACTION_DOWN, 10, 20);
        touch(image, MotionEvent.ACTION_UP, 30, 40);
        waitUntil(() -> server.adReports().size() > before);
        Map<String, String> report = server.adReports().get(before);
        // Each named report field is joined in order. The local touch points 10,20 and 30,40 come
        // from touch, and the pnt_ fields carry the raw points shifted by 100 and 200.
        assertEquals("click 887001007 640 160 10.0 20.0 30.0 40.0 110.0 220.0 130.0 240.0", Stream.of(("event pid w h down_x down_y up_x"
                + " up_y pnt_down_x pnt_down_y pnt_up_x pnt_up_y").split(" ")).map(report::get).collect(Collectors.joining(" ")));
        // ts is in milliseconds and ts_s in seconds; a difference of up to 2 allows for rounding
        // and for the two being taken at slightly different moments.
        assertEquals(Long.parseLong(report.get("ts")) / 1000, Long.parseLong(report.get("ts_s")), 2);
        Activity page = next(list);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/ad/landing.html?pid=887001007"));
    }

    @Test
    public void adRequestCarriesTheDeviceModelAndItsOaid() {
        ShadowBuild.setModel("Pixel 8");
        List<JsonObject> sent = new CopyOnWriteArrayList<>();
        // The interceptor runs on an OkHttp thread, hence the copy-on-write list. Returning null
        // passes each request on unchanged, so the ad still loads.
        intercept("/api/media/ssp", r -> {
            Buffer body = new Buffer();
            try {
                r.body().writeTo(body);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            sent.add(JsonParser.parseString(body.readUtf8()).getAsJsonObject().getAsJsonObject("device"));
            return null;
        });
        slot(7, 1, 2);
        shownAd(start(CityListActivity.class).findViewById(R.id.ll_ad));
        JsonObject device = sent.get(0);
        // Only the model is overridden; the brand is expected to be whatever Build.BRAND already
        // is in the test environment.
        assertEquals("Pixel 8 " + Build.BRAND, device.get("model").getAsString() + " " + device.get("brand").getAsString());
        assertTrue(device.has("oaid"));
    }

    @Test
    public void adClickTriesDeepLinkThenPageAndActsOnlyOnJumpAds() {
        Activity activity = start(Activity.class);
        JLAdRequest request = new JLAdRequest(activity);
        int before = server.adReports().size();
        String ad = "{'info_type':1,'action_type':3,'deep_link':'demo://ad','click_url':'http://a.example/','events':{'cls':['"
                + server.baseUrl() + "/api/ad/report?event=x']}}";
        String[] opened = new String[4], ads = {ad, ad, ad.replace("'action_type':3", "'action_type':1"), ad.replace("'info_type':1", "'info_type':2")};
        // After each click, checkActivities(true) makes Robolectric reject any later start whose
        // intent resolves to no activity. So the deep link opens on the first click, and from the
        // second click on the page at click_url is opened instead.
        for (int i = 0; i < 4; i++) { // from the second on, the deep link fails
            request.click(new Gson().fromJson(ads[i], AdBody.DataBean.class), 1, 1, 0, 0, 0, 0, 0, 0, 0, 0);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // A view intent is read by its data, and the in-app page is read by its "url" extra.
            // null means the click started nothing, which is the case for the third and fourth ads
            // with their other action and info types.
            opened[i] = intent == null ? null : intent.getData() != null ? intent.getDataString() : intent.getStringExtra("url");
            shadowOf(activity.getApplication()).checkActivities(true);
        }
        assertArrayEquals(new String[]{"demo://ad", "http://a.example/", null, null}, opened);
        waitUntil(AdTest::quiet);
        // Two new reports are expected, matching the two clicks that opened something.
        assertEquals(before + 2, server.adReports().size());
    }

    @Test
    public void webPageShowsTitleLoadsWwwOverHttpsAndLoadingUntilFinished() {
        WebActivity page = web("活动", "www.example.com");
        WebView view = page.findViewById(R.id.webView);
        View empty = page.findViewById(R.id.emptyLayout);
        assertEquals("活动", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // A URL given without a scheme is loaded over https.
        assertEquals("https://www.example.com", shadowOf(view).getLastLoadedUrl());
        // While the page is loading, the empty layout is shown and the web view is hidden;
        // onPageFinished swaps the two.
        assertEquals(View.VISIBLE + " " + View.GONE, empty.getVisibility() + " " + view.getVisibility());
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://www.example.com");
        assertEquals(View.GONE + " " + View.VISIBLE, empty.getVisibility() + " " + view.getVisibility());
    }

    @Test
    public void webPageDialsTelAndOpensAnotherAppOnlyWhenInstalled() {
        WebActivity page = web(null, "http://a.example/");
        WebView view = page.findViewById(R.id.webView);
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:10086"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:10086", dial.getAction() + " " + dial.getDataString());
        // With no package of that name installed, the link shows a toast and starts nothing.
        client.shouldOverrideUrlLoading(view, "weixin://dl/scan");
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(page.getPackageManager()).installPackage(wechat);
        // Once the package is installed but no activity can handle the link, the rejected start
        // leads to a different toast.
        shadowOf(page.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(view, "weixin://dl/scan");
        assertEquals("暂无应用打开此链接", ShadowToast.getTextOfLatestToast());
        // With activity checking off, the start goes through and the intent carries the link as
        // its data.
        shadowOf(page.getApplication()).checkActivities(false);
        client.shouldOverrideUrlLoading(view, "weixin://dl/scan");
        assertEquals("weixin://dl/scan", shadowOf(page).getNextStartedActivity().getDataString());
        client.shouldOverrideUrlLoading(view, "https://b.example/");
        assertEquals("https://b.example/", shadowOf(view).getLastLoadedUrl());
    }
}
