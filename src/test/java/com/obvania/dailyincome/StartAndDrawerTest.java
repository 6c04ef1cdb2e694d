/*
 * Tests the app's start and its navigation drawer. The launcher opens the splash, and AppDriver
 * answers its permission prompt; a grant leads to home once the splash timer ends, while a refusal
 * closes the splash with nothing started. The drawer test opens the drawer through the toolbar's
 * image button, moves the slide animation along frame by frame, and then clicks each drawer item,
 * checking the screen it starts and that this screen sets up.
 */
package com.obvania.dailyincome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import com.obvania.dailyincome.Activity.CategoryActivity;
import com.obvania.dailyincome.Activity.CurrencyChangeActivity;
import com.obvania.dailyincome.Activity.ExpenseActivity;
import com.obvania.dailyincome.Activity.IncomeActivity;
import com.obvania.dailyincome.Activity.MainActivity;
import com.obvania.dailyincome.Activity.ReportsActivity;
import com.obvania.dailyincome.Activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash asks for the phone permission, then opens home; the drawer opens each screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAndDrawerTest {

    @Test
    public void grantedPermissionOpensHomeWhenTheSplashTimerEnds() throws Exception {
        SplashActivity splash = AppDriver.launchAndAnswer(PackageManager.PERMISSION_GRANTED);
        // nextStarted waits up to ten seconds, which gives the splash timer time to end.
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionClosesTheSplashWithoutHome() throws Exception {
        SplashActivity splash = AppDriver.launchAndAnswer(PackageManager.PERMISSION_DENIED);
        assertTrue(splash.isFinishing());
        // Any timer the splash started gets two seconds of real time before the test checks that
        // nothing was launched.
        Thread.sleep(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // The drawer is exercised from the currency screen.
        Activity home = Robolectric.buildActivity(CurrencyChangeActivity.class).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's image button is the one that opens the drawer.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Each of the 60 frames advances the main looper by 16 ms and calls computeScroll, so the
        // drawer settles after about a second of looper time.
        for (int frame = 0; frame < 60; frame++) { // the drawer slides in frame by frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Items and screens are paired by index.
        int[] items = {R.id.lay_home, R.id.lay_expense, R.id.lay_income, R.id.lay_category, R.id.lay_reports, R.id.lay_currencychange};
        Class<?>[] screens = {MainActivity.class, ExpenseActivity.class, IncomeActivity.class, CategoryActivity.class,
                ReportsActivity.class, CurrencyChangeActivity.class};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            // Taking the started intent also clears it, so each pass sees only the screen its own
            // click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building each started screen from its intent checks that it sets up without
            // throwing.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
    }
}
