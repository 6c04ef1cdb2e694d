/*
 * Turns the JSON reply of the expense request into the activity's list of ReportItem rows. It
 * reads the KEY_RESPONSE object, stores its total in the static ExpenseActivity.totalExpense and
 * shows it with the activity's summaryLabel, then on success builds one ReportItem per record in
 * the expense array. It writes the activity's fields directly and chooses between the list and the
 * empty view. A reply that fails to parse is passed to onAnswerUnreadable.
 */
package com.obvania.dailyincome.Activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.adapter.TransactionAdapter;
import com.obvania.dailyincome.model.ReportItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExpenseResponseListener implements Response.Listener<String> {
    final ExpenseActivity activity;

    ExpenseResponseListener(ExpenseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result)
    {
        // Hidden and reported before parsing, so a malformed reply still clears the spinner and
        // closes the request on the activity's side.
        activity.progressBar.setVisibility(View.GONE);
        activity.onRequestComplete();
        try {
                JSONObject jobj_main = new JSONObject(result.toString());
                // Replaced at the start, so a failed parse leaves an empty or partial list in
                // place of the old rows.
                activity.reportItems = new ArrayList<>();
                JSONObject jobj = jobj_main.getJSONObject(AppConstants.KEY_RESPONSE);
                int success = jobj.getInt(AppConstants.KEY_SUCCESS);
                jobj.getString(AppConstants.KEY_MESSAGE);
                // totalExpense is static, so the value is shared across ExpenseActivity instances
                // and outlives this one; it is set before success is checked, so failed replies
                // still need KEY_TOTAL_EXPENSE.
                ExpenseActivity.totalExpense = jobj.getString(AppConstants.KEY_TOTAL_EXPENSE);
                Log.e(StringLookup.lookup(""), ReportItem.decode((Object) "") + activity.summaryLabel + StringLookup.lookup("") + ExpenseActivity.totalExpense);
                // The label gets the same text that was just logged: decoded parts around
                // summaryLabel, ending with the total.
                activity.totalText.setText(ReportItem.decode((Object) "") + activity.summaryLabel + StringLookup.lookup("") + ExpenseActivity.totalExpense);
                // Only 1 counts as success; any other value shows the empty view without a
                // message, whereas the category listener toasts the server's message.
                if (success == 1) {
                    JSONArray jarray = jobj.getJSONArray(AppConstants.KEY_EXPENSE_DATA);
                    for (int i = 0; i < jarray.length(); i++)
                    {
                        JSONObject jo = jarray.getJSONObject(i);
                        // Ten fields are read with optString, which falls back to a default
                        // instead of throwing, so a record with gaps still becomes a row.
                        ReportItem data = new ReportItem(jo.optString(ReportItem.decode((Object) "")),
                                jo.optString(StringLookup.lookup("")),
                                jo.optString(ReportItem.decode((Object) "")),
                                jo.optString(StringLookup.lookup("")),
                                jo.optString(ReportItem.decode((Object) "")),
                                jo.optString(StringLookup.lookup("")),
                                jo.optString(ReportItem.decode((Object) "")),
                                jo.optString(StringLookup.lookup("")),
                                jo.optString(ReportItem.decode((Object) "")),
                                jo.optString(StringLookup.lookup("")));
                        activity.reportItems.add(data);
                    }

                    Log.e(ReportItem.decode((Object) ""), StringLookup.lookup("") + activity.reportItems.size());
                    // A successful reply with an empty expense array still ends on the empty view.
                    if (activity.reportItems.size() != 0)
                    {
                        activity.emptyView.setVisibility(View.GONE);
                        // A new adapter is built on each reply and set before the list is made
                        // visible.
                        activity.adapter = new TransactionAdapter(activity, activity.reportItems, "");
                        activity.listView.setAdapter(activity.adapter);
                        activity.listView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        activity.listView.setVisibility(View.GONE);
                        activity.emptyView.setVisibility(View.VISIBLE);
                    }

                } else
                {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.listView.setVisibility(View.GONE);
                }
            }
            catch(JSONException e) {
                e.printStackTrace();
                // Text that is not JSON, or a reply missing the response object, success, message,
                // total or (on success) the expense array, ends up here.
                activity.onAnswerUnreadable();
            }
    }
}
