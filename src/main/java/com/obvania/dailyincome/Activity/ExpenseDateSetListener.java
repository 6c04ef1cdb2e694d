/*
 * Date-picker callback for the add-expense screen: it builds the chosen date from year, month and
 * day, adding a decoded prefix to one-digit months and days, and writes it both to the date field
 * and to the activity's selectedDate.
 */
package com.obvania.dailyincome.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.obvania.dailyincome.model.Keys;
import com.obvania.dailyincome.model.ReportItem;

class ExpenseDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddExpenseActivity activity;

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth)
    {
        String year1  = String.valueOf(datePicker.getYear());
        String month1 = String.valueOf(datePicker.getMonth() + 1);
        String day1   = String.valueOf(datePicker.getDayOfMonth());

        // monthOfYear counts from 0, so values below 9 are one-digit months: 8 is September, shown
        // as 9 with the prefix, while 9 becomes 10 and gets none.
        if(monthOfYear < 9) {
            month1 = Keys.decode((Object) "") + month1;
        }
        if (dayOfMonth < 10) {
            day1 = (ReportItem.decode((Object) "") + day1);
        }
        // The same text is built twice, once for the visible field and once for selectedDate, so
        // both always agree.
        activity.dateText.setText(year1 + Keys.decode((Object) "") + month1 + ReportItem.decode((Object) "") + day1);
        activity.selectedDate = (year1 + Keys.decode((Object) "") + month1 + ReportItem.decode((Object) "") + day1);
    }

    ExpenseDateSetListener(AddExpenseActivity activity)
    {
        this.activity = activity;
    }
}
