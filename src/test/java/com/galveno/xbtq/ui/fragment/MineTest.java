/*
 * Exercises the mine tab and the settings, about, invite, update and rainfall-trend screens under
 * Robolectric against the test backend. The short helpers take either an Activity or a Dialog:
 * they find a view, read its text, check its visibility, click it, take the next started intent or
 * read the latest toast. Login state is the "token" entry in SPUtil, which tests set from the
 * backend before they start a screen. started() takes intents off a queue in order, so a test
 * reads the intent a click caused right after that click.
 */
package com.galveno.xbtq.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.arialyy.aria.core.Aria;
import com.galveno.xbtq.AppTest;
import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.VersionBean;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.ui.activity.mine.*;
import com.galveno.xbtq.ui.dialog.DownloadDialog;
import com.galveno.xbtq.uitls.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

    /**
     * Any argument that is not an Activity is cast to Dialog, so only those two kinds may be
     * passed.
     */
    private static View v(Object s, int id) { return s instanceof Activity ? ((Activity) s).findViewById(id) : ((Dialog) s).findViewById(id); }
    private static String text(Object s, int id) { return ((TextView) v(s, id)).getText().toString(); }
    private static boolean shown(Object s, int id) { return v(s, id).getVisibility() == View.VISIBLE; }
    /**
     * The wait with an always-true condition is there to let the click's queued work run before
     * the caller checks the results.
     */
    private static void click(Object s, int id) { v(s, id).performClick(); waitUntil(() -> true); }
    /**
     * Takes the next started-activity intent from the application shadow, or null when none is
     * left.
     */
    private static Intent started() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }
    private static String toast() { return ShadowToast.getTextOfLatestToast(); }

    @Test
    public void mineShowsUserAndOpensEachRow() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Logged out, the row reads 点击登录 and the binding label is hidden.
        assertEquals("点击登录", text(main, R.id.tv_login));
        assertFalse(shown(main, R.id.tv_binding));
        // rows[i] must open screens[i]; while logged out, both the login text and the avatar lead
        // to phone login.
        int[] rows = {R.id.tv_login, R.id.iv_avatar, R.id.iv_setting, R.id.ll_about_us, R.id.iv_invitation, R.id.ll_terms,
                R.id.ll_air_ranking, R.id.ll_trend_rainfall};
        String[] screens = {"login.PhoneLogin", "login.PhoneLogin", "mine.Setting", "mine.AboutUs", "mine.Invite", "Web",
                "AirRanking", "mine.TrendRainfall"};
        // Waits for the weather to load, because the rainfall row passes the location's latitude.
        waitUntil(() -> text(main, R.id.tv_temperature).length() > 0);
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent intent = started();
            assertEquals("com.galveno.xbtq.ui.activity." + screens[i] + "Activity", intent.getComponent().getClassName());
            // The eighth row, rainfall trend, carries lat 23.125178 from the loaded weather.
            if (i == 7) assertEquals(23.125178, intent.getDoubleExtra("lat", 0), 1e-6);
        }
        // The calendar row starts no activity; it switches the main pager to page 2.
        click(main, R.id.ll_calendar);
        assertEquals(2, ((ViewPager2) v(main, R.id.mHomeViewPager)).getCurrentItem());

        // Logged in by phone: the number shows, the binding label stays hidden, a name is filled
        // in, and tapping the avatar starts nothing.
        SPUtil.putString("token", server.loginAs("13800000001"));
        MainActivity in = start(MainActivity.class);
        waitUntil(() -> text(in, R.id.tv_phone).equals("13800000001"));
        assertFalse(shown(in, R.id.tv_binding));
        assertFalse(text(in, R.id.name).isEmpty());
        click(in, R.id.iv_avatar);
        assertNull(started());

        // Gets a login by wx_unicode straight from the backend; the regex keeps only the token
        // value, and if nothing matches, replaceAll returns the whole body unchanged.
        String body = new String(new URL(server.baseUrl() + "/api/login?wx_unicode=w1").openStream().readAllBytes());
        SPUtil.putString("token", body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
        MainActivity wx = start(MainActivity.class);
        // This account has no phone, so the binding label shows instead of the number.
        waitUntil(() -> shown(wx, R.id.tv_binding));
        assertFalse(shown(wx, R.id.tv_phone));
    }

    @Test
    public void settingsFeedbackLogoutAndDeletion() throws Exception {
        SPUtil.putString("token", server.loginAs("13800000002"));
        SettingActivity set = start(SettingActivity.class);
        click(set, R.id.ll_terms);
        // Terms opens a screen whose url extra ends with /service_agreement.html.
        assertTrue(started().getStringExtra("url").endsWith("/service_agreement.html"));
        click(set, R.id.ll_privacy);
        assertEquals("隐私协议", started().getStringExtra("title"));
        click(set, R.id.ll_problem_feedback);
        Activity fb = next(set);
        // An empty submit is turned down with the 请输入您的问题或建议 toast.
        click(fb, R.id.tv_confirm);
        assertEquals("请输入您的问题或建议", toast());
        ((EditText) v(fb, R.id.tv_problem)).setText("降雨提醒不准");
        click(fb, R.id.tv_confirm);
        // A successful submit closes the feedback screen, and the backend stores the text under
        // content.
        waitUntil(fb::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals("降雨提醒不准", server.feedback().get(0).get("content"));

        // Clearing the cache goes through a confirm dialog and ends with the 清除成功 toast.
        click(set, R.id.ll_clear_cache);
        click(shownDialog(), R.id.tv_confirm);
        assertEquals("清除成功", toast());
        // Logout asks in a dialog whose confirm reads 退出登录, clears the token to an empty string
        // and restarts with NEW_TASK and CLEAR_TASK, so no earlier screen is left in the task.
        click(set, R.id.tv_exit_login);
        assertEquals("退出登录", text(shownDialog(), R.id.tv_confirm));
        click(shownDialog(), R.id.tv_confirm);
        assertEquals("", SPUtil.getString("token"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started().getFlags());

        SettingActivity out = start(SettingActivity.class);
        // Logged out, the button reads 去登录 and account deletion is hidden.
        assertEquals("去登录", text(out, R.id.tv_exit_login));
        assertFalse(shown(out, R.id.tv_writeOff));

        SPUtil.putString("token", server.loginAs("13800000003"));
        SettingActivity del = start(SettingActivity.class);
        // Deleting the account goes through a confirm dialog, removes the user on the backend,
        // clears the token and opens phone login.
        click(del, R.id.tv_writeOff);
        click(shownDialog(), R.id.tv_confirm);
        waitUntil(() -> SPUtil.getString("token").isEmpty());
        assertFalse(server.hasUser("13800000003"));
        assertTrue(started().getComponent().getClassName().endsWith("PhoneLoginActivity"));
    }

    @Test
    public void aboutShowsTitleAndVersion() {
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("V1.0", text(about, R.id.tv_version));
    }

    @Test
    public void invitePostersShareAndSave() {
        InviteActivity invite = start(InviteActivity.class);
        ViewPager2 pager = (ViewPager2) v(invite, R.id.vp_poster);
        // Posters load asynchronously; once the adapter is set, it must hold 3 of them.
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getItemCount());
        click(invite, R.id.iv_wx);
        // With no matching app installed, this share button only shows a toast.
        assertEquals("尚未安装微信", toast());
        click(invite, R.id.tv_invitation);
        // Peeking leaves the intent in the queue for started(); the chooser's wrapped EXTRA_INTENT
        // must share an image/png.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("image/png", started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        click(invite, R.id.iv_save);
        waitUntil(() -> "已保存到相册".equals(toast()));
    }

    @Test
    public void updateDownloadsAndAsksToInstall() throws Exception {
        // Registers 1 << 20 blocks in total, free and available, for the root path, so StatFs
        // reports plenty of space.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        // Lets the app request package installs, so it can go on to the install intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = start(MainActivity.class);
        // what an earlier download that broke off left behind
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "xbtq1.1.0.apk");
        // Writes 1000 zero bytes under the name the download uses.
        Files.write(apk.toPath(), new byte[1000]);
        click(main, R.id.ll_update);
        // The update row opens a DownloadDialog when the backend offers a newer version.
        waitUntil(() -> shownDialog() instanceof DownloadDialog);
        Dialog d = shownDialog();
        click(d, R.id.tv_confirm);
        waitUntil(() -> text(d, R.id.tv_tips).equals("新版本下载完成，点击安装"));
        Intent install = started();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points to the file through the app's content provider, not through a
        // file path.
        assertEquals("content://com.galveno.xbtq.provider/download/xbtq1.1.0.apk", install.getData().toString());
        // The file must match the backend's apk byte for byte, so the 1000 leftover bytes were
        // replaced, not kept or appended to.
        assertArrayEquals(new URL(server.baseUrl() + "/download/xbtq-1.1.0.apk").openStream().readAllBytes(), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void versionComparisonAndForcedUpdate() {
        MainActivity main = start(MainActivity.class);
        // With versionCode set to 110, the check must show 已是最新版本 and open no dialog.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionCode = 110;
        click(main, R.id.ll_update);
        waitUntil(() -> "已是最新版本".equals(toast()));
        assertNull(shownDialog());
        VersionBean forced = new VersionBean();
        // A VersionBean with type 1 must give a dialog with no cancel button.
        forced.type = 1;
        DownloadDialog d = new DownloadDialog(main, forced);
        assertFalse(shown(d, R.id.tv_cancel));
        // Unregisters the dialog from Aria's downloads before the test ends.
        Aria.download(d).unRegister();
    }

    @Test
    public void rainfallGridPutsTheFirstDayUnderItsWeekday() {
        for (String[] c : new String[][]{{"2026-12-17", "4"}, {"2026-12-20", "0"}}) { // a Thursday, a Sunday
            // Sets the date for the test backend through the backend.today property.
            System.setProperty("backend.today", c[0]);
            TrendRainfallActivity trend = Robolectric.buildActivity(TrendRainfallActivity.class,
                    new Intent().putExtra("lat", 23.13).putExtra("lng", 113.28)).setup().get();
            RecyclerView grid = (RecyclerView) v(trend, R.id.rv_rainfall);
            waitUntil(() -> grid.getAdapter() != null);
            // The 17th, a Thursday, needs 4 blanks and the 20th, a Sunday, needs 0, so a grid week
            // starts on Sunday; day comes from characters 8 and 9, for example "17" gives 17.
            int blanks = Integer.parseInt(c[1]), day = Integer.parseInt(c[0].substring(8));
            // Items 0 to blanks - 1 must have view type 1 (blank), and item blanks must have type
            // 0, the first day.
            for (int i = 0; i <= blanks; i++) assertEquals(i < blanks ? 1 : 0, grid.getAdapter().getItemViewType(i));
            assertEquals("" + day, text(trend, R.id.tv_day));
            // Child blanks + 2 is the third day, so tapping it must show day + 2, for example 19
            // for the 17th.
            grid.getChildAt(blanks + 2).performClick();
            assertEquals("" + (day + 2), text(trend, R.id.tv_day));
        }
        System.clearProperty("backend.today");
    }
}
