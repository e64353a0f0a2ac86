package com.galveno.xbtq;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part under Robolectric. Starts the backend stand-in on a free local port,
 * points the app at it (the setting xbtq.backend), launches the manifest's launcher activity or the
 * one named by -Dactivity, clicks the texts named by -Dclick (comma-separated, in order, following
 * each screen that a click starts; "back" presses back), prints the visible texts and saves
 * target/screen.png. An intent for another app (no component) is printed, not started.
 * -Dlocation=LAT,LNG gives the device that last known position; -Dsim=PHONE a ready SIM with that
 * number; -Dqualifiers (e.g. h1600dp) its screen.
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port; baseUrl then carries the port actually bound.
        BackendServer server = BackendServer.start(0);
        System.setProperty("xbtq.backend", server.baseUrl());
        Result result = JUnitCore.runClasses(Screen.class);
        // Failures are printed as full traces because JUnitCore itself reports nothing to the
        // console.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // The exit code, 0 on success and 1 on any failure, lets a calling script tell whether the
        // run went through.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The device's geocoder (Robolectric's answers nothing): the address at the asked position. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Returns a one-element list whatever maxResults is. The address has only its coordinates
         * and the default locale set, so a caller reading place names from it gets none.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return List.of(address);
        }
    }

    /**
     * Native graphics mode makes root.draw paint real pixels into the bitmap, so target/screen.png
     * shows the screen.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = DeviceGeocoder.class)
    public static class Screen {

        @Test
        public void show() throws Exception {
            // The person at the device allows what the app asks for, installs included; the device
            // has free storage.
            Application app = RuntimeEnvironment.getApplication();
            // The permissions granted are the ones the manifest requests, so each runtime
            // permission check the app makes passes.
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            // The root filesystem is registered with 1,048,576 blocks in total, of which 524,288
            // are free and 524,288 are available, so any free-space check sees half the disk as
            // free.
            ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
            String[] position = System.getProperty("location", "").split(",");
            // Anything other than exactly two comma-separated parts, such as an unset property
            // giving [""], leaves the device without a position.
            if (position.length == 2) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(position[0]));
                fix.setLongitude(Double.parseDouble(position[1]));
                shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            }
            if (!System.getProperty("sim", "").isEmpty()) {
                ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
                phone.setSimState(TelephonyManager.SIM_STATE_READY);
                phone.setLine1Number(System.getProperty("sim"));
            }
            if (!System.getProperty("qualifiers", "").isEmpty()) {
                // The leading "+" adds the given qualifiers to the current configuration instead
                // of replacing it.
                RuntimeEnvironment.setQualifiers("+" + System.getProperty("qualifiers"));
            }
            String name = System.getProperty("activity", "");
            Intent intent = name.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app, name.startsWith(".") ? "com.galveno.xbtq" + name : name);
            Deque<Activity> screens = new ArrayDeque<>();
            Activity activity = start(intent);
            // Splitting an unset property gives one empty string, and empty entries are skipped,
            // so no -Dclick means no clicks and a stray comma does no harm.
            for (String text : System.getProperty("click", "").split(",")) {
                if (text.isEmpty()) {
                    continue;
                }
                if (text.equals("back")) {
                    // Back goes to the dialog on top, else to the screen, which may close.
                    Dialog dialog = dialog(activity);
                    if (dialog != null) {
                        dialog.onBackPressed();
                    } else {
                        activity.onBackPressed();
                    }
                    settle();
                    // Closing a screen may finish several at once, so screens are popped until a
                    // live one is found. With an empty stack the finishing activity is kept, and
                    // the screenshot is taken of it.
                    while (activity.isFinishing() && !screens.isEmpty()) {
                        activity = screens.pop();
                    }
                } else {
                    View view = find(top(activity), text);
                    if (view == null) {
                        throw new IllegalStateException("no view shows " + text);
                    }
                    // The matched text is often a label inside a clickable row, so the click goes
                    // to the nearest clickable ancestor. When none is clickable, the climb stops
                    // at the top view and that view gets the click.
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                    settle();
                }
                // An intent started through the application context is recorded on the
                // application's shadow, not the activity's, so both are checked. Reading an intent
                // removes it from the queue, so it is never followed twice.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(activity).getNextStartedActivity();
                }
                // An intent with no component is implicit and could not be loaded as a class by
                // start, so it is only printed.
                if (next != null && next.getComponent() == null) {
                    System.out.println("== another app: " + next.getAction() + " " + next.getType() + " " + next.getData());
                } else if (next != null) {
                    screens.push(activity);
                    activity = start(next);
                }
            }
            View root = top(activity);
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + png.getAbsolutePath());
        }

        /**
         * Needs an explicit component; setup takes the activity through create, start, resume and
         * visible before it is returned.
         */
        private static Activity start(Intent intent) throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("== " + type.getSimpleName());
            settle();
            return activity;
        }

        /** Lets requests to the backend stand-in come back and their callbacks run. */
        private static void settle() throws InterruptedException {
            // Thirty rounds of idling with 100 ms pauses give background requests about three
            // seconds to finish. The last idle runs any callbacks that were posted during the
            // final pause.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** The dialog the activity shows, else null. */
        private static Dialog dialog(Activity activity) {
            // Only the most recently created dialog is looked at. An older dialog that is still
            // showing is not found.
            Dialog dialog = ShadowDialog.getLatestDialog();
            Context owner = dialog == null ? null : dialog.getContext();
            // A dialog's context is usually a theme wrapper around its activity, so base contexts
            // are unwrapped until that activity or a non-wrapper is reached.
            while (owner instanceof ContextWrapper && owner != activity) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            return owner == activity && dialog.isShowing() ? dialog : null;
        }

        /** The window of the dialog the activity shows, else the activity's. */
        private static View top(Activity activity) {
            Dialog dialog = dialog(activity);
            return (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
        }

        private static View find(View view, String text) {
            // Depth-first, in child order; the first shown TextView whose whole text equals the
            // given text wins. contentEquals compares styled text by its characters.
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static void print(View view) {
            // Same traversal as find; empty and hidden texts are skipped so that the output lists
            // only what a person would read.
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
