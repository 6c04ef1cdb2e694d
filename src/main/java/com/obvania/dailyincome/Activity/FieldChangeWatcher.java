/*
 * Re-validates one field of UpdateTransactionActivity each time its text changes; the id of the
 * watched view picks which validator runs.
 */
package com.obvania.dailyincome.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obvania.dailyincome.R;

class FieldChangeWatcher implements TextWatcher {
    final UpdateTransactionActivity activity;
    private View view;

    FieldChangeWatcher(UpdateTransactionActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The view is fixed at construction, so each watched view needs its own watcher, and views
        // with any other id are ignored.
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
            default:
                break;
        }
    }

    /**
     * Only the after-change hook acts; the before and during hooks are required by TextWatcher and
     * left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
