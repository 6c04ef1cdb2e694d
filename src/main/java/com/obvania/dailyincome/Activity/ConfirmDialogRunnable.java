/*
 * Builds and shows a two-button alert when run. The delete button's ConfirmClickListener and the
 * cancel button's CancelClickListener both get this runnable, so they can reach activity, text and
 * extra. UpdateTransactionActivity runs it on the UI thread with the transaction id as text and
 * its type as extra.
 */
package com.obvania.dailyincome.Activity;

import android.support.v7.app.AlertDialog;

import com.obvania.dailyincome.R;

/** Asks before a transaction is deleted; confirming hands text and extra back to the activity. */
final class ConfirmDialogRunnable implements Runnable {
    final UpdateTransactionActivity activity;
    final String text;
    final String extra;

    ConfirmDialogRunnable(UpdateTransactionActivity activity, String text, String extra) {
        this.activity = activity;
        this.text = text;
        this.extra = extra;
    }

    public void run() {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.delete, new ConfirmClickListener(this))
                .setNegativeButton(R.string.cancel, new CancelClickListener(this))
                .show();
    }
}
