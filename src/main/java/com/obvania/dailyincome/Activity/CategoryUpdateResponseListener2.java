/*
 * Parses a category list answer for CategoryUpdateTransactionActivity. It shows the response total
 * and, on status 1, turns each entry of the category data array into a CategoryItem. The rows are
 * bound through a new CategoryListAdapter, or the empty view is shown when there are none. The
 * server message is toasted on success as well as on failure. Missing required keys or malformed
 * JSON go to onAnswerUnreadable.
 */
package com.obvania.dailyincome.Activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.adapter.CategoryListAdapter;
import com.obvania.dailyincome.model.CategoryItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryUpdateResponseListener2 implements Response.Listener<String> {
    final CategoryUpdateTransactionActivity categoryUpdateActivity;

    CategoryUpdateResponseListener2(CategoryUpdateTransactionActivity activity) {
        categoryUpdateActivity = activity;
    }

    @Override
    public void onResponse(String response) {
        // This runs before parsing, so the spinner is hidden and completion is reported even when
        // the catch block is reached.
        categoryUpdateActivity.progressBar.setVisibility(View.GONE);
        categoryUpdateActivity.onRequestComplete();
        try {
            JSONArray itemsArray;
            JSONObject mainObj = new JSONObject(response.toString());
            // A fresh list is made for each answer. If a later getter throws, the activity is left
            // holding this empty list, not its old rows.
            categoryUpdateActivity.categoryItems = new ArrayList();
            JSONObject responseObj = mainObj.getJSONObject(AppConstants.KEY_RESPONSE);
            int status = responseObj.getInt(AppConstants.KEY_STATUS);
            String message = responseObj.getString(AppConstants.KEY_MESSAGE);
            String total = responseObj.getString(AppConstants.KEY_TOTAL);
            categoryUpdateActivity.totalView.setText(total + CategoryItem.decode((Object) ""));
            // 1 is the only success status. The response, status, message, total and category data
            // keys throw when they are absent, while the six item fields default to empty strings
            // through optString.
            if (status == 1) {
                itemsArray = responseObj.getJSONArray(AppConstants.KEY_CATEGORY_DATA);
                for (int i = 0; i < itemsArray.length(); i++) {
                    JSONObject categoryObj = itemsArray.getJSONObject(i);
                    categoryUpdateActivity.categoryItems.add(new CategoryItem(categoryObj.optString(CategoryItem.decode((Object) "")),
                            categoryObj.optString(CategoryItem.decode((Object) "")), categoryObj.optString(CategoryItem.decode((Object) "")),
                            categoryObj.optString(CategoryItem.decode((Object) "")), categoryObj.optString(CategoryItem.decode((Object) "")),
                            categoryObj.optString(CategoryItem.decode((Object) ""))));
                }
                Log.e(CategoryItem.decode((Object) ""), CategoryItem.decode((Object) "") + categoryUpdateActivity.categoryItems.size());
                if (categoryUpdateActivity.categoryItems.size() != 0) {
                    categoryUpdateActivity.emptyView.setVisibility(View.GONE);
                    // The adapter receives whatever categoryType holds when the answer arrives,
                    // not when the request was sent.
                    categoryUpdateActivity.adapter = new CategoryListAdapter(categoryUpdateActivity, categoryUpdateActivity.categoryItems, categoryUpdateActivity.categoryType);
                    categoryUpdateActivity.categoryList.setAdapter(categoryUpdateActivity.adapter);
                    categoryUpdateActivity.categoryList.setVisibility(View.VISIBLE);
                } else {
                    categoryUpdateActivity.categoryList.setVisibility(View.GONE);
                    categoryUpdateActivity.emptyView.setVisibility(View.VISIBLE);
                }
                // The message appears whether or not rows were found, after the list or the empty
                // view has been switched.
                Toast.makeText(categoryUpdateActivity.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
            } else {
                categoryUpdateActivity.emptyView.setVisibility(View.VISIBLE);
                categoryUpdateActivity.categoryList.setVisibility(View.GONE);
                Toast.makeText(categoryUpdateActivity.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            categoryUpdateActivity.onAnswerUnreadable();
        }
    }
}
