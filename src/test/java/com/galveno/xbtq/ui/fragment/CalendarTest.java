/*
 * Robolectric tests of the calendar tab (bottom-bar index 2 on MainActivity), the almanac screen
 * HuangLiActivity it opens, and the DateUtil conversions. Expected almanac content is fetched from
 * /api/calendar/getSolar for the same date and compared field by field with the views, after
 * waiting for the asynchronous load. Dates are chosen through the date picker dialog by setting
 * the wheel value and pressing OK. The fields capture today's date once per test instance.
 */
package com.galveno.xbtq.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galveno.xbtq.AppTest;
import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.HuangLiBean;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.ui.activity.HuangLiActivity;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.uitls.DateUtil;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class CalendarTest extends AppTest {
    private final Calendar now = Calendar.getInstance();
    /**
     * Calendar.MONTH counts from 0, so +1 gives the 1-based month the screens show, such as 3 for
     * March.
     */
    private final int y = now.get(Calendar.YEAR), m = now.get(Calendar.MONTH) + 1, d = now.get(Calendar.DAY_OF_MONTH);
    private MainActivity main;

    private View openTab() {
        main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(2).performClick();
        return (View) main.findViewById(R.id.calendarView).getParent();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static HuangLiBean solar(String date) throws Exception {
        String body = post("/api/calendar/getSolar", "{\"date\":\"" + date + "\"}", null);
        // The anonymous TypeToken keeps the generic argument, so Gson fills data as a HuangLiBean.
        return new Gson().<BaseResponse<HuangLiBean>>fromJson(body, new TypeToken<BaseResponse<HuangLiBean>>() { }.getType()).data;
    }

    /**
     * The request date is unpadded, for example "2024-1-31". The lunar date is shown without the
     * leap-month marker. The lunar view's sibling at index 1 shows diff_day, and it is checked
     * together with the good and bad activities as one concatenated string.
     */
    private static void assertTabShows(View root, int y, int m, int d) throws Exception {
        HuangLiBean b = solar(y + "-" + m + "-" + d);
        waitUntil(() -> text(root, R.id.tv_date_detail).equals(b.getDateDetail()));
        TextView lunar = root.findViewById(R.id.tv_hl_date);
        assertEquals(y + "年" + m + "月" + d + "日", text(root, R.id.tv_date));
        assertEquals(b.chinese_date.replace("闰", ""), lunar.getText().toString());
        assertEquals(b.diff_day + b.yi + b.ji, ((TextView) ((ViewGroup) lunar.getParent()).getChildAt(1)).getText()
                + text(root, R.id.tv_yi) + text(root, R.id.tv_ji));
    }

    private static void pick(View dateText, int y, int m, int d) {
        dateText.performClick();
        DatePicker picker = (DatePicker) shownDialog();
        picker.getWheelLayout().setDefaultValue(DateEntity.target(y, m, d));
        picker.getOkView().performClick();
    }

    @Test
    public void tabOpensOnTodayWithHomeWeatherAndShowsATappedDay() throws Exception {
        View root = openTab(), home = root.getRootView();
        assertTabShows(root, y, m, d);
        // The title must match the home screen's address. The weather text must contain the home
        // temperature without its degree sign.
        waitUntil(() -> text(root, R.id.tv_title).equals(text(home, R.id.tv_address)) && text(root, R.id.tv_weather).endsWith("°"));
        assertTrue(text(root, R.id.tv_weather).contains(text(home, R.id.tv_temperature).replace("°", "")));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_weather).getVisibility());

        // Picks a day other than today: 2 when today is the 1st, otherwise 1. Grid row 0 is
        // skipped, and each later row holds seven cells whose text starts with the day number and
        // a newline.
        int other = d == 1 ? 2 : 1;
        ViewGroup grid = root.findViewById(R.id.calendarView);
        for (int r = 1; r < grid.getChildCount(); r++) {
            for (int c = 0; c < 7; c++) {
                TextView cell = (TextView) ((ViewGroup) grid.getChildAt(r)).getChildAt(c);
                if (cell.getText().toString().startsWith(other + "\n")) cell.performClick();
            }
        }
        assertTabShows(root, y, m, other);
        // A day other than today hides the weather but keeps its space (INVISIBLE).
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_weather).getVisibility());
    }

    @Test
    public void pickedDateMovesTheCalendarAndTodayReturns() throws Exception {
        View root = openTab();
        pick(root.findViewById(R.id.tv_date), 2024, 2, 10);
        assertTabShows(root, 2024, 2, 10);
        // 10 February 2024 is the first day of the first lunar month.
        assertEquals("正月初一", text(root, R.id.tv_hl_date));
        pick(root.findViewById(R.id.tv_date), 2051, 12, 31);
        // The picker's range ends in 2050, so choosing 2051 keeps month and day but lands on 2050.
        assertTabShows(root, 2050, 12, 31);

        root.findViewById(R.id.tv_to_day).performClick();
        assertTabShows(root, y, m, d);
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_weather).getVisibility());
    }

    /**
     * The eleven texts must equal the bean fields in this order. The hour rows are compared as a
     * multiset: each hour's zhi+luck text is removed once, and the list must end empty, so order
     * does not matter but counts do.
     */
    private static void assertPageShows(View page, String shown, String date) throws Exception {
        HuangLiBean b = solar(date);
        waitUntil(() -> text(page, R.id.tv_hl_state).equals(b.getDateDetail()));
        assertEquals(shown, text(page, R.id.tv_date));
        List<String> texts = new ArrayList<>(), hours = new ArrayList<>();
        for (int id : new int[]{R.id.tv_hl, R.id.tv_fit, R.id.tv_avoid, R.id.tv_wx, R.id.tv_cs, R.id.tv_zs, R.id.tv_dr,
                R.id.tv_explain, R.id.tv_xs, R.id.tv_pzbj, R.id.tv_zsdw}) texts.add(text(page, id));
        assertEquals(List.of(b.chinese_date, b.yi, b.ji, b.wuxing, b.chong + " " + b.sha, b.zhishen, b.jianchu,
                "吉神宜趋：" + b.jishenyiqu + "\n凶神宜忌：" + b.xiongshenyiji, b.xingsu, b.getPengZu(), b.getPosition()), texts);
        ViewGroup rows = page.findViewById(R.id.rv_sc);
        for (int i = 0; i < rows.getChildCount(); i++) hours.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString());
        for (HuangLiBean.ShichenDTO s : b.shichen) assertTrue(hours.remove(s.zhi + s.luck));
        assertTrue(hours.isEmpty());
    }

    @Test
    public void queryOpensTheAlmanacOfTheSelectedDayAndStepsOverMonthEnd() throws Exception {
        View root = openTab();
        pick(root.findViewById(R.id.tv_date), 2024, 1, 31);
        assertTabShows(root, 2024, 1, 31);
        root.findViewById(R.id.ll_query).performClick();
        View page = next(main).getWindow().getDecorView();
        // The almanac screen shows zero-padded dates. It is checked against both unpadded and
        // padded request forms, which must give the same data.
        assertPageShows(page, "2024年01月31日", "2024-1-31");
        // The right arrow steps one day forward across the month end: 31 January to 1 February.
        page.findViewById(R.id.btn_right).performClick();
        assertPageShows(page, "2024年02月01日", "2024-02-01");
        page.findViewById(R.id.btn_left).performClick();
        assertPageShows(page, "2024年01月31日", "2024-01-31");
        page.findViewById(R.id.btn_left).performClick();
        assertPageShows(page, "2024年01月30日", "2024-01-30");
        page.findViewById(R.id.tv_to_day).performClick();
        assertPageShows(page, String.format("%d年%02d月%02d日", y, m, d), y + "-" + m + "-" + d);
    }

    @Test
    public void pagePickerStopsAt1901AndAFailedRequestShowsTheEmptyView() throws Exception {
        // The screen is opened directly, with the selected day and today both set to 5 March 2024.
        View page = Robolectric.buildActivity(HuangLiActivity.class, new Intent(RuntimeEnvironment.getApplication(), HuangLiActivity.class)
                .putExtra("data", "2024-3-5").putExtra("to_day", "2024-3-5")).setup().get().getWindow().getDecorView();
        pick(page.findViewById(R.id.tv_date), 1900, 1, 1);
        // The picker's range starts in 1901, so asking for 1900-1-1 lands on 1 January 1901.
        assertPageShows(page, "1901年1月1日", "1901-1-1");
        page.findViewById(R.id.btn_left).performClick();
        waitUntil(() -> page.findViewById(R.id.tvEmpty) != null && page.findViewById(R.id.tvEmpty).isShown());
        // The left arrow still steps back into 1900. The request for that day fails into the empty
        // view, yet the date text shows the new day.
        assertEquals("1900年12月31日", text(page, R.id.tv_date));
    }

    @Test
    public void lunarTextsDateRoundTripAndWeekday() {
        List<String> texts = new ArrayList<>();
        // Pairs are {month, day}: month 11 and 12 get their own names, and day 23 uses the 廿 form
        // while 20 and 30 use the full tens.
        for (int[] x : new int[][]{{1, 1}, {1, 10}, {11, 15}, {12, 20}, {12, 23}, {12, 30}}) texts.add(DateUtil.MonthDayToChineseCalendar(x[0], x[1]));
        assertEquals(List.of("正月初一", "正月初十", "冬月十五", "腊月二十", "腊月廿三", "腊月三十"), texts);
        long stamp = DateUtil.dateToStamp("2024-3-4");
        // dateToStamp accepts both padded and unpadded month and day. stampToDate mode 1 gives the
        // dashed form, and mode 0 gives the year-month-day characters.
        assertEquals(stamp, DateUtil.dateToStamp("2024-03-04"));
        assertEquals("2024-03-04", DateUtil.stampToDate(stamp, 1));
        assertEquals("2024年03月04日", DateUtil.stampToDate(stamp, 0));
        // 4 March 2024 is a Monday and gives 1, while Sunday the 10th gives 7, so weekdays are
        // numbered 1 to 7 starting on Monday.
        assertEquals(1, DateUtil.getWeekOfDate(stamp));
        assertEquals(7, DateUtil.getWeekOfDate(DateUtil.dateToStamp("2024-3-10")));
    }
}
