/*
 * Opens UpdateTransactionActivity for a tapped transaction in a TransactionAdapter hosted by
 * IncomeActivity. The transaction's id, title, amount, name, note and category are passed as
 * extras under keys from ChartStyle and CategoryItem lookups. A last extra carries a fixed
 * looked-up value rather than transaction data.
 */
package com.obvania.dailyincome.adapter;

import android.content.Intent;
import android.view.View;

import com.obvania.dailyincome.Activity.UpdateTransactionActivity;
import com.obvania.dailyincome.Helper.ChartStyle;
import com.obvania.dailyincome.model.CategoryItem;

class IncomeItemClickListener implements View.OnClickListener {


    final TransactionAdapter adapter;
    final int position;

    IncomeItemClickListener(TransactionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.activity, UpdateTransactionActivity.class);
        // Each field comes from the item at the position captured when the row was bound.
        intent.putExtra(ChartStyle.decode(""), adapter.transactions.get(position).getId());
        intent.putExtra(CategoryItem.decode((Object) ""), adapter.transactions.get(position).getTitle());
        intent.putExtra(ChartStyle.decode(""), adapter.transactions.get(position).getAmount());
        intent.putExtra(CategoryItem.decode((Object) ""), adapter.transactions.get(position).getName());
        intent.putExtra(ChartStyle.decode(""), adapter.transactions.get(position).getNote());
        intent.putExtra(CategoryItem.decode((Object) ""), adapter.transactions.get(position).getCategory());
        // This extra's value is fixed, not taken from the transaction.
        intent.putExtra(ChartStyle.decode(""), CategoryItem.decode((Object) ""));
        // With NEW_TASK and CLEAR_TOP, an existing UpdateTransactionActivity in the task has the
        // activities above it closed rather than being stacked on again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.activity.startActivity(intent);
    }
}
