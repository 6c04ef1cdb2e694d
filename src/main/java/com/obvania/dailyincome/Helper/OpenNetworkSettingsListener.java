/*
 * Positive-button handler for the network dialog. It builds an intent from an action decoded by
 * CategoryItem.decode and starts it from the dialog's activity, which stays on the back stack
 * beneath the new screen.
 */
package com.obvania.dailyincome.Helper;

import android.content.DialogInterface;
import android.content.Intent;

class OpenNetworkSettingsListener implements DialogInterface.OnClickListener {
    final ShowNetworkSettingsDialog owner;

    OpenNetworkSettingsListener(ShowNetworkSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id_) {
        Intent intent = new Intent(com.obvania.dailyincome.model.CategoryItem.decode((Object) ""));
        this.owner.activity.startActivity(intent);
    }
}
