/*
 * Handles a tap on a category title in CategoryListAdapter by handing the chosen category back to
 * UpdateTransactionActivity through that class's static fields. The static transactionType is
 * compared, ignoring case, with two looked-up strings. On a match the item's trimmed id is stored,
 * its name is shown in the static categoryTextView, and the list activity is finished.
 */
package com.obvania.dailyincome.adapter;

import android.util.Log;
import android.view.View;

import com.obvania.dailyincome.Activity.UpdateTransactionActivity;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.model.ReportItem;

class CategoryItemClickListener implements View.OnClickListener {

    final CategoryListAdapter adapter;
    final int position;

    @Override
    public void onClick(View v) {
        Log.e(ReportItem.decode((Object) ""), StringLookup.lookup("") + UpdateTransactionActivity.transactionType);
        if (UpdateTransactionActivity.transactionType.equalsIgnoreCase(ReportItem.decode((Object) ""))) {
            // The id is stored as trimmed text, and a null id throws here before the screen
            // closes.
            UpdateTransactionActivity.selectedCategoryId = adapter.items.get(position).getId().toString().trim();
            UpdateTransactionActivity.categoryTextView.setText(adapter.items.get(position).getName());
            Log.e(StringLookup.lookup(""), ReportItem.decode((Object) "") + UpdateTransactionActivity.selectedCategoryId);
            adapter.activity.finish();

        } else if (UpdateTransactionActivity.transactionType.equalsIgnoreCase(StringLookup.lookup(""))) {
            UpdateTransactionActivity.selectedCategoryId = adapter.items.get(position).getId().toString().trim();
            UpdateTransactionActivity.categoryTextView.setText(adapter.items.get(position).getName());
            Log.e(ReportItem.decode((Object) ""), StringLookup.lookup("") + UpdateTransactionActivity.selectedCategoryId);
            adapter.activity.finish();
        }
    }

    CategoryItemClickListener(CategoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
