/*
 * Date picker callback that writes the chosen date into the given TextView as day, separator,
 * month, separator, year, with decoded separators.
 */
package com.obvania.dailyincome.Helper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final ConnectionHelper owner;
    final TextView textView;

    DateSetListener(ConnectionHelper owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) { textView.setText(new StringBuilder().insert(0, day).append(ChartStyle.decode("")).append(month+1).append(AppUtils.decode((Object) "")).append(year).toString()); }
}
