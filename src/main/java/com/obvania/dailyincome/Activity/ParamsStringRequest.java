/*
 * Volley string request that sends one key/value pair as form parameters; the pair is fixed at
 * construction, and Volley calls getParams when it builds the request body.
 */
package com.obvania.dailyincome.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obvania.dailyincome.model.Keys;
import com.obvania.dailyincome.model.ReportItem;

import java.util.HashMap;
import java.util.Map;

class ParamsStringRequest extends StringRequest {
    final MainActivity activity;
    final String key;
    final String value;

    ParamsStringRequest(MainActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                        String key, String value)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built on each call, holding the stored key and value under two decoded
        // parameter names.
        Map<String, String> params = new HashMap<>();
        params.put(ReportItem.decode((Object) ""), key);
        params.put(Keys.decode((Object) ""), value);
        // The whole map is logged at error level every time the body is built.
        Log.e(ReportItem.decode((Object) ""), Keys.decode((Object) "") + params);
        return params;
    }
}
