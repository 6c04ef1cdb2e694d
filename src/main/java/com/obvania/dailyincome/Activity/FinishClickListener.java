/*
 * Click handler that only closes the add-category screen, returning to whatever activity lies
 * below it in the back stack.
 */
package com.obvania.dailyincome.Activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }

    FinishClickListener(AddCategoryActivity activity)
    {
        this.activity = activity;
    }
}
