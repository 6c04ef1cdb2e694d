/*
 * Shows the income form and posts its amount, note, date, category id, type and user id as plain
 * form fields. Unlike the expense form, its date picker comes from a ConnectionHelper built in
 * onCreate, and the date sent is read from dateText at the moment of saving. The category field
 * and chosen id are static, so the category list can write a pick back into this form.
 */
package com.obvania.dailyincome.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.Helper.ConnectionHelper;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.model.CategoryItem;
import com.obvania.dailyincome.model.Keys;

import java.util.HashMap;
import java.util.Map;

/** The form that adds an income. */
public class AddIncomeActivity extends TransactionFormActivity {

    public static String selectedCategoryId = "";
    public static TextView categoryTextView;
    ConnectionHelper connectionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showForm(R.layout.activity_addincome, R.string.add_income, R.id.edAmountincome, R.id.edDescriptionincome, R.id.tvcategoryincome);
        categoryTextView = categoryText;
        amountText.addTextChangedListener(new IncomeTextWatcher(this, amountText));
        descriptionText.addTextChangedListener(new IncomeTextWatcher(this, descriptionText));
        categoryTextView.addTextChangedListener(new IncomeTextWatcher(this, categoryTextView));
        // Needs this activity to build its date dialog, so it is made here, before any click can
        // reach onClick.
        connectionHelper = new ConnectionHelper(this);
    }

    @Override
    public void onClick(View v) {
        if (v == dateText) {
            connectionHelper.showDatePicker(dateText);
        } else if (v == categoryTextView) {
            startActivity(new Intent(this, CategoryActivity.class).putExtra(CategoryActivity.EXTRA_TYPE, Keys.decode((Object) "")));
        } else if (validateForm()) {
            Map<String, String> params = new HashMap<>();
            params.put("amount", amountText.getText().toString().trim());
            params.put("note", descriptionText.getText().toString().trim());
            // Taken untrimmed, as showDatePicker writes it into the view.
            params.put("date", dateText.getText().toString());
            params.put("category_id", selectedCategoryId);
            params.put("type", CategoryItem.decode((Object) ""));
            // Read at send time from MainActivity's static field, so it is whatever the home
            // screen last stored.
            params.put("user_id", MainActivity.userId);
            sendForm(progressBar, AppConstants.ADD_INCOME_URL, params, new AddIncomeResponseListener(this), this);
        }
    }
}
