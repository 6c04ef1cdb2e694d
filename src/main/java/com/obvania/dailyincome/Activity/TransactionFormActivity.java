/*
 * Sets up the common transaction form for the expense, income and edit screens and checks its
 * fields before a subclass sends it. showForm must run first in each subclass's onCreate, because
 * it finds every field and routes clicks on the category field, the date field and the save button
 * to the subclass's onClick. The validate methods and onErrorResponse rely on those fields.
 */
package com.obvania.dailyincome.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obvania.dailyincome.R;

/** A transaction's form: amount, description, category and date, each checked before it is sent. */
abstract class TransactionFormActivity extends BaseActivity implements Response.ErrorListener {

    ProgressBar progressBar;
    EditText amountText, descriptionText;
    TextView categoryText, dateText;

    // Shows the form with the ids of its amount, description and category fields.
    View showForm(int layout, int title, int amountId, int descriptionId, int categoryId) {
        View view = setScreen(layout, title);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        amountText = (EditText) view.findViewById(amountId);
        descriptionText = (EditText) view.findViewById(descriptionId);
        categoryText = (TextView) view.findViewById(categoryId);
        dateText = (TextView) view.findViewById(R.id.tvdate);
        // All three views share one listener, so subclasses tell them apart by comparing the
        // clicked view.
        categoryText.setOnClickListener(this);
        dateText.setOnClickListener(this);
        view.findViewById(R.id.btnsave).setOnClickListener(this);
        return view;
    }

    boolean validateAmount() {
        return validateField(amountText, R.string.error_amount);
    }

    boolean validateDescription() {
        return validateField(descriptionText, R.string.error_description);
    }

    boolean validateCategory() {
        return validateField(categoryText, R.string.error_category);
    }

    boolean validateForm() {
        // Uses & instead of && so all three checks run and every bad field can show its error at
        // once. For example, an empty amount and an empty category are both marked, and the result
        // is false.
        return validateAmount() & validateDescription() & validateCategory();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onRequestFailed(progressBar);
    }
}
