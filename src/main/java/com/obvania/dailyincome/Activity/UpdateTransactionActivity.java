/*
 * Reuses the expense form layout to edit a transaction. onCreate fills amount, description and
 * category from the intent's extras, stores the id and type, and shows the delete button. onClick
 * opens a date picker, the category list for edits or the delete confirmation; otherwise it
 * validates and posts the edited fields with UpdateTransactionRequest2. A confirmed delete comes
 * back through onConfirmed and posts the id and type with UpdateTransactionRequest, and both
 * requests report to UpdateTransactionResponseListener.
 */
package com.obvania.dailyincome.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.Helper.ChartStyle;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.model.Keys;

import java.util.Calendar;

/** Edits or deletes the transaction that a list row opened. */
public class UpdateTransactionActivity extends TransactionFormActivity {

    /**
     * Static so CategoryUpdateTransactionActivity can read it as its category type; it holds the
     * type of the transaction opened last.
     */
    public static String transactionType = "";
    public static String selectedCategoryId = "";
    public static TextView categoryTextView;
    String transactionId;
    View deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = showForm(R.layout.activity_addexpense, R.string.edit_transaction, R.id.edAmountexpense, R.id.edDescriptionexpense, R.id.tvcategoryexpense);
        // A static field of its own, apart from AddExpenseActivity's, even though both come from
        // the same layout.
        categoryTextView = categoryText;
        // The extras under the expressions the list rows put them with.
        Intent intent = getIntent();
        transactionId = intent.getStringExtra(ChartStyle.decode(""));
        amountText.setText(intent.getStringExtra(ChartStyle.decode("")));
        descriptionText.setText(intent.getStringExtra(ChartStyle.decode("")));
        categoryTextView.setText(intent.getStringExtra(Keys.decode((Object) "")));
        // Must be set before the user can open the category list, which takes its type from this
        // static field.
        transactionType = intent.getStringExtra(ChartStyle.decode(""));
        // The watchers are added after the fields are filled, so filling them from the intent does
        // not fire them.
        amountText.addTextChangedListener(new FieldChangeWatcher(this, amountText));
        descriptionText.addTextChangedListener(new FieldChangeWatcher(this, descriptionText));
        categoryTextView.addTextChangedListener(new FieldChangeWatcher(this, categoryTextView));
        deleteButton = view.findViewById(R.id.btndelete);
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == dateText) {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, new UpdateDateSetListener(this),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v == categoryTextView) {
            startActivity(new Intent(this, CategoryUpdateTransactionActivity.class));
        } else if (v == deleteButton) {
            // The id and type travel with the dialog and come back through onConfirmed only if the
            // user confirms.
            runOnUiThread(new ConfirmDialogRunnable(this, transactionId, transactionType));
        } else if (validateForm()) {
            String description = descriptionText.getText().toString().trim();
            send(progressBar, new UpdateTransactionRequest2(this, Request.Method.POST, AppConstants.UPDATE_TRANSACTION_URL,
                    new UpdateTransactionResponseListener(this), this, amountText.getText().toString().trim(),
                    selectedCategoryId, dateText.getText().toString(), description, "", description, transactionType));
        }
    }

    // The confirm dialog's answer: delete the transaction.
    void onConfirmed(String text, String extra) {
        // text is the transaction id and extra its type, as onClick passed them into
        // ConfirmDialogRunnable.
        send(progressBar, new UpdateTransactionRequest(this, Request.Method.POST, AppConstants.DELETE_TRANSACTION_URL,
                new UpdateTransactionResponseListener(this), this, text, extra));
    }
}
