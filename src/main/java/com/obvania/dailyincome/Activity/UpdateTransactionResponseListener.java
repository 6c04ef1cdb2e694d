/*
 * Handles the answer to a transaction update. It frees the screen and reads the JSON envelope. On
 * success it returns to a fresh MainActivity; otherwise it shows the server's message, and JSON
 * that cannot be read gets the error toast.
 */
package com.obvania.dailyincome.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.obvania.dailyincome.Helper.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateTransactionResponseListener implements Response.Listener<String> {
    final UpdateTransactionActivity activity;

    @Override
    public void onResponse(String s) {
        activity.progressBar.setVisibility(View.GONE);
        activity.onRequestComplete();
        try {
            JSONObject jsonObjMain = new JSONObject(s.toString());
            JSONObject jsonResponse = jsonObjMain.getJSONObject(AppConstants.KEY_RESPONSE);
            int success = jsonResponse.getInt(AppConstants.KEY_SUCCESS);
            String message = jsonResponse.getString(AppConstants.KEY_MESSAGE);
            if (success == 1) {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so MainActivity starts without the old screens behind it.
                activity.finishAffinity();
                activity.startActivity(new Intent(activity, MainActivity.class));
            } else {
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            activity.onAnswerUnreadable();
        }
    }

    UpdateTransactionResponseListener(UpdateTransactionActivity activity) {
        this.activity = activity;
    }
}
