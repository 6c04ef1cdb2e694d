/*
 * Runnable that AppUtils.showSettingsDialog posts to the UI thread, where it builds and shows a
 * support-library alert with decoded title, message and button labels. The positive button hands
 * off to OpenNetworkSettingsListener and the negative one to CancelClickListener. Each listener is
 * given this object to reach the activity.
 */
package com.obvania.dailyincome.Helper;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

final class ShowNetworkSettingsDialog implements Runnable {
    final Activity activity;

    ShowNetworkSettingsDialog(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(com.obvania.dailyincome.model.CategoryItem.decode((Object) ""));
        builder.setMessage(com.obvania.dailyincome.model.ReportItem.decode((Object) ""));
        builder.setPositiveButton(com.obvania.dailyincome.model.CategoryItem.decode((Object) ""), new OpenNetworkSettingsListener(this));
        builder.setNegativeButton(com.obvania.dailyincome.model.ReportItem.decode((Object) ""), new CancelClickListener(this));
        builder.show();
    }
}
