/*
 * Drives the category screens under Robolectric, starting from the state that
 * AppDriver.startServerAndNewUser prepares before each test. openList starts a CategoryActivity
 * from a given intent and waits until its progress bar is hidden, which marks the end of the list
 * request. pick waits for a row's view holder and clicks its title. The tests cover a saved
 * category returning to the list, a blank name, a category picked into the expense form and a list
 * opened without a type.
 */
package com.obvania.dailyincome.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvania.dailyincome.AppDriver;
import com.obvania.dailyincome.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category list, picking one for a form, and adding one. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServerAndNewUser();
    }

    private static CategoryActivity openList(Intent intent) throws Exception {
        CategoryActivity list = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        // A false result from runUntil fails the test here, so a half-loaded list is never read.
        assertTrue(AppDriver.runUntil(() -> list.progressBar.getVisibility() == View.GONE));
        return list;
    }

    @Test
    public void addedCategoryReturnsToTheListThatHoldsIt() throws Exception {
        AddCategoryActivity form = AppDriver.addCategory("Food");
        assertTrue(form.isFinishing());
        // On success the form starts the list itself, so the intent it started is reused to open
        // the list.
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), back.getComponent().getClassName());
        CategoryActivity list = openList(back);
        assertEquals(1, list.categoryAdapter.getItemCount());
        // A single category is added for a fresh user, so both the adapter count and the total
        // view show 1.
        assertEquals("1", list.totalView.getText().toString());
    }

    @Test
    public void categoryWithoutANameShowsItsErrorAndBackCloses() throws Exception {
        // A name of one space must be rejected, leaving the form open with an error on the name
        // field.
        AddCategoryActivity form = AppDriver.addCategory(" ");
        assertNotNull(form.nameText.getError());
        form.findViewById(R.id.btnback).performClick();
        assertTrue(form.isFinishing());
        // Back only finishes the form, so no intent is recorded.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void expenseFormPicksItsCategoryFromTheList() throws Exception {
        AppDriver.addCategory("Food");
        AppDriver.addCategory("Travel");
        AddExpenseActivity expenseForm = Robolectric.buildActivity(AddExpenseActivity.class).setup().get();
        AddExpenseActivity.categoryTextView.performClick();
        CategoryActivity list = openList(shadowOf(expenseForm).getNextStartedActivity());
        assertEquals(2, list.categoryAdapter.getItemCount());

        // Set to a known text first, so the check below proves the pick overwrote it.
        AddExpenseActivity.categoryTextView.setText("none yet");
        // Row 1 is the second category added. The list is expected to finish, writing the name
        // into the form's static field and the id into selectedCategoryId.
        pick(list, 1);
        assertTrue(list.isFinishing());
        assertEquals(list.categoryItems.get(1).getName(), AddExpenseActivity.categoryTextView.getText().toString());
        assertEquals(list.categoryItems.get(1).getId(), AddExpenseActivity.selectedCategoryId);
    }

    @Test
    public void listOpenedFromTheDrawerOnlyShows() throws Exception {
        AppDriver.addCategory("Food");
        // An intent without the type extra makes the list view-only, so a pick must leave it open.
        CategoryActivity list = openList(new Intent());
        pick(list, 0);
        assertEquals(false, list.isFinishing());
    }

    private static void pick(CategoryActivity list, int row) throws Exception {
        // The row's view holder exists only once the list has laid it out, so the test waits for
        // it before clicking.
        AppDriver.runUntil(() -> list.categoryList.findViewHolderForAdapterPosition(row) != null);
        list.categoryList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvCategoryTitle).performClick();
    }
}
