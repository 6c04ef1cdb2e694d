/*
 * Text watcher for the add-expense fields: after each edit it runs the activity's validator that
 * matches the view the watcher was built with. Each field needs its own instance, since the stored
 * view alone picks the branch.
 */
package com.obvania.dailyincome.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obvania.dailyincome.R;

class ExpenseFieldWatcher implements TextWatcher {
    private View view;
    final AddExpenseActivity activity;

    ExpenseFieldWatcher(AddExpenseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        // Ids other than the three listed do nothing; the before and during hooks stay empty, so
        // validation runs only after each change is applied.
        switch (view.getId()) {
            case R.id.edAmountexpense:
                activity.validateAmount();
                break;
            case R.id.edDescriptionexpense:
                activity.validateDescription();
                break;
            case R.id.tvcategoryexpense:
                activity.validateCategory();
                break;
        }
    }
}
