/*
 * Shows a list of ReportItem transactions in adapter_transaction rows through
 * TransactionViewHolder. Each bind fills the title and the date, builds the amount text with a
 * prefix from shared preferences, and loads the icon with Picasso. It also attaches a row listener
 * chosen by the host activity's class: ExpenseActivity gets ExpenseItemClickListener and
 * IncomeActivity gets IncomeItemClickListener. Those listeners read this adapter's activity and
 * transactions fields to build the update intent.
 */
package com.obvania.dailyincome.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.obvania.dailyincome.Activity.ExpenseActivity;
import com.obvania.dailyincome.Activity.IncomeActivity;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.model.ReportItem;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionViewHolder> {
    final AppCompatActivity activity;
    final List<ReportItem> transactions;
    private final String prefix;
    /**
     * Fetched again on every bind; only onBindViewHolder uses it.
     */
    SharedPreferences preferences;
    /**
     * Computed once, when the class is loaded.
     */
    public static final String label = ReportItem.decode((Object) "");

    public TransactionAdapter(AppCompatActivity activity, List<ReportItem> transactions, String prefix) {
        this.activity = activity;
        this.transactions = transactions;
        this.prefix = prefix;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_transaction, parent, false);
        return new TransactionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, final int position) {

        // Any failure before the icon step, such as a null icon URL, is printed and leaves the row
        // partly filled.
        try {
            String iconurl = (transactions.get(position).getIconUrl().toString().trim());
            holder.titleView.setText(transactions.get(position).getTitle());
            holder.dateView.setText(transactions.get(position).getDate());

            // Reading the private preferences on each bind means a changed prefix shows up the
            // next time a row is bound, without rebuilding the adapter.
            preferences = activity.getSharedPreferences(StringLookup.lookup(""), Context.MODE_PRIVATE);
            if (preferences.contains(ReportItem.decode((Object) ""))) {

                // For example, a stored prefix "$" and an amount of 250 give "$", then the
                // looked-up string, then 250; a missing value falls back to "".
                String currencyPrefix = preferences.getString(StringLookup.lookup(""), "");
                holder.amountView.setText(currencyPrefix + ReportItem.decode((Object) "") + transactions.get(position).getAmount());

            } else {

                // When the key is absent, a looked-up string stands in as the prefix.
                holder.amountView.setText(StringLookup.lookup("") + transactions.get(position).getAmount());

            }
            // With any other host activity type, no row listener is attached and taps on the row
            // do nothing.
            if (activity instanceof ExpenseActivity) {
                holder.rowLayout.setOnClickListener(new ExpenseItemClickListener(this, position));
            } else if (activity instanceof IncomeActivity) {
                holder.rowLayout.setOnClickListener(new IncomeItemClickListener(this, position));
            }
            // The icon load has its own try, so a Picasso failure does not undo the text already
            // set above.
            try {
                if (iconurl != null && !iconurl.equals("")) {
                    Picasso.with(activity)
                            .load(iconurl)
                            .placeholder(R.mipmap.ic_launcher)
                            .into(holder.iconView);
                } else {
                    // Cancelling keeps a pending load for this recycled view's earlier item from
                    // filling the cleared icon.
                    Picasso.with(activity).cancelRequest(holder.iconView);
                    holder.iconView.setImageDrawable(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public List<ReportItem> getItems() {
        return transactions;
    }
}
