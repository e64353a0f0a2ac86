/*
 * Drives MainActivity's home screen under Robolectric and checks the pager of weather pages it
 * builds, using the shadowed LocationManager, a Geocoder shadow and the test backend. Helpers find
 * the pager, each page's view and each page's 24-hour RecyclerView. A page puts a new adapter on
 * that list when it loads, so a new adapter instance is how a test knows a load has finished.
 * Tests first set the device fix or the saved cities, then open the activity and wait for the
 * header city and page 0's list before asserting. The view helpers all read the activity held in
 * main.
 */
package com.galveno.xbtq.ui.fragment;

import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galveno.xbtq.*;
import com.galveno.xbtq.bean.CommonEvent;
import com.galveno.xbtq.bean.DayWeatherBean;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.uitls.SPUtil;
import com.galveno.xbtq.view.weatherview.FutureDaysChart;
import com.galveno.xbtq.view.weatherview.FutureDaysWeatherView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;


/**
 * The class-level Config installs Launcher.DeviceGeocoder as the Geocoder shadow for the tests
 * here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.DeviceGeocoder.class)
public class HomeFragmentTest extends AppTest {
    /**
     * Reassigned by open and by tests that build the activity themselves, so view lookups go to
     * the newest activity.
     */
    private MainActivity main;

    /**
     * Tests use this shadow to set the last known fix, push live fixes, switch location off and
     * inspect the registered listeners.
     */
    private static ShadowLocationManager device() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
    }

    /**
     * Sets only latitude and longitude, under GPS_PROVIDER, the provider that setLastKnownLocation
     * stores it under.
     */
    private static Location fix(double lat, double lng) {
        Location fix = new Location(GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        return fix;
    }

    /**
     * Starts a new MainActivity and waits until the header shows the given city and page 0's
     * hourly list has an adapter; tests that set no fix call open("广州") and so expect that city.
     */
    private void open(String city) {
        main = start(MainActivity.class);
        waitUntil(() -> city.contentEquals(header()) && hours(0).getAdapter() != null);
    }

    /** A user who has saved Beijing and Shanghai; the device has no fix yet. */
    private void openWithCities() throws Exception {
        // Logs in through the backend and stores the token in SPUtil, where collect reads it and
        // sends it with each request.
        SPUtil.putString("token", server.loginAs("13800000005"));
        collect("101010100", "北京");
        collect("101020100", "上海");
        open("广州");
        // Page 0 is the location and pages 1 and 2 are the saved cities in the order they were
        // collected; the wait also covers the last city's list.
        waitUntil(() -> pager().getChildCount() == 3 && hours(2).getAdapter() != null);
    }

    private static void collect(String areaId, String name) throws Exception {
        // Builds the JSON body by string concatenation and sends the stored token with the
        // request.
        post("/api/area/addCollect", "{\"area_id\":\"" + areaId + "\",\"name\":\"" + name + "\"}", SPUtil.getString("token"));
    }

    private String header() {
        return ((TextView) main.findViewById(R.id.tv_address)).getText().toString();
    }

    private ViewGroup pager() {
        return main.findViewById(R.id.vp);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Finds the page view by its child index in the pager, so the page must already be attached.
     */
    private RecyclerView hours(int page) {
        return pager().getChildAt(page).findViewById(R.id.rv_hour_weather);
    }

    /** Runs the action and waits until the page has loaded again, down to a new 24-hour list. */
    private void reloads(int page, Runnable action) {
        // Keeps the old adapter so the wait can tell a new load from the old list; a load that
        // kept the same adapter would never end the wait.
        Object before = hours(page).getAdapter();
        action.run();
        waitUntil(() -> hours(page).getAdapter() != before);
    }

    private void swipeTo(int page) {
        // Setting the current item makes that page load; the wait goes through reloads.
        reloads(page, () -> ((ViewPager2) pager()).setCurrentItem(page));
    }

    @Test
    public void locationPageShowsWeatherOfTheDevicePosition() {
        // A fix that exists before opening lets page 0 resolve at once; the test expects the
        // header to read 北京.
        device().setLastKnownLocation(GPS_PROVIDER, fix(39.95, 116.3));
        open("北京");
        View page = pager().getChildAt(0);
        assertEquals(24, hours(0).getAdapter().getItemCount());
        assertNotNull(((ImageView) page.findViewById(R.id.iv_weather_bg)).getDrawable());
        assertTrue(text(page, R.id.tv_temperature).matches("-?\\d+"));
        // In the future-day views, index 1 must read 今天 and index 15 must show a date in MM-dd
        // form.
        var days = ((FutureDaysWeatherView) page.findViewById(R.id.view_weather)).getAllViews();
        assertEquals("今天", text(days.get(1), R.id.tv_day));
        assertTrue(text(days.get(15), R.id.tv_date).matches("\\d\\d-\\d\\d"));
    }

    /** A geocoder that finds no address, as offline. */
    @Implements(Geocoder.class)
    public static class NoAddressGeocoder {
        /**
         * Returns an empty list for every lookup, so no address is ever found for a fix.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return List.of();
        }
    }

    @Test
    @Config(shadows = NoAddressGeocoder.class)
    public void fixWithoutAddressGivesItsWeatherAndTheClosedPageStopsListening() {
        device().setLastKnownLocation(GPS_PROVIDER, fix(39.95, 116.3));
        // Built with a controller instead of start, so the test can later drive it through pause,
        // stop and destroy.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        waitUntil(() -> "北京".contentEquals(header()) && hours(0).getAdapter() != null);
        // While the screen is shown it has a location listener registered.
        assertFalse(device().getLocationUpdateListeners().isEmpty());
        // After destroy the listener list must be empty, so later updates cannot reach the closed
        // screen.
        screen.pause().stop().destroy();
        assertTrue(device().getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void chartDrawsFlatCurvesWhenEveryHighAndLowIsTheSame() {
        FutureDaysChart chart = new FutureDaysChart(RuntimeEnvironment.getApplication());
        DayWeatherBean.ForecastBean day = new DayWeatherBean.ForecastBean();
        day.tempDay = 20;
        day.tempNight = 10;
        // With two identical days, every high is 20 and every low is 10, so the range between the
        // highest and lowest value is zero.
        chart.setDatas(List.of(day, day));
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // Even with that zero range, none of the first four circles drawn may have NaN as its y
        // coordinate.
        for (int i = 0; i < 4; i++) {
            assertFalse(Float.isNaN(shadowOf(canvas).getDrawnCircle(i).centerY));
        }
    }

    @Test
    public void noFixGivesDefaultThenFirstUpdateThenSavedPositionAndRefusalToasts() {
        open("广州");
        // A live update at 31.2, 121.45 replaces the default city, and the header turns to 上海.
        device().simulateLocation(fix(31.2, 121.45));
        waitUntil(() -> "上海".equals(header()));
        // A last-known fix elsewhere plus location switched off checks that the next start ignores
        // that fix.
        device().setLastKnownLocation(GPS_PROVIDER, fix(39.95, 116.3));
        device().setLocationEnabled(false);
        open("上海"); // no provider: the position saved from the last geocoded fix

        // Denying both location permissions makes the next activity ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        main = start(MainActivity.class);
        // The recorded request is answered with -1 for both permissions, which is
        // PackageManager.PERMISSION_DENIED.
        var ask = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{-1, -1});
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dismissing the dialog with its negative button leads to the 权限拒绝 toast, and page 0 gets
        // no temperature.
        waitUntil(() -> "权限拒绝".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(pager().getChildAt(0), R.id.tv_temperature));
    }

    @Test
    public void savedCitiesGetAPageEachAndSwipingShowsTheirNames() throws Exception {
        openWithCities();
        // Page 2 is the second saved city, so the header reads 上海.
        swipeTo(2);
        assertEquals("上海", header());
        // iv_address is hidden on saved-city pages; the next test checks that it shows again on
        // page 0.
        assertEquals(View.GONE, main.findViewById(R.id.iv_address).getVisibility());
        // The indicator's private currentIndex field is read by reflection and must follow the
        // pager to 2.
        assertEquals(2, (int) ReflectionHelpers.getField(main.findViewById(R.id.view_indicator), "currentIndex"));
    }

    @Test
    public void locationNamesTheHeaderOnlyOnPageZeroAndShownCitiesAreSkipped() throws Exception {
        openWithCities();
        swipeTo(1);
        // While page 1 is shown, a live fix reloads page 0 in the background; the test waits on
        // page 0's own list.
        reloads(0, () -> device().simulateLocation(fix(22.55, 114.05)));
        // The header keeps the shown city, because the location's name is written into it only on
        // page 0.
        assertEquals("北京", header());
        swipeTo(0);
        assertEquals("深圳", header());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_address).getVisibility());

        // Adds a third city on the backend and then posts add_weather, which makes the screen
        // rebuild its pages.
        collect("101210101", "杭州");
        EventBus.getDefault().post(new CommonEvent("add_weather"));
        waitUntil(() -> pager().getChildCount() > 3);
        // The wait only needs more than 3 pages, while this assertion asks for exactly 4, so a
        // duplicated page fails here; the pager must also jump to the new page at index 3.
        assertEquals(4, pager().getChildCount());
        assertEquals(3, ((ViewPager2) pager()).getCurrentItem());
    }

    @Test
    public void pullToRefreshReloadsTheCurrentPageAndStops() throws Exception {
        openWithCities();
        swipeTo(1);
        // Page 0's adapter is kept to show that refreshing page 1 leaves page 0 alone.
        Object locationHours = hours(0).getAdapter();
        SmartRefreshLayout refresh = main.findViewById(R.id.layout_refresh);
        reloads(1, refresh::autoRefresh);
        // The same adapter instance means page 0 did not reload.
        assertSame(locationHours, hours(0).getAdapter());
        // Advancing the main looper two seconds runs the delayed work, after which the layout must
        // be back at RefreshState.None.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void scrollingTheAppBarAwayTurnsTheHeaderWhiteAndBack() {
        open("广州");
        AppBarLayout bar = main.findViewById(R.id.layout_bar);
        View title = main.findViewById(R.id.tb_home_title);
        ImageView add = main.findViewById(R.id.iv_add);
        View decor = main.getWindow().getDecorView();
        // Collapses the bar, then expands it, idling the main looper one second after each change
        // so that offset listeners have run.
        for (boolean expanded : new boolean[]{false, true}) {
            bar.setExpanded(expanded);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Collapsed: white title background, black text, black add icon and the
            // light-status-bar flag set (dark status icons); expanded: transparent, white, white
            // icon, flag cleared.
            assertEquals(expanded ? Color.TRANSPARENT : Color.WHITE, ((ColorDrawable) title.getBackground()).getColor());
            assertEquals(expanded ? Color.WHITE : Color.BLACK, ((TextView) main.findViewById(R.id.tv_address)).getCurrentTextColor());
            assertEquals(expanded ? R.mipmap.icon_white_add : R.mipmap.icon_black_add, shadowOf(add.getDrawable()).getCreatedFromResId());
            assertEquals(!expanded, (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        }
    }
}
