/*
 * Drives the expense and income forms, their lists and the edit screen as a user would, against
 * the stub server. Requests answer asynchronously, so the helpers type into fields, click buttons
 * and then run the main looper until a progress bar hides or another screen is started. Categories
 * are written straight into each form's static category text view, except in the one test that
 * picks a category from its list screen. The edit form is built from the intent a list row starts,
 * so a stored income must exist first.
 */
package com.obvania.dailyincome.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obvania.dailyincome.AppDriver;
import com.obvania.dailyincome.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The expense and income lists, the forms that add to them, editing and deleting. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a new user id, so every list starts empty, which the empty-view tests
        // rely on.
        AppDriver.startServerAndNewUser();
    }

    // Fills the expense form as a user does, the category as a pick does, and saves it.
    private static AddExpenseActivity saveExpense(String amount) throws Exception {
        AddExpenseActivity form = Robolectric.buildActivity(AddExpenseActivity.class).setup().get();
        form.amountText.setText(amount);
        form.descriptionText.setText("Lunch");
        // The category field is a static view, so it is set on the class rather than through the
        // form.
        AddExpenseActivity.categoryTextView.setText("Food");
        form.findViewById(R.id.btnsave).performClick();
        // The wait's result is ignored, so this also returns a form whose save was refused, which
        // the empty-amount test uses.
        AppDriver.runUntil(() -> form.progressBar.getVisibility() == View.GONE);
        return form;
    }

    // Opens the list and waits for its rows.
    private static <T extends TransactionListActivity> T openList(Class<T> screen) throws Exception {
        T list = Robolectric.buildActivity(screen).setup().get();
        // The assertion fails if the rows are not loaded within ten seconds.
        assertTrue(AppDriver.runUntil(() -> list.progressBar.getVisibility() == View.GONE));
        return list;
    }

    // Clicks the list's first row and gives the screen it starts.
    private static Intent openFirstRow(TransactionListActivity list) throws Exception {
        // A RecyclerView has no holder for a row until it lays that row out, so clicking straight
        // away could hit null.
        AppDriver.runUntil(() -> list.listView.findViewHolderForAdapterPosition(0) != null);
        list.listView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // nextStarted waits up to ten seconds and gives null if no screen starts.
        return AppDriver.nextStarted(list);
    }

    private static void assertRowOpensTheEditForm(TransactionListActivity list) throws Exception {
        assertEquals(UpdateTransactionActivity.class.getName(), openFirstRow(list).getComponent().getClassName());
    }

    @Test
    public void expenseListShowsTheStoredExpensesAndOpensOne() throws Exception {
        saveExpense("40");
        saveExpense("15");
        ExpenseActivity list = openList(ExpenseActivity.class);
        // Two saved expenses should give exactly two rows.
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(View.GONE, list.emptyView.getVisibility());
        assertRowOpensTheEditForm(list);
    }

    @Test
    public void incomeListShowsTheStoredIncomesAndOpensOne() throws Exception {
        AppDriver.addIncome("1200", "Salary", "Work");
        AppDriver.addIncome("300", "Gift", "Other");
        IncomeActivity list = openList(IncomeActivity.class);
        assertEquals(2, list.adapter.getItemCount());
        // The total is 1200 plus 300.
        assertEquals("Total income: 1500", list.totalText.getText().toString());
        assertRowOpensTheEditForm(list);
    }

    @Test
    public void emptyListsShowTheirEmptyView() throws Exception {
        assertEquals(View.VISIBLE, openList(ExpenseActivity.class).emptyView.getVisibility());
        assertEquals(View.VISIBLE, openList(IncomeActivity.class).emptyView.getVisibility());
    }

    @Test
    public void savedExpenseReturnsToTheListThatHoldsIt() throws Exception {
        AddExpenseActivity form = saveExpense("40");
        assertTrue(form.isFinishing());
        // Saving both finishes the form and starts the list screen, instead of only going back.
        assertEquals(ExpenseActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, openList(ExpenseActivity.class).adapter.getItemCount());
    }

    @Test
    public void expenseFormWithAnEmptyAmountShowsItsErrorAndSendsNothing() throws Exception {
        AddExpenseActivity form = saveExpense("");
        assertNotNull(form.amountText.getError());
        assertFalse(form.isFinishing());
        // The list staying empty proves no request was sent.
        assertEquals(View.VISIBLE, openList(ExpenseActivity.class).emptyView.getVisibility());
    }

    @Test
    public void expenseFormChecksEachFieldAsItChanges() {
        AddExpenseActivity form = Robolectric.buildActivity(AddExpenseActivity.class).setup().get();
        // Typing and then clearing changes the field twice, so the check runs on the empty value.
        form.descriptionText.setText("x");
        form.descriptionText.setText("");
        assertNotNull(form.descriptionText.getError());
        AddExpenseActivity.categoryTextView.setText("Food");
        // A valid category clears any error on the field.
        assertEquals(null, AddExpenseActivity.categoryTextView.getError());
    }

    @Test
    public void savedIncomeReturnsToTheIncomeList() throws Exception {
        AddIncomeActivity form = AppDriver.addIncome("1200", "Salary", "Work");
        assertTrue(form.isFinishing());
        assertEquals(IncomeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incomeFormWithAnEmptyAmountShowsItsErrorAndSendsNothing() throws Exception {
        AddIncomeActivity form = Robolectric.buildActivity(AddIncomeActivity.class).setup().get();
        form.descriptionText.setText("Salary");
        AddIncomeActivity.categoryTextView.setText("Work");
        form.findViewById(R.id.btnsave).performClick();
        assertNotNull(form.amountText.getError());
        // The progress bar never showing means no request was sent.
        assertEquals(View.GONE, form.progressBar.getVisibility());
    }

    private static void pickDate(TextView dateField, int year, int month, int day) {
        dateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 10 here is November.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date is written from a posted callback, so the looper is run before reading it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void datePickersWriteTheChosenDateIntoTheForms() {
        AddExpenseActivity expense = Robolectric.buildActivity(AddExpenseActivity.class).setup().get();
        pickDate(expense.dateText, 2025, 10, 23);
        // The expense form keeps the date with the year first and the day last.
        assertTrue(expense.selectedDate.startsWith("2025") && expense.selectedDate.endsWith("23"));
        assertEquals(expense.selectedDate, expense.dateText.getText().toString());

        AddIncomeActivity income = Robolectric.buildActivity(AddIncomeActivity.class).setup().get();
        pickDate(income.dateText, 2025, 10, 23);
        // The income form shows the day first and the year last.
        assertTrue(income.dateText.getText().toString().startsWith("23"));
        assertTrue(income.dateText.getText().toString().endsWith("2025"));
    }

    // An income stored through the app, opened for editing from its list row.
    private static UpdateTransactionActivity openEditForm() throws Exception {
        AppDriver.addIncome("1200", "Salary", "Work");
        // The row's intent carries the chosen transaction into the edit form.
        return Robolectric.buildActivity(UpdateTransactionActivity.class, openFirstRow(openList(IncomeActivity.class))).setup().get();
    }

    private static void fillAndSave(UpdateTransactionActivity form, String amount) {
        form.amountText.setText(amount);
        form.descriptionText.setText("Raise");
        UpdateTransactionActivity.categoryTextView.setText("Work");
        form.findViewById(R.id.btnsave).performClick();
    }

    @Test
    public void editFormWithAnEmptyAmountShowsItsErrorAndSendsNothing() throws Exception {
        UpdateTransactionActivity form = openEditForm();
        fillAndSave(form, "");
        assertNotNull(form.amountText.getError());
        assertEquals(View.GONE, form.progressBar.getVisibility());
    }

    @Test
    public void editFormSavesToTheServerAndShowsItsAnswer() throws Exception {
        UpdateTransactionActivity form = openEditForm();
        fillAndSave(form, "1300");
        // The bar is visible before the looper runs, which shows the request was sent.
        assertEquals(View.VISIBLE, form.progressBar.getVisibility());
        assertTrue(AppDriver.runUntil(() -> form.progressBar.getVisibility() == View.GONE));
        // The toast carries the stub server's own message text for this edit, so this pins both
        // what is sent and what the server answers.
        assertEquals("Which transaction is meant is not known", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editAnswerWithoutItsResponseObjectIsShownAsAnError() throws Exception {
        UpdateTransactionActivity form = openEditForm();
        // The listener is called directly with an answer that lacks the response object, without
        // going through the server.
        new UpdateTransactionResponseListener(form).onResponse("{\"message\": \"saved\"}");
        assertFalse(form.isFinishing());
        assertEquals(form.getString(R.string.error_response), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editFormPicksItsCategoryFromTheList() throws Exception {
        // A stored category gives the category list at least one row to pick.
        AppDriver.addCategory("Work");
        UpdateTransactionActivity form = openEditForm();
        // A placeholder text makes the final assertion prove that the pick wrote the name.
        UpdateTransactionActivity.categoryTextView.setText("none yet");
        UpdateTransactionActivity.categoryTextView.performClick();
        // The category screen is built from the intent the form started, as the system would.
        CategoryUpdateTransactionActivity list = Robolectric.buildActivity(CategoryUpdateTransactionActivity.class,
                AppDriver.nextStarted(form)).setup().get();
        assertTrue(AppDriver.runUntil(() -> list.categoryList.findViewHolderForAdapterPosition(0) != null));
        list.categoryList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCategoryTitle).performClick();
        // Picking a category closes the list and writes its name into the form's static field.
        assertTrue(list.isFinishing());
        assertEquals(list.categoryItems.get(0).getName(), UpdateTransactionActivity.categoryTextView.getText().toString());
    }

    // Asks to delete and answers the confirm dialog with its button.
    private static UpdateTransactionActivity answerDelete(int button) throws Exception {
        UpdateTransactionActivity form = openEditForm();
        form.deleteButton.performClick();
        // The confirm dialog appears only after the looper runs the click.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(button).performClick();
        // Running the looper again lets the dialog's dismissal take effect before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        return form;
    }

    @Test
    public void confirmedDeleteIsSentAndItsAnswerShown() throws Exception {
        UpdateTransactionActivity form = answerDelete(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppDriver.runUntil(() -> form.progressBar.getVisibility() == View.GONE));
        // A confirmed delete gets the same server answer as the edit.
        assertEquals("Which transaction is meant is not known", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledDeleteSendsNothing() throws Exception {
        UpdateTransactionActivity form = answerDelete(DialogInterface.BUTTON_NEGATIVE);
        // With no request sent, the progress bar stays hidden.
        assertEquals(View.GONE, form.progressBar.getVisibility());
    }
}
