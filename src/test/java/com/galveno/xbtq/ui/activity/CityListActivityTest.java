package com.galveno.xbtq.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galveno.xbtq.AppTest;
import com.galveno.xbtq.R;
import com.galveno.xbtq.ui.activity.login.PhoneLoginActivity;
import com.galveno.xbtq.ui.fragment.WeatherDetailsFragment;
import com.galveno.xbtq.uitls.SPUtil;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest extends AppTest {
    private static int users;
    /**
     * JUnit makes a new instance for each test, so each test takes the next number: 13900001000,
     * then 13900001001, and so on, and its cities do not mix with another test's.
     */
    private final String phone = "1390000" + (1000 + users++);

    @Before
    public void logIn() {
        SPUtil.putString("token", server.loginAs(phone));
    }

    /** The list (opened by Home's "+" when given main) once its rows and the picker's cities have come. */
    private CityListActivity open(Activity main) throws Exception {
        if (main != null) main.findViewById(R.id.iv_add).performClick();
        CityListActivity list = main != null ? (CityListActivity) next(main) : start(CityListActivity.class);
        waitUntil(() -> !((List<?>) ReflectionHelpers.getField(list, "hotCityList")).isEmpty() && rows(list).size() == saved().size());
        return list;
    }

    private void add(Activity main, String... names) throws Exception {
        for (String name : names) {
            CityListActivity list = open(main);
            list.findViewById(R.id.tv_add_city).performClick();
            find(shownDialog().getWindow().getDecorView(), name).performClick();
            // A pick closes the list, which is why each name opens a fresh list before picking.
            waitUntil(list::isFinishing);
        }
    }

    private List<String> saved() {
        // One entry per saved city, its name and reminder flag, for example "北京 0".
        return server.collectedCities(phone).stream().map(c -> c.get("name") + " " + c.get("is_remind")).toList();
    }

    private static List<String> rows(Activity list) {
        List<String> out = new ArrayList<>();
        ViewGroup rv = list.findViewById(R.id.rv_city);
        // Each row is a SwipeMenuLayout; only its content view is read, so the menu buttons' texts
        // are left out.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(shown(((SwipeMenuLayout) rv.getChildAt(i)).getContentView()).trim());
        return out;
    }

    private static String shown(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        // Each visible text is prefixed with a space, and rows trims the leading one. A row thus
        // reads like "北京 23°". An invisible or gone view hides its whole subtree.
        if (v instanceof TextView) return " " + ((TextView) v).getText();
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += shown(((ViewGroup) v).getChildAt(i));
        return s;
    }

    private static View find(View v, String text) {
        ArrayList<View> out = new ArrayList<>();
        v.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the given text, ignoring case. If
        // nothing matches, get(0) throws, so calling find also asserts the text is there.
        return out.get(0);
    }

    private static void swipeMenu(Activity list, int row, String item) {
        SwipeRecyclerView rv = list.findViewById(R.id.rv_city);
        rv.smoothOpenRightMenu(row);
        find(rv.row(row), item).performClick();
    }

    private static WeatherDetailsFragment page(Activity main, int i) {
        ViewPager2 vp = main.findViewById(R.id.vp);
        return (WeatherDetailsFragment) ((androidx.viewpager2.adapter.FragmentStateAdapter) vp.getAdapter())
                .createFragment(i < 0 ? vp.getCurrentItem() : i);
    }

    /** Names of Home's shown pages, the current one first. */
    private static List<String> pages(Activity main) {
        // The current page is listed first, and then again at its own position, so Home with only
        // the location page reads ["定位", "定位"].
        List<String> out = new ArrayList<>(List.of(page(main, -1).name));
        for (int i = 0; i < ((ViewPager2) main.findViewById(R.id.vp)).getAdapter().getItemCount(); i++) {
            if (page(main, i).isAdded()) out.add(page(main, i).name);
        }
        return out;
    }

    @Test
    public void listShowsSavedCities() throws Exception {
        add(null, "北京", "上海");
        CityListActivity list = open(null);
        // The temperature may be negative, hence the optional minus.
        assertTrue(String.join(",", rows(list)).matches("北京 -?\\d+°,上海 -?\\d+°"));
        SwipeRecyclerView rv = list.findViewById(R.id.rv_city);
        // The fifth child of the row's first group is the weather icon; the wait passes once its
        // image has loaded.
        ImageView icon = (ImageView) ((ViewGroup) ((ViewGroup) rv.row(1).getContentView()).getChildAt(0)).getChildAt(4);
        waitUntil(() -> icon.getDrawable() != null);
    }

    @Test
    public void pickedCityIsSavedAndShownOnHome() throws Exception {
        Activity main = start(MainActivity.class);
        waitUntil(() -> pages(main).equals(List.of("定位", "定位")));
        add(main, "北京");
        // find throws when the text is missing, so this checks that the latest dialog's views
        // still contain that city.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "乌鲁木齐");
        Map<String, Object> c = server.collectedCities(phone).get(0);
        assertEquals("101010100 北京 中国 1 0 39.9042", c.get("area_id") + " " + c.get("province") + " " + c.get("nation")
                + " " + c.get("city_type") + " " + c.get("is_remind") + " " + c.get("lat"));
        waitUntil(() -> pages(main).equals(List.of("北京", "定位", "北京")));
        add(main, "上海");
        waitUntil(() -> pages(main).equals(List.of("上海", "定位", "北京", "上海")));
    }

    @Test
    public void addCityOpensThePickerWithoutHotCities() {
        boolean[] answered = {false};
        intercept("/api/area/hotArea", r -> (answered[0] = true) ? "{\"code\":200,\"msg\":\"\",\"data\":[]}" : null);
        CityListActivity list = start(CityListActivity.class);
        waitUntil(() -> answered[0]);
        list.findViewById(R.id.tv_add_city).performClick();
        assertNotNull(shownDialog());
    }

    @Test
    public void deleteDropsThatCityHereOnServerAndOnHome() throws Exception {
        Activity main = start(MainActivity.class);
        add(main, "北京", "上海", "广州");
        // Five entries: the current page first, then the location page and the three cities.
        waitUntil(() -> pages(main).size() == 5);
        // stale is opened while all three cities are still saved, so its rows go out of date once
        // the list deletes them.
        CityListActivity list = open(main), stale = open(null);
        WeatherDetailsFragment shanghai = page(main, 2);
        swipeMenu(list, 1, "删除");
        waitUntil(() -> saved().equals(List.of("北京 0", "广州 0")));
        assertEquals(2, rows(list).size());
        assertEquals(List.of("广州", "定位", "北京", "广州"), pages(main));
        assertFalse(shanghai.isAdded());

        list.findViewById(R.id.tv_editor).performClick();
        list.findViewById(R.id.view_del).performClick();
        waitUntil(() -> saved().equals(List.of("广州 0")));
        // In edit mode the row shows its reminder mark instead of the temperature.
        assertEquals(List.of("广州 设为特别提醒"), rows(list));
        assertEquals(List.of("广州", "定位", "广州"), pages(main));

        // A delete the server refuses brings the list back from it.
        swipeMenu(stale, 1, "删除");
        waitUntil(() -> rows(stale).size() == 1);
    }

    @Test
    public void reminderIsSetAndClearedAndTurnedBackOnFailure() throws Exception {
        add(null, "北京");
        CityListActivity list = open(null), stale = open(null);
        list.findViewById(R.id.tv_editor).performClick();
        swipeMenu(list, 0, "设为提醒城市");
        waitUntil(() -> rows(list).equals(List.of("北京 已设为特别提醒")));
        assertEquals(List.of("北京 1"), saved());
        list.findViewById(R.id.view_remind).performClick();
        waitUntil(() -> rows(list).equals(List.of("北京 设为特别提醒")));
        assertEquals(List.of("北京 0"), saved());

        swipeMenu(list, 0, "删除");
        waitUntil(() -> saved().isEmpty());
        stale.findViewById(R.id.tv_editor).performClick();
        stale.findViewById(R.id.view_remind).performClick();
        waitUntil(() -> ShadowToast.showedToast("该城市不在您的城市列表中"));
        stale.findViewById(R.id.tv_editor).performClick();
        stale.findViewById(R.id.tv_editor).performClick();
        // Leaving edit mode and entering it again redraws the rows; the mark shows the reminder
        // turned back off.
        assertEquals(List.of("北京 设为特别提醒"), rows(stale));
    }

    @Test
    public void editorSwitchesTheRowsMarks() throws Exception {
        add(null, "北京");
        CityListActivity list = open(null);
        TextView editor = list.findViewById(R.id.tv_editor);
        editor.performClick();
        // View.VISIBLE is 0, so the trailing 0 means the delete mark is shown in edit mode.
        assertEquals("完成 [北京 设为特别提醒] 0", editor.getText() + " " + rows(list) + " " + list.findViewById(R.id.view_del).getVisibility());
        editor.performClick();
        assertTrue((editor.getText() + " " + rows(list)).matches("编辑 \\[北京 -?\\d+°]"));
    }

    @Test
    public void withoutTokenTheLoginPageOpens() {
        SPUtil.putString("token", "");
        start(CityListActivity.class);
        waitUntil(() -> ShadowToast.showedToast("请登录后操作"));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login page is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
