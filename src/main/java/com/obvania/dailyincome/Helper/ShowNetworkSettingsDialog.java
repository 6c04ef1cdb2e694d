package com.obvania.dailyincome.Helper;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

final class ShowNetworkSettingsDialog implements Runnable {
    final Activity activity;

    ShowNetworkSettingsDialog(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        AlertDialog.Builder localAV_Builder = new AlertDialog.Builder(this.activity);
        localAV_Builder.setTitle(com.obvania.dailyincome.model.CategoryItem.decode((Object) ""));
        localAV_Builder.setMessage(com.obvania.dailyincome.model.ReportItem.decode((Object) ""));
        localAV_Builder.setPositiveButton(com.obvania.dailyincome.model.CategoryItem.decode((Object) ""), new OpenNetworkSettingsListener(this));
        localAV_Builder.setNegativeButton(com.obvania.dailyincome.model.ReportItem.decode((Object) ""), new CancelClickListener(this));
        localAV_Builder.show();
    }
}
