/*
 * Handles a pick in the currency dialog: it stores the chosen entry and a symbol cut out of it in
 * the activity and in preferences, then clears the task and starts the main screen.
 */
package com.obvania.dailyincome.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.model.Keys;

class CurrencyItemClickListener implements AdapterView.OnItemClickListener {
    final CurrencyChangeActivity activity;
    final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {

        activity.selectedCurrency = items[position].toString().trim();
        // The symbol is the text between the first match of one decoded delimiter and the first
        // match of another, so both must be present in the entry, with the opening one first.
        activity.currencySymbol = activity.selectedCurrency.substring(activity.selectedCurrency.indexOf(Keys.decode((Object) "")) + 1, activity.selectedCurrency.indexOf(StringLookup.lookup("")));
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString(Keys.decode((Object) ""), activity.currencySymbol);
        editor.putString(StringLookup.lookup(""), activity.selectedCurrency);
        editor.putBoolean(Keys.decode((Object) ""), true);
        // commit() writes synchronously, so the three values are saved before the activities are
        // closed and MainActivity starts.
        editor.commit();
        activity.dialog.dismiss();
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so MainActivity starts without the old screens behind it.
        activity.finishAffinity();
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    CurrencyItemClickListener(CurrencyChangeActivity activity, String[] items)
    {
        this.activity = activity;
        this.items = items;
    }
}
