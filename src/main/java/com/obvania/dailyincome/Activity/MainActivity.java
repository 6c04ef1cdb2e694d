/*
 * Sets the user id from ConnectionHelper.deviceId, lays out the home screen and reads the currency
 * setting from preferences. It then shows a progress dialog and posts the user id to the summary
 * URL. SummaryResponseListener handles a good reply, while onErrorResponse here closes the dialog
 * and shows a network error toast. A click on the currency view opens a list dialog of currencies
 * handled by SpinnerItemListener.
 */
package com.obvania.dailyincome.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.Helper.AppController;
import com.obvania.dailyincome.Helper.AppUtils;
import com.obvania.dailyincome.Helper.ConnectionHelper;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.model.Keys;

import java.util.ArrayList;

/** Home: the user's income, expense and balance, and the pie chart of the summary. */
public class MainActivity extends BaseActivity implements OnChartValueSelectedListener, Response.ErrorListener {

    // The id the server keeps this user's data under.
    public static String userId = "";
    /**
     * Static, so classes outside this activity can set them without holding a reference to it.
     */
    static TextView incomeView, expenseView;
    TextView balanceView, currencyView;
    PieChart pieChart;
    ProgressDialog progressDialog;
    Dialog currencyDialog;
    SharedPreferences preferences;
    boolean currencyEnabled;
    int totalIncome, totalExpense, balance;
    String totalIncomeText, totalExpenseText, selectedCurrency, currencySymbol, categoryName;
    float amount;
    ArrayList<Keys> summaryItems = new ArrayList<>();
    ArrayList<Entry> pieEntries = new ArrayList<>();
    ArrayList<String> pieLabels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null device id leaves userId as it was, so the id from an earlier start is kept.
        if (ConnectionHelper.deviceId != null) {
            userId = ConnectionHelper.deviceId;
        }
        View view = setScreen(R.layout.activity_main, R.string.home);
        incomeView = (TextView) view.findViewById(R.id.tvincome);
        expenseView = (TextView) view.findViewById(R.id.tvexpense);
        balanceView = (TextView) view.findViewById(R.id.tvbalance);
        currencyView = (TextView) view.findViewById(R.id.tvcurrency);
        pieChart = (PieChart) view.findViewById(R.id.piechart);
        currencyView.setOnClickListener(this);
        preferences = getSharedPreferences(StringLookup.lookup(""), Context.MODE_PRIVATE);
        // Defaults to false when the preference has never been stored.
        currencyEnabled = preferences.getBoolean(AppUtils.decode(""), false);

        // Shown before the request is queued so it covers the whole wait; onErrorResponse
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        // Unlike the other screens, this goes straight to the app's request queue instead of
        // through send, with the user id as the only parameter.
        AppController.getInstance().addToRequestQueue(new ParamsStringRequest(this, Request.Method.POST,
                AppConstants.SUMMARY_URL, new SummaryResponseListener(this), this, "user_id", userId));
    }

    @Override
    public void onClick(View v) {
        if (v == currencyView) {
            String[] currencies = getResources().getStringArray(R.array.currencies);
            currencyDialog = showListDialog(currencies, new SpinnerItemListener(this, currencies));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show();
    }

    /**
     * A chart selection is accepted but does nothing.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex) {
    }

    @Override
    public void onNothingSelected() {
    }
}
