/*
 * Timer task that opens MainActivity from the splash screen and finishes the splash, so Back does
 * not return to it.
 */
package com.obvania.dailyincome.Activity;

import android.content.Intent;

import java.util.TimerTask;

class SplashStartTask extends TimerTask {
    final SplashActivity splashActivity;

    SplashStartTask(SplashActivity splashactivity) {
        splashActivity = splashactivity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
