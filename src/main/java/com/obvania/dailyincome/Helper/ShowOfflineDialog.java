/*
 * Runnable that builds and shows a framework AlertDialog, not the support one, with decoded texts.
 * Its single positive button starts an activity through OpenDataSettingsListener. With no negative
 * button, it closes only through that button or through Back or an outside touch.
 */
package com.obvania.dailyincome.Helper;

import android.app.Activity;
import android.app.AlertDialog;

import com.obvania.dailyincome.model.AppStrings;

final class ShowOfflineDialog implements Runnable {
    final Activity activity;

    ShowOfflineDialog(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(AppStrings.decode((Object) ""));
        builder.setMessage(com.obvania.dailyincome.model.ReportItem.decode((Object) ""));
        builder.setPositiveButton(AppStrings.decode((Object) ""), new OpenDataSettingsListener(this));
        builder.show();
    }
}
