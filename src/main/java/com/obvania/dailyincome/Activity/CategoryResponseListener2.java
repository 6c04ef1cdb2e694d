/*
 * Parses the category list answer for CategoryActivity and fills its list. The JSON must hold a
 * response object with status, message and total, and the total is shown at once. On status 1,
 * each entry of the category data array becomes a CategoryItem built from six string fields. The
 * rows are bound through a new CategoryAdapter, or the empty view is shown when there are none.
 * Any other status shows the server message, and malformed JSON is passed to onAnswerUnreadable.
 */
package com.obvania.dailyincome.Activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.Helper.StringCodec;
import com.obvania.dailyincome.adapter.CategoryAdapter;
import com.obvania.dailyincome.model.CategoryItem;
import com.obvania.dailyincome.model.ReportItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryResponseListener2 implements Response.Listener<String> {
    final CategoryActivity categoryActivity;

    CategoryResponseListener2(CategoryActivity activity) {
        categoryActivity = activity;
    }

    @Override
    public void onResponse(String response) {
        // These calls come before parsing, so the spinner is hidden and completion is reported
        // even when the catch block is reached.
        categoryActivity.progressBar.setVisibility(View.GONE);
        categoryActivity.onRequestComplete();
        try {
            JSONArray itemsArray;
            JSONObject mainObj = new JSONObject(response.toString());
            // The list is replaced, not cleared, so rows from an earlier answer never mix with
            // these. If a later getter throws, the activity keeps this empty list.
            categoryActivity.categoryItems = new ArrayList();
            // getJSONObject, getInt and getString throw JSONException when a key is missing, which
            // sends the whole answer to the catch block. The item fields below use optString and
            // fall back to an empty string instead.
            JSONObject responseObj = mainObj.getJSONObject(AppConstants.KEY_RESPONSE);
            int status = responseObj.getInt(AppConstants.KEY_STATUS);
            String message = responseObj.getString(AppConstants.KEY_MESSAGE);
            String total = responseObj.getString(AppConstants.KEY_TOTAL);
            categoryActivity.totalView.setText(total + StringCodec.decodeText(""));
            if (status == 1) {
                itemsArray = responseObj.getJSONArray(AppConstants.KEY_CATEGORY_DATA);
                for (int i = 0; i < itemsArray.length(); i++) {
                    JSONObject categoryObj = itemsArray.getJSONObject(i);
                    categoryActivity.categoryItems.add(new CategoryItem(categoryObj.optString(ReportItem.decode((Object) "")),
                            categoryObj.optString(StringCodec.decodeText("")), categoryObj.optString(ReportItem.decode((Object) "")),
                            categoryObj.optString(StringCodec.decodeText("")), categoryObj.optString(ReportItem.decode((Object) "")),
                            categoryObj.optString(StringCodec.decodeText(""))));
                }
                Log.e(ReportItem.decode((Object) ""), StringCodec.decodeText("") + categoryActivity.categoryItems.size());
                // A status of 1 with an empty array still counts as success, but it shows the
                // empty view instead of an adapter.
                if (categoryActivity.categoryItems.size() != 0) {
                    categoryActivity.emptyView.setVisibility(View.GONE);
                    categoryActivity.categoryAdapter = new CategoryAdapter(categoryActivity, categoryActivity.categoryItems, categoryActivity.categoryType);
                    categoryActivity.categoryList.setAdapter(categoryActivity.categoryAdapter);
                    categoryActivity.categoryList.setVisibility(View.VISIBLE);
                    return;
                }
                categoryActivity.categoryList.setVisibility(View.GONE);
                categoryActivity.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            // Reached only when status is not 1, because both success paths return early.
            categoryActivity.emptyView.setVisibility(View.VISIBLE);
            categoryActivity.categoryList.setVisibility(View.GONE);
            Toast.makeText(categoryActivity.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
            categoryActivity.onAnswerUnreadable();
        }
    }
}
