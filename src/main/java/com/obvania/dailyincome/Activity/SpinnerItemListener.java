/*
 * Applies a currency picked from MainActivity's list dialog. It stores the chosen entry and its
 * symbol in preferences, redraws the income, expense and balance texts with that symbol, and
 * closes the dialog.
 */
package com.obvania.dailyincome.Activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.obvania.dailyincome.Helper.AppUtils;

class SpinnerItemListener implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity activity;
    final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        activity.selectedCurrency = items[position].toString().trim();
        // The symbol is the text after the first marker and before the first other marker; with
        // markers at index 3 and 5, only the character at index 4 is kept. A missing marker gives
        // -1, and substring then throws.
        activity.currencySymbol = activity.selectedCurrency.substring(activity.selectedCurrency.indexOf(AppUtils.decode(""))
            + 1, activity.selectedCurrency.indexOf(AppUtils.decode("")));
        activity.currencyView.setText(items[position].trim());
        android.content.SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString(AppUtils.decode(""), activity.currencySymbol);
        editor.putString(AppUtils.decode(""), activity.selectedCurrency);
        editor.putBoolean(AppUtils.decode(""), true);
        // commit writes synchronously, so the stored symbol is already there when it is read back
        // just below.
        editor.commit();
        MainActivity.incomeView.setText(activity.preferences.getString(AppUtils.decode(""), "") + AppUtils.decode("") + activity.totalIncome);
        MainActivity.expenseView.setText(activity.preferences.getString(AppUtils.decode(""), "") + AppUtils.decode("") + activity.totalExpense);
        activity.balanceView.setText(activity.preferences.getString(AppUtils.decode(""), "") + AppUtils.decode("") + activity.balance);
        activity.currencyDialog.dismiss();
    }

    SpinnerItemListener(MainActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }
}
