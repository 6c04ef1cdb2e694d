/*
 * Tests the home screen against a stub server, with a fresh user for each test. It checks the
 * income, expense and balance texts and the pie chart once the progress dialog closes, and the
 * network error toast when no server answers. It also checks the currency dialog opened from home
 * and the one the currency screen shows, comparing their row counts and item click listeners.
 */
package com.obvania.dailyincome.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obvania.dailyincome.AppDriver;
import com.obvania.dailyincome.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home summary from the server, and the currency lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        // A new user id per test means the totals below come only from what that test adds.
        AppDriver.startServerAndNewUser();
    }

    @Test
    public void homeShowsTheTotalsTheServerComputed() throws Exception {
        AppDriver.addIncome("1200", "Salary", "Work");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog closing marks the server's answer as handled, and the assertion fails if that
        // takes longer than ten seconds.
        assertTrue(AppDriver.runUntil(() -> !home.progressDialog.isShowing()));
        assertEquals("1200", MainActivity.incomeView.getText().toString());
        assertEquals("0", MainActivity.expenseView.getText().toString());
        // The balance is 1200 income minus 0 expense.
        assertEquals("1200", home.balanceView.getText().toString());
        assertNotNull(home.pieChart.getData());
    }

    @Test
    public void homeWithTheServerDownClosesItsProgressAndSaysSo() throws Exception {
        // The next setUp starts a fresh server, because stopServer leaves the field null.
        AppDriver.stopServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppDriver.runUntil(() -> !home.progressDialog.isShowing()));
        assertEquals(home.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
    }

    private static ListView listIn(Dialog dialog) {
        // The list is taken as the first child of the dialog's content frame.
        return (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void homeCurrencyViewListsTheCurrencies() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.currencyView.performClick();
        assertTrue(home.currencyDialog.isShowing());
        ListView list = listIn(home.currencyDialog);
        // There is one row for each entry of the currencies array.
        assertEquals(home.getResources().getStringArray(R.array.currencies).length, list.getAdapter().getCount());
        assertTrue(list.getOnItemClickListener() instanceof SpinnerItemListener);
    }

    @Test
    public void currencyScreenListsTheCurrencies() {
        CurrencyChangeActivity screen = Robolectric.buildActivity(CurrencyChangeActivity.class).setup().get();
        assertTrue(screen.dialog.isShowing());
        ListView list = listIn(screen.dialog);
        assertEquals("US Dollar ($)", list.getAdapter().getItem(0));
        assertTrue(list.getOnItemClickListener() instanceof CurrencyItemClickListener);
    }
}
