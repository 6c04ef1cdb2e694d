/*
 * Handles a failed category request for CategoryActivity. It logs the Volley error message, shows
 * a short toast, hides the progress bar and tells the activity that the request has ended.
 */
package com.obvania.dailyincome.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.obvania.dailyincome.Helper.StringCodec;
import com.obvania.dailyincome.Helper.TextCodec;

class CategoryErrorListener implements Response.ErrorListener {
    final CategoryActivity categoryActivity;

    CategoryErrorListener(CategoryActivity activity) {
        categoryActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.e(TextCodec.decodeText(""), StringCodec.decodeText("") + error.getMessage());
        Toast.makeText(categoryActivity.getApplicationContext(), TextCodec.decodeText(""), Toast.LENGTH_SHORT).show();
        categoryActivity.progressBar.setVisibility(View.GONE);
        // CategoryResponseListener2 makes the same call, so the activity's completion step runs
        // whether the request succeeds or fails.
        categoryActivity.onRequestComplete();
    }
}
