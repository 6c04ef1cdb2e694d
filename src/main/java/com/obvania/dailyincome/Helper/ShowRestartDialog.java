package com.obvania.dailyincome.Helper;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.model.AppStrings;

final class ShowRestartDialog implements Runnable {
    final Activity activity;

    ShowRestartDialog(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        AlertDialog.Builder localAV_Builder = new AlertDialog.Builder(this.activity);
        localAV_Builder.setTitle(StringLookup.lookup(""));
        localAV_Builder.setMessage(AppStrings.decode((Object) ""));
        localAV_Builder.setPositiveButton(StringLookup.lookup(""), new RestartActivityListener(this));
        localAV_Builder.setNegativeButton(AppStrings.decode((Object) ""), new FinishActivityListener(this));
        localAV_Builder.show();
    }
}
