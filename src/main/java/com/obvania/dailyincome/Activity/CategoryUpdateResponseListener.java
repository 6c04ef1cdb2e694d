/*
 * Parses the JSON reply of the category-update request and fills the activity's category list from
 * it. The reply holds an object under KEY_RESPONSE with a success flag, a message, a total and, on
 * success, an array of category records, each of which becomes one CategoryItem. The listener
 * writes straight into the activity's shared fields (categoryItems, adapter, list and empty views)
 * and switches which of the list or the empty view is shown. A reply that cannot be parsed is
 * handed to onAnswerUnreadable.
 */
package com.obvania.dailyincome.Activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.adapter.CategoryListAdapter;
import com.obvania.dailyincome.model.CategoryItem;
import com.obvania.dailyincome.model.Keys;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryUpdateResponseListener implements Response.Listener<String> {
    final CategoryUpdateTransactionActivity activity;

    CategoryUpdateResponseListener(CategoryUpdateTransactionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result)
    {
        // The spinner is hidden and completion is reported before parsing, so both happen even
        // when the JSON turns out to be malformed.
        activity.progressBar.setVisibility(View.GONE);
        activity.onRequestComplete();
        try {
            JSONObject jobj_main = new JSONObject(result.toString());
            // The list is replaced before any field is read, so if parsing fails part way the
            // activity holds an empty or partial list, not the old one.
            activity.categoryItems = new ArrayList<>();
            JSONObject jobj = jobj_main.getJSONObject(AppConstants.KEY_RESPONSE);
            int success = jobj.getInt(AppConstants.KEY_SUCCESS);
            String message = jobj.getString(AppConstants.KEY_MESSAGE);
            // The total is read and shown before success is checked, so even a failed reply must
            // carry KEY_TOTAL or it falls into the JSONException path.
            String total = jobj.getString(AppConstants.KEY_TOTAL);
            activity.totalView.setText(total + StringLookup.lookup(""));
            // Only the exact value 1 counts as success; any other number shows the empty view and
            // the server's message as a long toast.
            if(success==1)
            {
                JSONArray jarray= jobj.getJSONArray(AppConstants.KEY_CATEGORY_DATA);

                for (int i=0;i<jarray.length();i++)
                {
                    JSONObject jo = jarray.getJSONObject(i);
                    // optString falls back to a default instead of throwing, so a record with
                    // missing fields still yields a CategoryItem.
                    CategoryItem data = new CategoryItem(jo.optString(Keys.decode((Object) "")),
                            jo.optString(StringLookup.lookup("")),
                            jo.optString(Keys.decode((Object) "")),
                            jo.optString(StringLookup.lookup("")),
                            jo.optString(Keys.decode((Object) "")),
                            jo.optString(StringLookup.lookup("")));
                    activity.categoryItems.add(data);
                }
                Log.e(Keys.decode((Object) ""),StringLookup.lookup("")+ activity.categoryItems.size());
                // A successful reply with an empty array still ends on the empty view: zero
                // records gives size 0, so the list is hidden.
                if(activity.categoryItems.size()!=0)
                {
                    activity.emptyView.setVisibility(View.GONE);
                    // A fresh adapter is built on each reply with the activity's categoryType and
                    // is set on the list before the list is made visible.
                    activity.adapter = new CategoryListAdapter(activity, activity.categoryItems, activity.categoryType);
                    activity.categoryList.setAdapter(activity.adapter);
                    activity.categoryList.setVisibility(View.VISIBLE);
                }
                else
                {
                    activity.categoryList.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.categoryList.setVisibility(View.GONE);
                Toast.makeText(activity.getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
            // Text that is not JSON, or a reply missing the response object, success, message,
            // total or (on success) the data array, ends up here.
            activity.onAnswerUnreadable();
        }
    }
}
