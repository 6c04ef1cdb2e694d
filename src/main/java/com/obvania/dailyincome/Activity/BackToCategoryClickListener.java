/*
 * Button handler that closes the add-category screen and opens the category list as a new
 * activity.
 */
package com.obvania.dailyincome.Activity;

import android.content.Intent;
import android.view.View;

class BackToCategoryClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;

    @Override
    public void onClick(View v)
    {
        // The add screen is finished first so it leaves the back stack; it still serves as the
        // context for the new intent.
        activity.finish();
        Intent n = new Intent(activity, CategoryActivity.class);
        activity.startActivity(n);
    }

    BackToCategoryClickListener(AddCategoryActivity activity)
    {
        this.activity = activity;
    }
}
