/*
 * Caches the title, date, amount, icon and row views of one adapter_transaction row. They are
 * found by id once, when TransactionAdapter creates the holder, so each bind only sets their
 * contents.
 */
package com.obvania.dailyincome.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvania.dailyincome.R;

public class TransactionViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView dateView;
    TextView amountView;
    ImageView iconView;
    RelativeLayout rowLayout;

    final TransactionAdapter adapter;

    /**
     * Each cast needs the view with that id to match the widget type; the row container must be a
     * RelativeLayout, or construction throws.
     */
    public TransactionViewHolder(TransactionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleView = (TextView) view.findViewById(R.id.tvTrantitle);
        dateView = (TextView) view.findViewById(R.id.tvTrandate);
        amountView = (TextView) view.findViewById(R.id.tvTranamount);
        iconView = (ImageView) view.findViewById(R.id.ivcaticon);
        rowLayout = (RelativeLayout) view.findViewById(R.id.rlv_row);
    }
}
