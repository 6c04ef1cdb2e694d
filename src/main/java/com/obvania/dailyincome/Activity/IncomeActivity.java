/*
 * Loads the user's incomes through the shared list screen and handles the reply itself. It shows
 * the total, turns each object of the income array into a ReportItem and hands the rows to a
 * TransactionAdapter. The add control opens the income form, and a network failure goes through
 * onRequestFailed.
 */
package com.obvania.dailyincome.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.adapter.TransactionAdapter;
import com.obvania.dailyincome.model.ReportItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The user's incomes; a row opens it for editing. */
public class IncomeActivity extends TransactionListActivity implements Response.Listener<String>, Response.ErrorListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTransactions(R.string.income, AppConstants.INCOME_LIST_URL, this, this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, AddIncomeActivity.class));
    }

    @Override
    public void onResponse(String response) {
        progressBar.setVisibility(View.GONE);
        onRequestComplete();
        try {
            JSONObject result = new JSONObject(response).getJSONObject(AppConstants.KEY_RESPONSE);
            // A missing total key throws JSONException and skips the whole list, while a missing
            // array only leaves the list empty.
            totalText.setText(getString(R.string.total_income, result.getString(AppConstants.KEY_TOTAL_INCOME)));
            JSONArray items = result.optJSONArray(AppConstants.KEY_INCOME_DATA);
            // The null check in the loop condition covers a reply without the array, giving zero
            // rows. For example, an array of 3 objects adds 3 items, and any absent field is read
            // as an empty string by optString.
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                reportItems.add(new ReportItem(item.optString("id"), item.optString("title"), item.optString("amount"),
                        item.optString("name"), item.optString("note"), item.optString("category"), item.optString("icon"),
                        item.optString("date"), item.optString("type"), item.optString("user_id")));
            }
            emptyView.setVisibility(reportItems.isEmpty() ? View.VISIBLE : View.GONE);
            // Built after the loop, so the adapter starts with every parsed row.
            adapter = new TransactionAdapter(this, reportItems, "");
            listView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            onAnswerUnreadable();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onRequestFailed(progressBar);
    }
}
