/*
 * Volley error callback for the category-update request: it logs the error message, shows a short
 * toast, hides the progress bar and reports the request as over to the activity.
 */
package com.obvania.dailyincome.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.obvania.dailyincome.model.ReportItem;

class CategoryUpdateErrorListener implements Response.ErrorListener {
    final CategoryUpdateTransactionActivity activity;

    CategoryUpdateErrorListener(CategoryUpdateTransactionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        VolleyLog.e(ReportItem.decode((Object) ""), ReportItem.decode((Object) "") + error.getMessage());
        Toast.makeText(activity.getApplicationContext(), ReportItem.decode((Object) ""), Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
        // onRequestComplete is called here as well as in the success listener, so the activity
        // hears that the request ended whether it succeeded or failed.
        activity.onRequestComplete();
    }
}
