/*
 * Dialog button handler that cancels its dialog; cancel runs any cancel listener set on the dialog
 * and then dismisses it.
 */
package com.obvania.dailyincome.Activity;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    final ConfirmDialogRunnable confirmDialog;

    @Override
    public void onClick(DialogInterface dialoginterface, int k) {
        dialoginterface.cancel();
    }

    CancelClickListener(ConfirmDialogRunnable confirmdialogrunnable) {
        confirmDialog = confirmdialogrunnable;
    }
}
