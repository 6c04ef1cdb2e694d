/*
 * Navigation drawer content as a LinearLayout. It inflates R.layout.view_navigation into itself,
 * finds six menu rows and a version label, and listens for clicks on every row. A click closes the
 * hosting BaseActivity's drawer, starts the matching activity with no transition animation and
 * clears the old screen. The host context must be an AppCompatActivity, since each constructor
 * casts it.
 */
package com.obvania.dailyincome.Helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvania.dailyincome.Activity.BaseActivity;
import com.obvania.dailyincome.Activity.CategoryActivity;
import com.obvania.dailyincome.Activity.CurrencyChangeActivity;
import com.obvania.dailyincome.Activity.ExpenseActivity;
import com.obvania.dailyincome.Activity.IncomeActivity;
import com.obvania.dailyincome.Activity.ReportsActivity;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.model.AppStrings;

public class NavDrawerView extends LinearLayout implements View.OnClickListener {


    public DrawerLayout drawerLayout;
    ImageView headerImage;

    TextView titleText;
    TextView subtitleText;

    RecyclerView drawerRecycler;
    TextView versionText;

    ConnectionHelper connectionHelper;
    private LinearLayoutManager layoutManager;

    SharedPreferences preferences;
    SharedPreferences.Editor prefsEditor;

    LinearLayout homeLayout;
    LinearLayout expenseLayout;
    LinearLayout incomeLayout;
    LinearLayout categoryLayout;
    LinearLayout reportsLayout;
    LinearLayout currencyChangeLayout;
    TextView firstText;
    TextView secondText;
    TextView thirdText;
    TextView fourthText;
    TextView headerText;


String emptyString="";
String versionSuffix="";
String currentLabel;


    Intent intent;
    AppCompatActivity activity;

    /**
     * Leaves preferences null, as does the attribute constructor; only the one-argument
     * constructor loads it.
     */
    public NavDrawerView(Context context, boolean b)
    {
        super(context);
        // setup runs before activity is assigned, so setup must not read activity.
        setup();
        // Throws ClassCastException if the context is not an AppCompatActivity, such as a wrapped
        // theme context.
        this.activity = (AppCompatActivity) context;
    }

    public NavDrawerView(Context context) {
        super(context);
        setup();
        this.activity = (AppCompatActivity) context;
        // Opens the preferences file named by AppConstants.PREFS_NAME at construction time.
        preferences = activity.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public NavDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
        this.activity = (AppCompatActivity) context;
    }



    private void setup() {
        // Any failure while inflating or finding views is printed and swallowed. Later fields are
        // then left null and their rows get no click listener.
        try {
            inflate(getContext(), R.layout.view_navigation, this);

            versionText = (TextView) findViewById(R.id.tvVersion);
            homeLayout = (LinearLayout) findViewById(R.id.lay_home);
            expenseLayout = (LinearLayout) findViewById(R.id.lay_expense);
            incomeLayout = (LinearLayout) findViewById(R.id.lay_income);
            categoryLayout = (LinearLayout) findViewById(R.id.lay_category);
            reportsLayout = (LinearLayout) findViewById(R.id.lay_reports);
            currencyChangeLayout = (LinearLayout) findViewById(R.id.lay_currencychange);

            versionSuffix =AppStrings.decode((Object)"");
            // The label is the decoded prefix followed by versionSuffix.
            versionText.setText(new StringBuilder().insert(0,AppStrings.decode((Object)"")).append(versionSuffix).toString());
            homeLayout.setOnClickListener(this);
            expenseLayout.setOnClickListener(this);
            incomeLayout.setOnClickListener(this);
            categoryLayout.setOnClickListener(this);
            reportsLayout.setOnClickListener(this);
            currencyChangeLayout.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        // The drawer closes before any branch, so a click from any view closes it even when no
        // branch matches.
        closeDrawer(activity);
        try {
            // Matches by identity against the row layouts found in setup.
            if (v == homeLayout) {
                activity.startActivity(new Intent(activity, com.obvania.dailyincome.Activity.MainActivity.class));
                // Passing 0 for both animations right after startActivity makes the switch appear
                // instant.
                activity.overridePendingTransition(0, 0);
                // Finishes this activity and those below it in the task with the same affinity.
                // The new screen becomes the task's root, and Back does not return to them.
                activity.finishAffinity();
            } else if (v == expenseLayout) {
                activity.startActivity(new Intent(activity, ExpenseActivity.class));
                activity.overridePendingTransition(0, 0);
                activity.finishAffinity();
            }
            else if (v == incomeLayout) {
                activity.startActivity(new Intent(activity, IncomeActivity.class));
                activity.overridePendingTransition(0, 0);
                activity.finishAffinity();
            }
            else if (v == categoryLayout) {
                activity.startActivity(new Intent(activity, CategoryActivity.class));
                activity.overridePendingTransition(0, 0);
                // This branch alone finishes only the current activity, so the screens below it
                // stay on the back stack.
                activity.finish();
            }
            else if (v == reportsLayout) {
                activity.startActivity(new Intent(activity, ReportsActivity.class));
                activity.overridePendingTransition(0, 0);
                activity.finishAffinity();
            }
            else if (v == currencyChangeLayout) {
                activity.startActivity(new Intent(activity, CurrencyChangeActivity.class));
                activity.overridePendingTransition(0, 0);
                activity.finishAffinity();
            }
        } catch (Exception e) {
            // An exception from starting an activity is printed, and the click does nothing more
            // beyond the already closed drawer.
            e.printStackTrace();
        }
    }



    private void closeDrawer(AppCompatActivity activity) {
        // Uses the static BaseActivity.drawer, not the drawerLayout field, which must be set by
        // then. Hosts that are not a BaseActivity are left alone.
        if (activity instanceof BaseActivity) {
            BaseActivity.drawer.closeDrawer(Gravity.LEFT);
        }
    }


}
