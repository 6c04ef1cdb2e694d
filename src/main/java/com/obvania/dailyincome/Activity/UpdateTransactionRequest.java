/*
 * Volley string request for a transaction change. It carries as form fields the transaction id and
 * type given at construction, plus MainActivity's static userId.
 */
package com.obvania.dailyincome.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obvania.dailyincome.model.Keys;
import com.obvania.dailyincome.model.ReportItem;

import java.util.HashMap;
import java.util.Map;

class UpdateTransactionRequest extends StringRequest {
    final String transactionId;
    final String transactionType;
    final UpdateTransactionActivity activity;

    UpdateTransactionRequest(UpdateTransactionActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String transactionId, String transactionType) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.transactionId = transactionId;
        this.transactionType = transactionType;

    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put(ReportItem.decode((Object) ""), transactionId);
        params.put(Keys.decode((Object) ""), transactionType);
        params.put(ReportItem.decode((Object) ""), MainActivity.userId);
        Log.e(Keys.decode((Object) ""), ReportItem.decode((Object) "") + params);
        return params;
    }
}
