/*
 * Loads the expense list through the shared list screen; ExpenseResponseListener and
 * ExpenseErrorListener handle the reply, and the add control opens the expense form.
 */
package com.obvania.dailyincome.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.R;

/** The user's expenses; a row opens it for editing. */
public class ExpenseActivity extends TransactionListActivity {

    static String totalExpense;
    String summaryLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the request starts, so the label is in place when the listener runs.
        summaryLabel = getString(R.string.total_expense);
        loadTransactions(R.string.expense, AppConstants.EXPENSE_LIST_URL, new ExpenseResponseListener(this), new ExpenseErrorListener(this));
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, AddExpenseActivity.class));
    }
}
