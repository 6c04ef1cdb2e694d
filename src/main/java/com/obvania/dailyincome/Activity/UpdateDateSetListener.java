/*
 * Date-picker callback for the update-transaction screen: it joins year, month and day with
 * decoded separators, adding a decoded prefix to one-digit months and days, and shows the result
 * in dateText.
 */
package com.obvania.dailyincome.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.obvania.dailyincome.Helper.AppUtils;
import com.obvania.dailyincome.model.Keys;

class UpdateDateSetListener implements DatePickerDialog.OnDateSetListener {
    final UpdateTransactionActivity activity;

    UpdateDateSetListener(UpdateTransactionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

        String year1  = String.valueOf(datePicker.getYear());
        String month1 = String.valueOf(datePicker.getMonth() + 1);
        String day1   = String.valueOf(datePicker.getDayOfMonth());

        // monthOfYear counts from 0, so 0 to 8 are months 1 to 9 and get the prefix; 11 (December)
        // becomes 12 and is left as is.
        if(monthOfYear < 9) {
            month1 = Keys.decode((Object) "") + month1;
        }
        if(dayOfMonth < 10) {
            day1 = AppUtils.decode("") + day1;
        }
        // Only the visible field is updated here; unlike the add-expense listener, no
        // selected-date field is set.
        activity.dateText.setText(year1 + Keys.decode((Object) "") + month1 + AppUtils.decode("") + day1);
    }
}
