/*
 * Robolectric checks of the app's entry path: the splash screen's consent dialog, its two-step
 * refusal that ends the process, and the confirmation dialog shown on back from the main screen.
 * Screens and dialogs are reached through the launch, dialog and wait helpers inherited from
 * AppTest. Each test drives the screens only by clicking their views.
 */
package com.galveno.xbtq.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galveno.xbtq.AppTest;
import com.galveno.xbtq.R;
import com.galveno.xbtq.ui.dialog.AgainTipsDialog;
import com.galveno.xbtq.ui.dialog.ExitAppDialog;
import com.galveno.xbtq.ui.dialog.PolicyTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void consentLeadsToMainScreenWithItsTabsAndHomeWeather() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        Dialog policy = shownDialog();
        assertTrue(policy instanceof PolicyTipsDialog);
        policy.findViewById(R.id.tv_agree).performClick();

        Activity main = next(splash);
        assertTrue(main instanceof MainActivity);
        // The bottom bar must hold exactly four tab views. Temperature and address arrive
        // asynchronously, so they are awaited rather than read at once.
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildCount());
        TextView temperature = main.findViewById(R.id.tv_temperature);
        waitUntil(() -> !TextUtils.isEmpty(temperature.getText()));
        TextView place = main.findViewById(R.id.tv_address);
        waitUntil(() -> !TextUtils.isEmpty(place.getText()));

        // The choice is kept: a later start goes straight on.
        SplashActivity again = start(SplashActivity.class);
        assertNull(shownDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeTwiceEndsTheApp() {
        start(SplashActivity.class);
        shownDialog().findViewById(R.id.tv_disagree).performClick();
        Dialog again = shownDialog();
        assertTrue(again instanceof AgainTipsDialog);

        SecurityManager previous = System.getSecurityManager();
        // Exit is caught by a temporary SecurityManager. Its empty checkPermission allows every
        // check, which also lets the finally block reinstall the previous manager. Its checkExit
        // throws, so the JVM running the tests is not stopped.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
        boolean exited = false;
        try {
            again.findViewById(R.id.tv_disagree).performClick();
        } catch (ExitCalled e) {
            exited = true;
        } finally {
            // Restoring happens even when the click throws, so no later code runs under the
            // intercepting manager.
            System.setSecurityManager(previous);
        }
        assertTrue(exited);
    }

    @Test
    public void backOnMainScreenAsksBeforeLeaving() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        Dialog exit = shownDialog();
        assertTrue(exit instanceof ExitAppDialog);
        exit.findViewById(R.id.tv_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // Confirm is clicked on the dialog object captured at the first back press, so this relies
        // on that same instance being shown again.
        exit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * Extending SecurityException keeps the exception unchecked, which checkExit permits. The
     * private type lets the catch tell this exit apart from any other security failure.
     */
    private static class ExitCalled extends SecurityException {
    }
}
