/*
 * Click listener with an empty handler, set on CategoryListAdapter row layouts so that a tap
 * outside the title does nothing.
 */
package com.obvania.dailyincome.adapter;

import android.view.View;

class CategoryListNoopClickListener implements View.OnClickListener {
    final CategoryListAdapter adapter;

    CategoryListNoopClickListener(CategoryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        //noop

    }
}
