/*
 * Volley string request that posts one expense entry as form parameters: its amount, note, date,
 * category and type, plus the signed-in user id. The caller chooses the HTTP method, URL and
 * listeners, and Volley calls getParams when it builds the request body.
 */
package com.obvania.dailyincome.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obvania.dailyincome.model.CategoryItem;
import com.obvania.dailyincome.model.ReportItem;

import java.util.HashMap;
import java.util.Map;

class AddExpenseRequest extends StringRequest {
    final AddExpenseActivity activity;
    final String amountValue, noteValue,dateValue,categoryValue,typeValue;

    AddExpenseRequest( AddExpenseActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String amount, String note,String date,String category,String type) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.amountValue = amount;
        this.noteValue = note;
        this.dateValue = date;
        this.categoryValue = category;
        this.typeValue = type;
    }
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put(CategoryItem.decode((Object) ""), amountValue);
        // This entry's value is a decoded constant rather than one of the constructor fields.
        map.put(ReportItem.decode((Object) ""), CategoryItem.decode((Object) ""));
        map.put(ReportItem.decode((Object) ""), noteValue);
        map.put(CategoryItem.decode((Object) ""), dateValue);
        map.put(ReportItem.decode((Object) ""), categoryValue);
        map.put(CategoryItem.decode((Object) ""), typeValue);
        // MainActivity.userId is a static field, so it is read when Volley builds the body, not
        // when this request was constructed.
        map.put(ReportItem.decode((Object) ""), MainActivity.userId);
        // Writes the whole parameter map to the error log before returning it.
        Log.e(CategoryItem.decode((Object) ""), ReportItem.decode((Object) "") + map);
        return map;
    }
}
