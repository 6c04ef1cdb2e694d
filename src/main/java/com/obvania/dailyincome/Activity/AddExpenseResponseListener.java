/*
 * Handles the server's answer to an add-expense request sent from AddExpenseActivity. It frees the
 * screen and reads a JSON envelope. On success it closes the form and opens ExpenseActivity;
 * otherwise it shows the server's message.
 */
package com.obvania.dailyincome.Activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.Helper.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AddExpenseResponseListener implements Response.Listener<String> {
    final AddExpenseActivity activity;

    @Override
    public void onResponse(String s) {
        Log.e(AppUtils.decode(""), AppUtils.decode("") + s.toString());
        // The bar is hidden and touches are restored before parsing, so even an unreadable answer
        // leaves the screen usable.
        activity.progressBar.setVisibility(View.GONE);
        activity.onRequestComplete();
        try {
            JSONObject jsonObjMain = new JSONObject(s.toString());
            JSONObject jsonResponse = jsonObjMain.getJSONObject(AppConstants.KEY_RESPONSE);
            // getInt and getString throw JSONException when a key is missing, which sends control
            // to the unreadable-answer toast.
            int success = jsonResponse.getInt(AppConstants.KEY_SUCCESS);
            String message = jsonResponse.getString(AppConstants.KEY_MESSAGE);
            // Only a success value of exactly 1 counts; any other number shows the message
            // instead.
            if (success == 1) {
                activity.finish();
                activity.startActivity(new Intent(activity, ExpenseActivity.class));
            } else {
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.onAnswerUnreadable();
        }
    }

    AddExpenseResponseListener(AddExpenseActivity addexpenseactivity) {
        activity = addexpenseactivity;
    }
}
