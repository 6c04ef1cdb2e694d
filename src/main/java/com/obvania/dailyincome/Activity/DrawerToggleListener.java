package com.obvania.dailyincome.Activity;

import android.support.v4.view.GravityCompat;
import android.view.View;

/**
 * Opens the navigation drawer from its start edge when it is closed and closes it when open. It
 * acts on the static BaseActivity.drawer, not on the activity it holds.
 */
class DrawerToggleListener implements View.OnClickListener {
    final BaseActivity activity;

    DrawerToggleListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.drawer.isDrawerOpen(GravityCompat.START)) {
            BaseActivity.drawer.closeDrawer(GravityCompat.START);
        } else {
            BaseActivity.drawer.openDrawer(GravityCompat.START);
        }
    }
}
