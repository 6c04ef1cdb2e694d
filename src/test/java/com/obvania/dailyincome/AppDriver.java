package com.obvania.dailyincome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obvania.dailyincome.Activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

/** Drives the app as a user and the system do: the launcher, the permission prompt, waiting on the app. */
final class AppDriver {

    // Opens the launcher's screen and answers its permission prompt as the system does.
    static SplashActivity launchAndAnswer(int answer) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(splash).getNextStartedActivity(); // the system's prompt itself
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        return splash;
    }

    // Runs the main thread's work until the condition holds or ten seconds pass; returns whether it held.
    static boolean runUntil(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
        }
        return false;
    }

    // The next screen the activity started, waiting for it up to ten seconds.
    static Intent nextStarted(Activity activity) throws Exception {
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
