/*
 * Negative-button handler for the restart dialog that finishes the dialog's activity instead of
 * restarting it.
 */
package com.obvania.dailyincome.Helper;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
    final ShowRestartDialog owner;

    FinishActivityListener(ShowRestartDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id_) {
        owner.activity.finish();
    }
}
