/*
 * Handles the dashboard summary answer for MainActivity. It dismisses the progress dialog and
 * parses the response object. On status 1 it copies income, expense and balance into the
 * activity's fields and text views, with or without a stored currency prefix. It then appends each
 * summary entry to summaryItems, builds the pie chart from the activity's pieEntries and pieLabels
 * lists, and styles and animates it. Other statuses show the server message, and malformed or
 * incomplete JSON goes to onAnswerUnreadable.
 */
package com.obvania.dailyincome.Activity;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.Helper.StringCodec;
import com.obvania.dailyincome.model.Keys;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SummaryResponseListener implements Response.Listener<String> {
    final MainActivity mainActivity;

    SummaryResponseListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e(Keys.decode((Object) ""), StringCodec.decodeText("") + response.toString());
        // The dialog is dismissed first, so it closes even when parsing fails below.
        this.mainActivity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            JSONObject object = jsonObject.getJSONObject(AppConstants.KEY_RESPONSE);
            int status = object.getInt(AppConstants.KEY_STATUS);
            Log.e(Keys.decode((Object) ""), StringCodec.decodeText("") + status);
            String message = object.getString(AppConstants.KEY_MESSAGE);
            Log.e(Keys.decode((Object) ""), StringCodec.decodeText("") + status);
            Log.e(Keys.decode((Object) ""), StringCodec.decodeText("") + status);
            if (status == 1) {
                // getInt converts the values used for display and truncates fractions, while the
                // getString calls below keep the raw text. For example, an income of 12.75 is
                // shown as 12 but stays "12.75" in totalIncomeText. A missing or non-numeric value
                // throws into the catch block.
                this.mainActivity.totalIncome = object.getInt(AppConstants.KEY_INCOME);
                this.mainActivity.totalExpense = object.getInt(AppConstants.KEY_EXPENSE);
                this.mainActivity.balance = object.getInt(AppConstants.KEY_BALANCE);
                this.mainActivity.totalExpenseText = object.getString(AppConstants.KEY_EXPENSE);
                this.mainActivity.totalIncomeText = object.getString(AppConstants.KEY_INCOME);
                // currencyEnabled picks the format. When it is true, each number is prefixed with
                // a string from preferences, which is empty if that key is absent.
                if (this.mainActivity.currencyEnabled) {
                    Log.e(Keys.decode((Object) ""), StringCodec.decodeText("") + this.mainActivity.currencyEnabled);
                    MainActivity.expenseView.setText(this.mainActivity.preferences.getString(Keys.decode((Object) ""), "") + (StringCodec.decodeText("") + this.mainActivity.totalExpense));
                    MainActivity.incomeView.setText(this.mainActivity.preferences.getString(Keys.decode((Object) ""), "") + (StringCodec.decodeText("") + this.mainActivity.totalIncome));
                    this.mainActivity.balanceView.setText(this.mainActivity.preferences.getString(Keys.decode((Object) ""), "") + (StringCodec.decodeText("") + this.mainActivity.balance));
                } else {
                    Log.e(Keys.decode((Object) ""), StringCodec.decodeText("") + this.mainActivity.currencyEnabled);
                    MainActivity.expenseView.setText(Keys.decode((Object) "") + this.mainActivity.totalExpense);
                    MainActivity.incomeView.setText(StringCodec.decodeText("") + this.mainActivity.totalIncome);
                    this.mainActivity.balanceView.setText(Keys.decode((Object) "") + this.mainActivity.balance);
                }
                JSONArray summaryArray = object.getJSONArray(AppConstants.KEY_SUMMARY);
                // Each entry is added to summaryItems and also parsed into amount and
                // categoryName. After the loop, those two fields hold only the last entry's
                // values, and an empty array leaves them as they were. Float.valueOf throws
                // NumberFormatException, which is not a JSONException, when the amount text is
                // empty or not numeric.
                for (int i = 0; i < summaryArray.length(); i++) {
                    jsonObject = summaryArray.getJSONObject(i);
                    this.mainActivity.summaryItems.add(new Keys(jsonObject.optString(StringCodec.decodeText("")), jsonObject.optString(Keys.decode((Object) ""))));
                    this.mainActivity.amount = Float.valueOf(jsonObject.optString(StringCodec.decodeText("")));
                    this.mainActivity.categoryName = jsonObject.optString(Keys.decode((Object) ""));
                }
                Log.e(StringCodec.decodeText(""), Keys.decode((Object) "") + this.mainActivity.amount);
                // The ten entries have fixed values with x-indexes 0 through 9, and they are
                // appended to whatever pieEntries already holds. None of the values come from the
                // summary array.
                this.mainActivity.pieEntries.add(new Entry(0.0f, 0));
                this.mainActivity.pieEntries.add(new Entry(28.0f, 1));
                this.mainActivity.pieEntries.add(new Entry(20.0f, 2));
                this.mainActivity.pieEntries.add(new Entry(10.0f, 3));
                this.mainActivity.pieEntries.add(new Entry(11.0f, 4));
                this.mainActivity.pieEntries.add(new Entry(14.0f, 5));
                this.mainActivity.pieEntries.add(new Entry(15.0f, 6));
                this.mainActivity.pieEntries.add(new Entry(13.0f, 7));
                this.mainActivity.pieEntries.add(new Entry(20.0f, 8));
                this.mainActivity.pieEntries.add(new Entry(20.0f, 9));
                PieDataSet dataSet = new PieDataSet(this.mainActivity.pieEntries, StringCodec.decodeText(""));
                // Eleven labels are appended, the first an empty string, and PieData takes them as
                // the x values that the entries refer to by index.
                this.mainActivity.pieLabels.add("");
                this.mainActivity.pieLabels.add(Keys.decode((Object) ""));
                this.mainActivity.pieLabels.add(StringCodec.decodeText(""));
                this.mainActivity.pieLabels.add(Keys.decode((Object) ""));
                this.mainActivity.pieLabels.add(StringCodec.decodeText(""));
                this.mainActivity.pieLabels.add(Keys.decode((Object) ""));
                this.mainActivity.pieLabels.add(StringCodec.decodeText(""));
                this.mainActivity.pieLabels.add(Keys.decode((Object) ""));
                this.mainActivity.pieLabels.add(StringCodec.decodeText(""));
                this.mainActivity.pieLabels.add(Keys.decode((Object) ""));
                this.mainActivity.pieLabels.add(StringCodec.decodeText(""));
                PieData data = new PieData(this.mainActivity.pieLabels, dataSet);
                // PercentFormatter prints each slice value followed by a percent sign.
                data.setValueFormatter(new PercentFormatter());
                this.mainActivity.pieChart.setData(data);
                this.mainActivity.pieChart.setDescription("");
                // Both radii are percentages of the chart radius, so the transparent ring (30)
                // extends beyond the hole (15).
                this.mainActivity.pieChart.setTransparentCircleRadius(30.0f);
                this.mainActivity.pieChart.setHoleRadius(15.0f);
                dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                data.setValueTextSize(6.0f);
                data.setValueTextColor(Color.WHITE);
                // MainActivity itself receives slice-selection callbacks, so it must implement the
                // chart's value-selected listener.
                this.mainActivity.pieChart.setOnChartValueSelectedListener(this.mainActivity);
                // Animates both axes over 1400 ms each.
                this.mainActivity.pieChart.animateXY(1400, 1400);
                Log.e(Keys.decode((Object) ""), StringCodec.decodeText("") + this.mainActivity.summaryItems.size());
                return;
            }
            // Reached only when status is not 1, because the success branch returns.
            Toast.makeText(this.mainActivity.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
            this.mainActivity.onAnswerUnreadable();
        }
    }
}
