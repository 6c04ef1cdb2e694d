/*
 * Turns the server's category answer into CategoryActivity's list. It frees the screen, rebuilds
 * categoryItems from the JSON data array, shows the total, and switches between the list and the
 * empty view. A failure code shows the empty view with the server's message, and JSON that cannot
 * be read shows the unreadable-answer toast.
 */
package com.obvania.dailyincome.Activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.Helper.ChartStyle;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.adapter.CategoryAdapter;
import com.obvania.dailyincome.model.CategoryItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryResponseListener implements Response.Listener<String> {
    final CategoryActivity activity;

    @Override
    public void onResponse(String s) {
        activity.progressBar.setVisibility(View.GONE);
        activity.onRequestComplete();
        try {
            JSONObject jsonObjMain = new JSONObject(s.toString());
            // The list is replaced before any item is read, so items from an earlier load never
            // mix with this one, even when the answer reports failure.
            activity.categoryItems = new ArrayList<>();
            JSONObject jsonResponse = jsonObjMain.getJSONObject(AppConstants.KEY_RESPONSE);
            int success = jsonResponse.getInt(AppConstants.KEY_SUCCESS);
            String message = jsonResponse.getString(AppConstants.KEY_MESSAGE);
            // The total is read and shown before success is checked, so a failure answer must
            // still carry it, or the JSONException path runs.
            String total = jsonResponse.getString(AppConstants.KEY_TOTAL);
            activity.totalView.setText(total + StringLookup.lookup(""));
            if (success == 1) {
                JSONArray mArrayMain = jsonResponse.getJSONArray(AppConstants.KEY_DATA);
                for (int j = 0; j < mArrayMain.length(); j++) {
                    JSONObject jsonObject = mArrayMain.getJSONObject(j);
                    // optString gives an empty string for a missing key, so an entry that lacks a
                    // field still becomes an item instead of stopping the loop.
                    activity.categoryItems.add(new CategoryItem(jsonObject.optString(ChartStyle.decode(""))
                        , jsonObject.optString(StringLookup.lookup("")), jsonObject.optString(ChartStyle.decode(""))
                        , jsonObject.optString(StringLookup.lookup(""))
                        , jsonObject.optString(ChartStyle.decode(""))
                        , jsonObject.optString(StringLookup.lookup(""))));
                }
                Log.e(ChartStyle.decode(""), StringLookup.lookup("") + activity.categoryItems.size());
                // A new adapter is built on every load, holding the fresh list and the activity's
                // categoryType.
                if (activity.categoryItems.size() != 0) {
                    activity.emptyView.setVisibility(View.GONE);
                    activity.categoryAdapter = new CategoryAdapter(activity, activity.categoryItems, activity.categoryType);
                    activity.categoryList.setAdapter(activity.categoryAdapter);
                    activity.categoryList.setVisibility(View.VISIBLE);
                } else {
                    activity.categoryList.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.categoryList.setVisibility(View.GONE);
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            activity.onAnswerUnreadable();
        }
    }

    CategoryResponseListener(CategoryActivity categoryactivity) {
        activity = categoryactivity;
    }
}
