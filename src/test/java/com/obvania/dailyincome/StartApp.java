package com.obvania.dailyincome;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvania.dailyincome.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here (not a test): the stub server, a first income added through the app's form,
 * then the launcher, the permission allowed, the splash, and the texts the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.startServerAndNewUser();
        AppDriver.addIncome("2500", "Salary", "Work");
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                AppDriver.nextStarted(AppDriver.launchAndAnswer(PackageManager.PERMISSION_GRANTED))).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        AppDriver.runUntil(() -> !progress.isShowing());
        print(home.findViewById(R.id.toolbar));
        print(home.findViewById(R.id.container));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
