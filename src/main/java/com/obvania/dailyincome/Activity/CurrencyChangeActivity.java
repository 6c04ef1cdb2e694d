/*
 * Sets the title bar to the currency label, opens the app's private preferences and shows the
 * currency array as a list dialog. The dialog's CurrencyItemClickListener gets the same array, so
 * a clicked position maps back to its currency, and the dialog is kept in a field.
 */
package com.obvania.dailyincome.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.obvania.dailyincome.R;
import com.obvania.dailyincome.StringLookup;

/** Lets the user choose the currency shown beside amounts. */
public class CurrencyChangeActivity extends BaseActivity {

    SharedPreferences preferences;
    Dialog dialog;
    String selectedCurrency, currencySymbol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tvtitlebar)).setText(R.string.currency);
        preferences = getSharedPreferences(StringLookup.lookup(""), Context.MODE_PRIVATE);
        String[] currencies = getResources().getStringArray(R.array.currencies);
        dialog = showListDialog(currencies, new CurrencyItemClickListener(this, currencies));
    }
}
