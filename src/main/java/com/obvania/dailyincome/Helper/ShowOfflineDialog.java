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
        AlertDialog.Builder localAV_Builder = new AlertDialog.Builder(this.activity);
        localAV_Builder.setTitle(AppStrings.decode((Object) ""));
        localAV_Builder.setMessage(com.obvania.dailyincome.model.ReportItem.decode((Object) ""));
        localAV_Builder.setPositiveButton(AppStrings.decode((Object) ""), new OpenDataSettingsListener(this));
        localAV_Builder.show();
    }
}
