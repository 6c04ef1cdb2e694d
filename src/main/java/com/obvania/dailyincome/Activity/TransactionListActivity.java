/*
 * Builds the shared list screen for one kind of transaction and at once sends a GET to the given
 * URL with the user id appended. Subclasses call loadTransactions from onCreate with their title,
 * list URL and the listeners that fill reportItems, totalText and the adapter. Clicks on the add
 * control go to the subclass's onClick.
 */
package com.obvania.dailyincome.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.adapter.TransactionAdapter;
import com.obvania.dailyincome.model.ReportItem;

import java.util.ArrayList;

/** A list of the user's transactions of one kind, with their total and an add control. */
abstract class TransactionListActivity extends BaseActivity {

    ProgressBar progressBar;
    TextView totalText;
    View emptyView;
    RecyclerView listView;
    TransactionAdapter adapter;
    ArrayList<ReportItem> reportItems = new ArrayList<>();

    void loadTransactions(int title, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        View view = setScreen(R.layout.activity_list, title);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        totalText = (TextView) view.findViewById(R.id.tvtotal);
        emptyView = view.findViewById(R.id.ll_empty);
        listView = (RecyclerView) view.findViewById(R.id.rc_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        view.findViewById(R.id.btnadd).setOnClickListener(this);
        // Sent last, after every view is found, because the listener writes into the progress bar,
        // total, empty view and list.
        send(progressBar, new StringRequest(Request.Method.GET, url + MainActivity.userId, listener, errorListener));
    }
}
