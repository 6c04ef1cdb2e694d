/*
 * Positive-button handler for the offline dialog that starts an activity for a decoded intent
 * action through the dialog's activity. The AlertDialog closes itself after the click.
 */
package com.obvania.dailyincome.Helper;

import android.content.DialogInterface;
import android.content.Intent;

class OpenDataSettingsListener implements DialogInterface.OnClickListener {
    final ShowOfflineDialog owner;

    OpenDataSettingsListener(ShowOfflineDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id_) {
        // If no installed activity handles the action, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent(ChartStyle.decode(""));
        this.owner.activity.startActivity(intent);
    }
}
