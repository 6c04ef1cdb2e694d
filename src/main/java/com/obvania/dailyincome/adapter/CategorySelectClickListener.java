/*
 * Handles a tap on a category title in CategoryAdapter by returning the choice to an add screen.
 * The screen is chosen by comparing the adapter's categoryType, ignoring case, with looked-up
 * strings. For the expense or income match, the item's trimmed id and name go into that activity's
 * static fields and the list activity is finished; the last branch only logs.
 */
package com.obvania.dailyincome.adapter;

import android.util.Log;
import android.view.View;

import com.obvania.dailyincome.Activity.AddExpenseActivity;
import com.obvania.dailyincome.Activity.AddIncomeActivity;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.model.Keys;

class CategorySelectClickListener implements View.OnClickListener {

    final CategoryAdapter adapter;
    final int position;

    CategorySelectClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The branches are tested in order and the first match wins; a null categoryType throws
        // here before any branch runs.
        if (adapter.categoryType.equalsIgnoreCase(StringLookup.lookup(""))) {
            AddExpenseActivity.selectedCategoryId = adapter.items.get(position).getId().toString().trim();
            AddExpenseActivity.categoryTextView.setText(adapter.items.get(position).getName());
            Log.e(Keys.decode((Object) ""), StringLookup.lookup("") + AddExpenseActivity.selectedCategoryId);
            // Finishing returns to the add screen, whose static categoryTextView already shows the
            // chosen name.
            adapter.activity.finish();
        } else if (adapter.categoryType.equalsIgnoreCase(Keys.decode((Object) ""))) {
            AddIncomeActivity.selectedCategoryId = adapter.items.get(position).getId().toString().trim();
            AddIncomeActivity.categoryTextView.setText(adapter.items.get(position).getName());
            Log.e(StringLookup.lookup(""), Keys.decode((Object) "") + AddIncomeActivity.selectedCategoryId);
            adapter.activity.finish();
        } else if (adapter.categoryType.equalsIgnoreCase(StringLookup.lookup(""))) {
            // This branch stores nothing and leaves the list activity open.
            Log.e(Keys.decode((Object) ""), StringLookup.lookup("") + adapter.categoryType + Keys.decode((Object) "") + adapter.items.get(position).getName());
        }
    }
}
