package com.obvania.dailyincome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obvania.dailyincome.Activity.AddCategoryActivity;
import com.obvania.dailyincome.Activity.AddIncomeActivity;
import com.obvania.dailyincome.Activity.MainActivity;
import com.obvania.dailyincome.Activity.SplashActivity;
import com.obvania.dailyincome.Helper.ConnectionHelper;
import com.obvania.dailyincome.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Callable;

/** Drives the app as a user and the system do: the launcher, the permission prompt, waiting on the app. */
public final class AppDriver {

    private static StubServer server;
    private static int users;

    // Starts the stub server where the app's setting points, if it is not running, and makes the
    // app a new user, as a new device would be.
    public static void startServerAndNewUser() throws IOException {
        if (server == null) {
            server = new StubServer(URI.create(System.getProperty("dailyincome.server")).getPort());
        }
        ConnectionHelper.deviceId = MainActivity.userId = "user" + (++users);
    }

    public static void stopServer() {
        server.stop();
        server = null;
    }

    // Opens the launcher's screen and answers its permission prompt as the system does.
    public static SplashActivity launchAndAnswer(int answer) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(splash).getNextStartedActivity(); // the system's prompt itself
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        return splash;
    }

    // Runs the main thread's work until the condition holds or ten seconds pass; returns whether it held.
    public static boolean runUntil(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
        }
        return false;
    }

    // Adds an income through the app's own form.
    public static AddIncomeActivity addIncome(String amount, String description, String category) throws Exception {
        AddIncomeActivity form = Robolectric.buildActivity(AddIncomeActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.edAmountincome)).setText(amount);
        ((TextView) form.findViewById(R.id.edDescriptionincome)).setText(description);
        ((TextView) form.findViewById(R.id.tvcategoryincome)).setText(category);
        form.findViewById(R.id.btnsave).performClick();
        runUntil(form::isFinishing);
        return form;
    }

    // Adds a category through the app's own form.
    public static AddCategoryActivity addCategory(String name) throws Exception {
        AddCategoryActivity form = Robolectric.buildActivity(AddCategoryActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.edCategoryName)).setText(name);
        form.findViewById(R.id.btnsave).performClick();
        runUntil(() -> form.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return form;
    }

    // The next screen the activity started, waiting for it up to ten seconds.
    public static Intent nextStarted(Activity activity) throws Exception {
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
