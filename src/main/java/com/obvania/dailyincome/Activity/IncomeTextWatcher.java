/*
 * Watches one of AddIncomeActivity's input fields. After each edit it runs the validation method
 * that matches that field's view id: amount, description or category. Views with any other id are
 * ignored.
 */
package com.obvania.dailyincome.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obvania.dailyincome.R;

class IncomeTextWatcher implements TextWatcher {
    final AddIncomeActivity incomeActivity;
    private View view;

    IncomeTextWatcher(AddIncomeActivity incomeActivity, View view) {
        this.incomeActivity = incomeActivity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The view passed to the constructor picks the branch, so one class serves all three
        // fields, and the Editable itself is never read.
        switch (this.view.getId()) {
            case R.id.edAmountincome:
                this.incomeActivity.validateAmount();
                return;
            case R.id.edDescriptionincome:
                this.incomeActivity.validateDescription();
                return;
            case R.id.tvcategoryincome:
                this.incomeActivity.validateCategory();
                return;
            default:
                return;
        }
    }
}
