package com.obvania.dailyincome.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obvania.dailyincome.model.Keys;
import com.obvania.dailyincome.model.ReportItem;

import java.util.HashMap;
import java.util.Map;

class UpdateTransactionRequest extends StringRequest {
    final String primaryValue;
    final String secondaryValue;
    final UpdateTransactionActivity activity;

    UpdateTransactionRequest(UpdateTransactionActivity updatetransactionactivity, int i, String s, Response.Listener listener, Response.ErrorListener errorlistener, String s1, String s2) {
        super(i, s, listener, errorlistener);
        activity = updatetransactionactivity;
        primaryValue = s1;
        secondaryValue = s2;

    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put(ReportItem.decode((Object) ""), primaryValue);
        params.put(Keys.decode((Object) ""), secondaryValue);
        params.put(ReportItem.decode((Object) ""), MainActivity.userId);
        Log.e(Keys.decode((Object) ""), ReportItem.decode((Object) "") + params);
        return params;
    }
}
