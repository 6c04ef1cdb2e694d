/*
 * Opens the shared category list for the edit form. It takes its type from the static
 * transactionType the edit screen set, and hides the add control so no new category can be made
 * from here.
 */
package com.obvania.dailyincome.Activity;

import android.os.Bundle;
import android.view.View;

import com.obvania.dailyincome.R;
import com.obvania.dailyincome.adapter.CategoryListAdapter;

/** The categories to pick one for the transaction being edited. */
public class CategoryUpdateTransactionActivity extends CategoryListActivity {

    CategoryListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryType = UpdateTransactionActivity.transactionType;
        loadCategories(R.string.category, new CategoryUpdateResponseListener2(this), new CategoryUpdateErrorListener(this));
        addView.setVisibility(View.GONE);
    }
}
