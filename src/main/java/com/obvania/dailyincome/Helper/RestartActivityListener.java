/*
 * Positive-button handler for the restart dialog that starts a fresh instance of the dialog's
 * activity class, then finishes the current one.
 */
package com.obvania.dailyincome.Helper;

import android.content.DialogInterface;
import android.content.Intent;

class RestartActivityListener implements DialogInterface.OnClickListener {
    final ShowRestartDialog owner;

    RestartActivityListener(ShowRestartDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id_) {
        // A new intent for the same class carries none of the original intent's extras or action.
        Intent intent = new Intent(owner.activity, owner.activity.getClass());
        owner.activity.startActivity(intent);
        // Finishing after startActivity keeps the task from emptying between the two screens.
        owner.activity.finish();
    }
}
