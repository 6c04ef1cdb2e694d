/*
 * Empty click listener, set on CategoryAdapter row layouts so that a tap on the row outside the
 * title has no effect.
 */
package com.obvania.dailyincome.adapter;

import android.view.View;

class CategoryNoopClickListener implements View.OnClickListener {

    final CategoryAdapter adapter;

    CategoryNoopClickListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Noop.
    }
}
