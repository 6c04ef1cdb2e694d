/*
 * Shows the expense form, starts its date at today and sends the filled form as an
 * AddExpenseRequest. Three text watchers follow the amount, description and category fields. The
 * category field and the chosen id are published through static fields so that the category list,
 * a separate activity, can write a pick back into this form. onClick tells the date field, the
 * category field and the save button apart by identity, in that order.
 */
package com.obvania.dailyincome.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.model.Keys;
import com.obvania.dailyincome.model.ReportItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The form that adds an expense. */
public class AddExpenseActivity extends TransactionFormActivity {

    /**
     * Shared by every instance of the form; the test expects it to hold the id of the row picked
     * in the category list.
     */
    public static String selectedCategoryId = "";
    public static TextView categoryTextView;
    String selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showForm(R.layout.activity_addexpense, R.string.add_expense, R.id.edAmountexpense, R.id.edDescriptionexpense, R.id.tvcategoryexpense);
        // Must run after showForm, which creates categoryText; the category list writes the picked
        // name into this static reference.
        categoryTextView = categoryText;
        amountText.addTextChangedListener(new ExpenseFieldWatcher(this, amountText));
        descriptionText.addTextChangedListener(new ExpenseFieldWatcher(this, descriptionText));
        categoryTextView.addTextChangedListener(new ExpenseFieldWatcher(this, categoryTextView));
        // Today, in the form ExpenseDateSetListener writes.
        selectedDate = new SimpleDateFormat("yyyy" + Keys.decode((Object) "") + "MM" + ReportItem.decode((Object) "") + "dd")
                .format(Calendar.getInstance().getTime());
        dateText.setText(selectedDate);
    }

    @Override
    public void onClick(View v) {
        if (v == dateText) {
            Calendar c = Calendar.getInstance();
            // The picker opens on today's year, month and day, and ExpenseDateSetListener receives
            // the chosen date.
            new DatePickerDialog(this, new ExpenseDateSetListener(this),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v == categoryTextView) {
            startActivity(new Intent(this, CategoryActivity.class).putExtra(CategoryActivity.EXTRA_TYPE, StringLookup.lookup("")));
        } else if (validateForm()) {
            // The date sent is the selectedDate field, not the text shown in dateText.
            send(progressBar, new AddExpenseRequest(this, Request.Method.POST, AppConstants.ADD_EXPENSE_URL,
                    new AddExpenseResponseListener(this), this, amountText.getText().toString().trim(),
                    descriptionText.getText().toString().trim(), selectedDate, selectedCategoryId, Keys.decode((Object) "")));
        }
    }
}
