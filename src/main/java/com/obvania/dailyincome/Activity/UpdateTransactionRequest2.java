/*
 * Volley string request that posts an edited transaction as form parameters: its amount, category,
 * date, note, payment, description and type, plus MainActivity.userId. The caller supplies the
 * method, URL and both listeners, and Volley calls getParams when it builds the body.
 */
package com.obvania.dailyincome.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obvania.dailyincome.model.CategoryItem;
import com.obvania.dailyincome.model.ReportItem;

import java.util.HashMap;
import java.util.Map;

class UpdateTransactionRequest2 extends StringRequest {
    final UpdateTransactionActivity activity;
    final String amountValue, categoryValue,dateValue,noteValue,paymentValue,descriptionValue,typeValue;

    UpdateTransactionRequest2( UpdateTransactionActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String amount, String category,String date,String note,String payment,String description,String type) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.amountValue = amount;
        this.categoryValue = category;
        this.dateValue = date;
        this.noteValue = note;
        this.paymentValue = payment;
        this.descriptionValue = description;
        this.typeValue = type;
    }
    @Override
    protected Map<String, String> getParams() {
        // Keys come from decode calls on CategoryItem and ReportItem, and values come from the
        // seven fields in constructor order, then the user id. As a HashMap, it keeps one value
        // per distinct key and has no iteration order.
        Map<String, String> map = new HashMap<>();
        map.put(CategoryItem.decode((Object) ""), amountValue);
        map.put(ReportItem.decode((Object) ""), categoryValue);
        map.put(CategoryItem.decode((Object) ""), dateValue);
        map.put(ReportItem.decode((Object) ""), noteValue);
        map.put(CategoryItem.decode((Object) ""), paymentValue);
        map.put(ReportItem.decode((Object) ""), descriptionValue);
        map.put(CategoryItem.decode((Object) ""), typeValue);
        // The static userId is read at the moment Volley builds the body.
        map.put(ReportItem.decode((Object) ""), MainActivity.userId);
        // Writes the full parameter map to the error log before returning it.
        Log.e(CategoryItem.decode((Object) ""), ReportItem.decode((Object) "") + map);
        return map;
    }
}
