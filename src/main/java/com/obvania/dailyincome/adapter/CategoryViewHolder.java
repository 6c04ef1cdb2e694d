/*
 * Holds the title, row layout and icon views of one adapter_category row for CategoryAdapter. The
 * views are found by id once, when the holder is created, so each bind only sets their contents.
 */
package com.obvania.dailyincome.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvania.dailyincome.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    LinearLayout rowLayout;
    ImageView iconView;

    final CategoryAdapter adapter;

    /**
     * The casts need the views with these ids to be a TextView, LinearLayout and ImageView, or
     * construction throws ClassCastException.
     */
    public CategoryViewHolder(CategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleView = (TextView) view.findViewById(R.id.tvCategoryTitle);
        rowLayout = (LinearLayout) view.findViewById(R.id.lay_row);
        iconView = (ImageView) view.findViewById(R.id.ivcategory);


    }
}
