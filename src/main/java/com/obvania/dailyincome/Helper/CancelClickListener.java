/*
 * Negative-button handler for the network dialog that cancels the dialog, which dismisses it and
 * fires any cancel listener.
 */
package com.obvania.dailyincome.Helper;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ShowNetworkSettingsDialog owner;

    CancelClickListener(ShowNetworkSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id_)  { dialog.cancel(); }
}
