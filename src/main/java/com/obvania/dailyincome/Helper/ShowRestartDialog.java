/*
 * Runnable that AppUtils.showRestartDialog posts to the UI thread. It shows a support alert whose
 * title and positive label come from StringLookup.lookup and whose message and negative label come
 * from AppStrings.decode. Positive restarts the activity through RestartActivityListener, and
 * negative closes it through FinishActivityListener.
 */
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
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(StringLookup.lookup(""));
        builder.setMessage(AppStrings.decode((Object) ""));
        builder.setPositiveButton(StringLookup.lookup(""), new RestartActivityListener(this));
        builder.setNegativeButton(AppStrings.decode((Object) ""), new FinishActivityListener(this));
        builder.show();
    }
}
