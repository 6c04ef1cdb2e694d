package com.obvania.dailyincome.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvania.dailyincome.R;
import com.obvania.dailyincome.adapter.CategoryAdapter;

/** The categories; opened from a form, a pick goes back into that form. */
public class CategoryActivity extends CategoryListActivity {

    // Who opened the list: the form's type; from the drawer, only viewing.
    static final String EXTRA_TYPE = "category_type";
    static final String TYPE_VIEW = "view";
    CategoryAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryType = getIntent().hasExtra(EXTRA_TYPE) ? getIntent().getStringExtra(EXTRA_TYPE) : TYPE_VIEW;
        loadCategories(R.string.category, new CategoryResponseListener2(this), new CategoryErrorListener(this));
        addView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, AddCategoryActivity.class));
    }
}
