/*
 * Robolectric tests of the login flows: SMS code login, third-party login with a new account that
 * must bind a phone, binding started from an existing session, and the one-tap page that reads the
 * SIM number. Codes the backend issued are read back from the server object inherited from
 * AppTest, so a test can type the exact value the backend expects. The helpers read the latest
 * toast, capture and consume the activity a screen started, and turn that captured Intent into a
 * real activity so the flow can continue on the next screen.
 */
package com.galveno.xbtq.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galveno.xbtq.AppTest;
import com.galveno.xbtq.R;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.uitls.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
    /**
     * The login paths are expected to start MainActivity with both flags set, which empties the
     * back stack. A masked value equal to CLEAR means both flags are present, and 0 means neither
     * is.
     */
    private static final int CLEAR = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    /**
     * Waits until some start is queued, then takes it with getNextStartedActivity, which removes
     * it, unlike peek. A later call therefore sees only the next start.
     */
    private static Intent started(Activity a, Class<?> type) {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Loads the target class named in the Intent and runs it through setup (create, start, resume)
     * with the Intent's extras, so the next screen runs as if the platform had launched it.
     */
    private static Activity open(Intent i) throws Exception {
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * The code is typed into the second child of the viewCode group. The verify screen reacts to
     * that text, with no submit button involved.
     */
    private static EditText codeBoxes(Activity verify) {
        return (EditText) ((ViewGroup) verify.findViewById(R.id.viewCode)).getChildAt(1);
    }

    /**
     * Gives a six-digit code that cannot match the issued one: "000000", or "111111" when the
     * issued code is itself "000000".
     */
    private static String wrong(String code) {
        return "000000".equals(code) ? "111111" : "000000";
    }

    @Test
    public void smsLoginOpensMainWhereMineShowsTheUser() throws Exception {
        String phone = "13811112222";
        LoginActivity login = start(LoginActivity.class);
        view(login, R.id.et_phone).setText(phone);
        click(login, R.id.tv_code);
        // The countdown label is set synchronously on the click, before the send request answers.
        // Only the toast waits for the server.
        assertEquals("60s后重发", view(login, R.id.tv_code).getText().toString());
        waitToast("短信已发送");
        view(login, R.id.et_code).setText(server.lastLoginCode(phone));
        // Ticks the agreement. Without it, login stops at the agreement toast, as the next test
        // shows.
        click(login, R.id.lyRegisterTips);
        click(login, R.id.tv_login);
        Intent main = started(login, MainActivity.class);
        assertEquals(CLEAR, main.getFlags() & CLEAR);

        Activity mine = open(main);
        // The default name is a fixed prefix plus the last four digits of the phone: "13811112222"
        // gives "用户2222".
        waitUntil(() -> "用户2222".equals(view(mine, R.id.name).getText().toString()));
        assertEquals(phone, view(mine, R.id.tv_phone).getText().toString());
    }

    @Test
    public void smsLoginChecks() {
        String phone = "13811113333";
        LoginActivity login = start(LoginActivity.class);
        // The agreement is checked before anything else: with every field empty, only its toast
        // appears.
        click(login, R.id.tv_login);
        assertEquals("请阅读并同意隐私策略", toast());
        click(login, R.id.lyRegisterTips);
        // Seven digits fail the phone format check, and the code button keeps its idle label
        // because no countdown starts.
        view(login, R.id.et_phone).setText("1381111");
        click(login, R.id.tv_code);
        assertEquals("手机格式不正确", toast());
        assertEquals("获取验证码", view(login, R.id.tv_code).getText().toString());
        view(login, R.id.et_code).setText("123456");
        ShadowToast.reset();
        click(login, R.id.tv_login);
        // The phone format is checked again at login, even when a six-digit code is present.
        assertEquals("手机格式不正确", toast());

        ShadowToast.reset();
        view(login, R.id.et_code).setText("");
        view(login, R.id.et_phone).setText(phone);
        click(login, R.id.tv_login);
        // ShadowToast.reset cleared the latest toast, so null means the empty code stopped login
        // without any message.
        assertNull(toast());

        click(login, R.id.tv_code);
        waitToast("短信已发送");
        // A wrong code whose last edit is a deletion: the server's message, the screen stays.
        view(login, R.id.et_code).setText(wrong(server.lastLoginCode(phone)));
        ((EditText) view(login, R.id.et_code)).getText().delete(5, 6);
        click(login, R.id.tv_login);
        waitToast("验证码错误");
        // Peek leaves the queue untouched. A null result means the failed login started nothing.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void wechatNewAccountBindsPhone() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.iv_wx);
        // The wx icon is gated by the same agreement check as SMS login.
        assertEquals("请阅读并同意隐私策略", toast());
        click(login, R.id.lyRegisterTips);
        click(login, R.id.iv_wx);
        Activity bind = open(started(login, BindingPhoneActivity.class));

        String phone = "13822223333";
        view(bind, R.id.et_phone).setText(phone);
        click(bind, R.id.tv_get_code);
        Activity verify = open(started(bind, VerificationCodeActivity.class));
        codeBoxes(verify).setText(server.lastBindCode(phone));
        // Verifying the bind code creates the user on the server and opens the main screen with
        // the task cleared.
        assertEquals(CLEAR, started(verify, MainActivity.class).getFlags() & CLEAR);
        assertTrue(server.hasUser(phone));

        LoginActivity again = start(LoginActivity.class);
        click(again, R.id.lyRegisterTips);
        // Bound: straight on; QQ and Weibo are other accounts.
        for (int icon : new int[]{R.id.iv_wx, R.id.iv_qq, R.id.iv_wb}) {
            click(again, icon);
            started(again, icon == R.id.iv_wx ? MainActivity.class : BindingPhoneActivity.class);
        }
        // The listener callbacks are called directly with a null platform. The error toast appends
        // the exception message: "x" gives "授权失败x".
        again.authListener.onCancel(null, 0);
        assertEquals("取消授权", toast());
        again.authListener.onError(null, 0, new Exception("x"));
        assertEquals("授权失败x", toast());
    }

    @Test
    public void bindingFromMineAndItsChecks() throws Exception {
        // Storing a token makes the bind requests run as an already logged-in user.
        SPUtil.putString("token", server.loginAs("13800000000"));
        String phone = "13833334444";
        // With type 1, the two main-screen starts asserted below carry neither clear flag.
        Activity bind = open(new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class).putExtra("type", 1));
        view(bind, R.id.et_phone).setText("1383333");
        click(bind, R.id.tv_get_code);
        assertEquals("手机格式不正确", toast());
        view(bind, R.id.et_phone).setText(phone);
        click(bind, R.id.tv_get_code);
        Activity verify = open(started(bind, VerificationCodeActivity.class));
        codeBoxes(verify).setText(wrong(server.lastBindCode(phone)));
        // A wrong full code shows the server's error and starts nothing. The right code typed into
        // the same box afterwards succeeds.
        waitToast("验证码错误");
        assertNull(shadowOf(verify).peekNextStartedActivity());
        codeBoxes(verify).setText(server.lastBindCode(phone));
        assertEquals(0, started(verify, MainActivity.class).getFlags() & CLEAR);
        assertTrue(server.hasUser(phone));

        click(bind, R.id.tv_skip);
        assertEquals(0, started(bind, MainActivity.class).getFlags() & CLEAR);
        // Opened without the type extra, the bind screen's close button opens the main screen with
        // the task cleared.
        Activity afterLogin = start(BindingPhoneActivity.class);
        click(afterLogin, R.id.iv_close);
        assertEquals(CLEAR, started(afterLogin, MainActivity.class).getFlags() & CLEAR);
    }

    @Test
    public void oneTapPageLeadsToSmsLoginAndCloses() {
        PhoneLoginActivity page = start(PhoneLoginActivity.class);
        Dialog auth = shownDialog();
        assertEquals("认证服务由中国联通提供", ((TextView) auth.findViewById(R.id.tv_certification)).getText().toString());
        // The other-login entry starts LoginActivity but leaves the dialog showing. Only the close
        // icon dismisses it and finishes the page.
        auth.findViewById(R.id.ll_other_login).performClick();
        started(page, LoginActivity.class);
        auth.findViewById(R.id.iv_close).performClick();
        assertFalse(auth.isShowing());
        assertTrue(page.isFinishing());

        // No carrier: the page stays with the message; back on it leaves.
        ShadowToast.reset();
        // No SIM state is configured this time, so the page shows a toast mentioning the SIM and
        // stays. Cancelling its dialog is what finishes it.
        PhoneLoginActivity other = start(PhoneLoginActivity.class);
        waitUntil(() -> toast() != null && toast().contains("SIM"));
        assertFalse(other.isFinishing());
        shownDialog().cancel();
        waitUntil(other::isFinishing);

        // Any request answered 403 opens the page.
        SPUtil.putString("token", "stale");
        // The stale token makes the main screen's requests fail with 403. This is expected to
        // produce the login toast and a start of the one-tap page.
        MainActivity main = start(MainActivity.class);
        waitToast("请登录后操作");
        started(main, PhoneLoginActivity.class);
    }

    @Test
    public void oneTapLoginExchangesTheSimNumber() throws Exception {
        String phone = "13900001111";
        // The telephony shadow is set to a ready SIM with a line number, which the page reads when
        // it opens.
        ShadowTelephonyManager sim = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        sim.setSimState(TelephonyManager.SIM_STATE_READY);
        sim.setLine1Number(phone);
        PhoneLoginActivity page = start(PhoneLoginActivity.class);
        ArrayList<View> shown = new ArrayList<>();
        View auth = shownDialog().getWindow().getDecorView();
        // The number is masked so only the first three and last four digits stay: "13900001111"
        // shows as "139****1111".
        auth.findViewsWithText(shown, "139****1111", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        auth.findViewsWithText(shown, "本机号码一键登录", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText appends to the same list, so index 1 is the first view matching the
        // button text, after the masked number.
        shown.get(1).performClick();
        assertEquals(CLEAR, started(page, MainActivity.class).getFlags() & CLEAR);
        assertNull(shownDialog());
        // The token the page stored came from the phone exchange, so the profile it fetches must
        // carry the SIM number.
        assertTrue(post("/api/my/getUserInfo", "{}", SPUtil.getString("token")).contains(phone));

        // A token the stand-in cannot read is refused with a message.
        assertTrue(post("/api/phoneLogin", "{\"token\":\"abc\"}", null).contains("本机号码校验失败"));
    }
}
