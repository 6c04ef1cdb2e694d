/*
 * Handles a failed request from ExpenseActivity. It logs Volley's error message, shows a short
 * toast, hides the progress bar and restores touches. Without onRequestComplete the window would
 * stay untouchable after the failure.
 */
package com.obvania.dailyincome.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.model.ReportItem;

class ExpenseErrorListener implements Response.ErrorListener {
    final ExpenseActivity activity;

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        // getMessage can return null, and the concatenation then logs the text null.
        VolleyLog.e(ReportItem.decode((Object) ""), StringLookup.lookup("") + volleyerror.getMessage());
        Toast.makeText(activity.getApplicationContext(), ReportItem.decode((Object) ""), Toast.LENGTH_SHORT)
            .show();
        activity.progressBar.setVisibility(View.GONE);
        activity.onRequestComplete();
    }

    ExpenseErrorListener(ExpenseActivity expenseactivity) {
        activity = expenseactivity;
    }
}
