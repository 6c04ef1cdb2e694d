/*
 * Dialog button handler that passes the text and extra held by a ConfirmDialogRunnable to that
 * runnable's activity through onConfirmed.
 */
package com.obvania.dailyincome.Activity;

import android.content.DialogInterface;

class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    final ConfirmDialogRunnable confirmDialog;

    @Override
    public void onClick(DialogInterface dialoginterface, int k) {
        confirmDialog.activity.onConfirmed(confirmDialog.text, confirmDialog.extra);
    }

    ConfirmClickListener(ConfirmDialogRunnable confirmdialogrunnable) {
        confirmDialog = confirmdialogrunnable;
    }
}
