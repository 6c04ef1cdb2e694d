/*
 * Shows a signed-in user's transaction reports fetched from a server, filtered by transaction type
 * and time interval. onCreate opens a non-cancelable dialog where the user picks one of two
 * transaction types; that choice is stored in selectedType and loaded at once through
 * fetchReportByType. The overflow image then opens a second dialog whose radio group fills
 * selectedInterval, and its OK button sends that value, selectedType and any picked dates
 * (dateFrom, dateTo) to one of five fetch methods. Each fetch method shows the progress views and
 * queues a Volley GET or POST request. Its response handler parses the same result shape into
 * reportItems, fills the total texts and swaps in a new TransactionAdapter or shows the no-data
 * layout.
 */
package com.obvania.dailyincome.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.Helper.AppController;
import com.obvania.dailyincome.Helper.AppUtils;
import com.obvania.dailyincome.Helper.ChartStyle;
import com.obvania.dailyincome.Helper.ConnectionHelper;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.StringLookup;
import com.obvania.dailyincome.adapter.TransactionAdapter;
import com.obvania.dailyincome.model.CategoryItem;
import com.obvania.dailyincome.model.Keys;
import com.obvania.dailyincome.model.ReportItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * This activity shows the reports of transactions as intervals, daily, weekly, monthly etc.
 * in from to format. ie, by filtering type
 */
public class ReportsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * With a non-null root, LayoutInflater.inflate attaches the layout and returns that root, so
     * this holds the inherited container view, not the inflated layout's own top view.
     */
    View contentView;

    /**
     * The progress and report texts live inside contentView, while titleText and currencyText are
     * looked up on the whole activity window; dateFromText and dateToText exist only after
     * showReportDialog has built the report dialog.
     */
    TextView totalAmountText, reportText, titleText, currencyText, dateFromText, dateToText, progressText;
    ImageView backImage, moreImage;
    RadioButton customDateRadio, todayRadio, thisWeekRadio, thisWeekRadioUnused, thisMonthRadio, lifetimeRadio;
    /**
     * Rebuilt each time showReportDialog runs; its checked-change listener is the only writer of
     * selectedInterval.
     */
    RadioGroup intervalGroup;
    LinearLayout noDataLayout, customDateLayout, progressLayout;
    ProgressBar progressBar;
    /**
     * Created in onCreate before any dialog can be clicked, so both transaction-type handlers can
     * use it for the network check.
     */
    ConnectionHelper connectionHelper;
    /***
     * fields for recycler view
     */
    private RecyclerView reportList;
    private LinearLayoutManager layoutManager;
    private boolean isLoading;
    private int counter;
    private boolean flag;
    // Tag attached to queued requests
    private String requestTag = ReportItem.decode((Object) "");
    /**
     * reportDialog is replaced each time the overflow image is tapped; transactionDialog is built
     * once, from onCreate.
     */
    Dialog reportDialog, transactionDialog;
    /**
     * Passed unchanged as the third argument of each TransactionAdapter this activity creates.
     */
    String emptyText = "";
    public static final String myapppreference = ReportItem.decode((Object) "");
    /**
     * Opened in onCreate with Context.MODE_PRIVATE; this activity only reads from it.
     */
    SharedPreferences preferences;
    TransactionAdapter reportAdapter;
    /**
     * Replaced by a fresh list at the start of each parsed response, so items from an earlier
     * report never mix with a new one.
     */
    ArrayList<ReportItem> reportItems = new ArrayList<>();
    /**
     * Starts empty so that the total texts never show the word null when the preference holding
     * the symbol is absent.
     */
    String currencySymbol;
    /**
     * selectedType is set only by the transaction-type dialog and is passed to showReportDialog;
     * selectedInterval holds the trimmed text of the last checked radio button and is what the OK
     * handler compares against.
     */
    String selectedInterval = "", selectedType = "";
    /**
     * Both stay null until a date is picked, and both keep their values across later openings of
     * the report dialog.
     */
    String dateFrom, dateTo;
    int timeoutMs = 7000;


    /**
     * Setting currencySymbol here makes the empty default hold even when onCreate fails before
     * reading preferences.
     */
    public ReportsActivity() {
        super();
        currencySymbol = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The system-bar flag exists only from Lollipop on, and it is added before super.onCreate
        // so it is in place before the base activity sets up its window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // The inherited container used below is only ready after the base class has created its
        // layout.
        super.onCreate(savedInstanceState); // Always call the superclass first

        // Any exception from here on is only logged, so a failure part way leaves later views
        // unassigned and the screen without the fields it would have set.
        try {
            // Inflating into the container attaches the report layout to the base activity's
            // content area.
            contentView = getLayoutInflater().inflate(R.layout.activity_reportdate, container);
            Animation animation = AnimationUtils.loadAnimation(ReportsActivity.this, R.anim.slide_in_right);
            contentView.startAnimation(animation);
            // permitAll lifts every StrictMode thread check for the main thread, so disk or
            // network work done on it is not flagged.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            connectionHelper = new ConnectionHelper(ReportsActivity.this);
            // Read once here; the stored currency symbol is copied into currencySymbol and is not
            // refreshed while the activity lives.
            preferences = getSharedPreferences(ChartStyle.decode(""), Context.MODE_PRIVATE);
            // When the checked key is absent, currencySymbol keeps its empty value and the totals
            // show only the amount text.
            if (preferences.contains(ReportItem.decode((Object) ""))) {
                // Gets the currency symbol
                currencySymbol = preferences.getString(ChartStyle.decode(""), "");
                Log.e(ReportItem.decode((Object) ""), ChartStyle.decode("") + preferences.getString(ReportItem.decode((Object) ""), "") + ChartStyle.decode("") + currencySymbol);
            }
            // Log the stored value
            if (preferences.contains(ReportItem.decode((Object) ""))) {
                Log.e(ChartStyle.decode(""), ReportItem.decode((Object) "") + preferences.getString(ChartStyle.decode(""), ""));
            }

            // Show income or expense transactions dialog
            showTransactionDialog();

            /***
             * Initiating each view
             */
            titleText = (TextView) findViewById(R.id.tvtitlebar);
            currencyText = (TextView) findViewById(R.id.tvcurrency_toolbar);
            // setting toolbar title
            titleText.setText(ReportItem.decode((Object) ""));

            // Must follow the inflate above, because every lookup in initViews searches the view
            // returned by that call.
            initViews(contentView);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(ChartStyle.decode(""), ReportItem.decode((Object) "") + e.getMessage());
        }

    }

    /**
     * Shows only the bar and its text; each fetch method also makes progressLayout visible first,
     * because that layout starts hidden and holds these views.
     */
    public void showProgress() {

        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the bar and text, while the callers hide progressLayout themselves, both on success
     * and on a Volley error.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
    }

    /**
     * Looks up the report views under the given root, registers the overflow image with this
     * activity's onClick, and starts with the progress and no-data layouts hidden so nothing shows
     * until a response arrives.
     */
    private void initViews(View v) {
        progressBar = (ProgressBar) v.findViewById(R.id.progressMaterialBar);
        progressText = (TextView) v.findViewById(R.id.progressText);

        /****
         * Initiating Each views
         */
        reportText = (TextView) v.findViewById(R.id.tvreport);
        totalAmountText = (TextView) v.findViewById(R.id.tvamttotal_rpt);

        moreImage = (ImageView) v.findViewById(R.id.ivMoreRpt);
        moreImage.setOnClickListener(this);

        /*******
         * progress layout
         *******/

        progressLayout = (LinearLayout) v.findViewById(R.id.layprogress);
        progressLayout.setVisibility(View.GONE);

        /*****
         * nodata layout
         */
        noDataLayout = (LinearLayout) v.findViewById(R.id.ll_nofound);
        noDataLayout.setVisibility(View.GONE);

        /***
         * view intialization for Recycler view
         */
        reportList = (RecyclerView) v.findViewById(R.id.rc_report);
        layoutManager = new LinearLayoutManager(this);

        // Lets the RecyclerView skip relayout of itself when adapter contents change; each new
        // report installs a new adapter anyway.
        reportList.setHasFixedSize(true);
        // use a linear layout manager
        reportList.setLayoutManager(layoutManager);

    }

    /****
     * show pop up to show income or expenses
     */
    private void showTransactionDialog() {
        // Builds the first dialog, which asks for the transaction type; until one of its two texts
        // is tapped no report is requested.
        transactionDialog = new Dialog(ReportsActivity.this, R.style.popupTheme);
        // The cast requires the service named by the decoded string to be a LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) getSystemService(ChartStyle.decode(""));
        // Inflated with a null root because the dialog supplies the parent when setContentView
        // runs.
        View dialogView = inflater.inflate(R.layout.dialog_popup_transaction, null);
        transactionDialog.setContentView(dialogView);
        // Not cancelable, so back or an outside tap cannot close it; only the two type texts
        // dismiss it.
        transactionDialog.setCancelable(false);
        // The layout size has to be set after setContentView, or the window would use the theme's
        // default width instead of the full screen width.
        transactionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transactionDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightSlide;

        // Initiating views of layout
        TextView expenseTxt = (TextView) dialogView.findViewById(R.id.tv_expense);
        TextView incometxt = (TextView) dialogView.findViewById(R.id.tv_income);

        // Both handlers follow the same pattern: check the network, store the chosen type for
        // later report dialogs, start the type report, then dismiss the dialog even when offline.
        expenseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectionHelper.isNetworkAvailable(ReportsActivity.this)) {
                    // Stored so that the overflow dialog later filters by the same transaction
                    // type.
                    selectedType = AppUtils.decode("");
                    fetchReportByType(StringLookup.lookup(""));// Loads all the expense report

                } else {
                    // Offline, nothing is requested and selectedType keeps its earlier value,
                    // which is empty on first launch.
                    connectionHelper.showNetworkError(ReportsActivity.this);

                }
                transactionDialog.dismiss();
            }
        });

        incometxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectionHelper.isNetworkAvailable(ReportsActivity.this)) {
                    // Same flow as the expense handler, with the other transaction type.
                    selectedType = AppUtils.decode("");
                    fetchReportByType(ChartStyle.decode("")); // Loads all the Income report

                } else {
                    // Offline, the dialog still closes below, and it is not shown again from this
                    // activity.
                    connectionHelper.showNetworkError(ReportsActivity.this);

                }
                transactionDialog.dismiss();
            }

        });
        transactionDialog.show();
    }

    /**
     * Closes this screen and opens MainActivity in place of the default back behaviour;
     * super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        try {
            Log.e(ChartStyle.decode(""), ReportItem.decode((Object) ""));
            finish();
            // Runs after finish, which only marks this activity to close, so the new activity
            // still starts from this context.
            startActivity(new Intent(ReportsActivity.this, MainActivity.class));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the views that registered this activity as their listener: the overflow image and
     * the two date texts of the report dialog. Each branch compares the clicked view with a field
     * by reference.
     */
    @Override
    public void onClick(View v) {
        if (v == backImage) {
            onBackPressed();
        } else if (v == moreImage) {
            // The no-data layout is hidden before a new filter is chosen; the next response
            // decides again whether it shows.
            noDataLayout.setVisibility(View.GONE);
            // selectedType is empty here if no transaction type has been chosen yet, and that
            // empty value is what the report dialog then sends to the server.
            showReportDialog(selectedType);
        } else if (v == dateFromText) {
            // The picker opens on today's date taken from this calendar, not on a date picked
            // earlier.
            final Calendar c = Calendar.getInstance();

            DatePickerDialog datePickerDialog = new DatePickerDialog(ReportsActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // The year, month and day are read from the DatePicker view, which
                            // holds the same values as the callback parameters; getMonth is
                            // zero-based, hence the plus one.
                            String selectedFromYear = String.valueOf(view.getYear());
                            String selectedFromMonth = String.valueOf(view.getMonth() + 1);
                            String selectedFromDay = String.valueOf(view.getDayOfMonth());
                            // for month below 10, this to make into two digits
                            if (monthOfYear < 9) {
                                selectedFromMonth = AppUtils.decode("") + selectedFromMonth;
                            }

                            // for days below 10, this is done to make the days into two digits
                            if (dayOfMonth < 10) {
                                selectedFromDay = ReportItem.decode((Object) "") + selectedFromDay;
                            }

                            // The shown text and the stored value are built from the same parts in
                            // the same order.
                            dateFromText.setText(selectedFromYear
                                    + AppUtils.decode("") + selectedFromMonth + ReportItem.decode((Object) "") + selectedFromDay);
                            // date from to fetch from database
                            dateFrom = selectedFromYear + AppUtils.decode("") + selectedFromMonth + ReportItem.decode((Object) "") + selectedFromDay;

                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Blocks any future date, so the from date can never be later than today; it can still
            // be later than the to date.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Fixing maximum date for the picker as current date
            datePickerDialog.show();

        } else if (v == dateToText) {
            // Mirrors the from-date branch but writes dateToText and dateTo, building the text
            // with another set of decode helpers.
            final Calendar c = Calendar.getInstance();

            DatePickerDialog datePickerDialog = new DatePickerDialog(ReportsActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            String selectedToYear = String.valueOf(view.getYear());
                            String selectedToMonth = String.valueOf(view.getMonth() + 1);
                            String selectedToDay = String.valueOf(view.getDayOfMonth());
                            // for month below 10, this to make into two digits
                            if (monthOfYear < 9) {
                                selectedToMonth = Keys.decode((Object) "") + selectedToMonth;
                            }

                            // for days below 10, this is done to make the days into two digits
                            if (dayOfMonth < 10) {
                                selectedToDay = StringLookup.lookup("") + selectedToDay;
                            }

                            dateToText.setText(selectedToYear
                                    + Keys.decode((Object) "") + selectedToMonth + StringLookup.lookup("") + selectedToDay);
                            // date to to fetch from database
                            dateTo = selectedToYear + Keys.decode((Object) "") + selectedToMonth + StringLookup.lookup("") + selectedToDay;

                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Caps the to date at today in the same way as the from date.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Fixing maximum date for the picker as current date
            datePickerDialog.show();

        }


    }


    /****
     * Showing the Report Pop up dialog
     */
    private void showReportDialog(final String reportType) {
        // Builds a new dialog and new view references on every call, so the radio, date-text and
        // layout fields always point at the most recently shown dialog.
        reportDialog = new Dialog(ReportsActivity.this, R.style.popupTheme);
        LayoutInflater inflater = (LayoutInflater) getSystemService(ChartStyle.decode(""));
        View dialogView = inflater.inflate(R.layout.dialog_popup_report, null);
        reportDialog.setContentView(dialogView);
        // Unlike the transaction dialog this one can be cancelled, which leaves the current report
        // unchanged.
        reportDialog.setCancelable(true);
        reportDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        reportDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightSlide;

        intervalGroup = (RadioGroup) dialogView.findViewById(R.id.radioInterval);


        TextView okTxt = (TextView) dialogView.findViewById(R.id.tvok);
        TextView cancelText = (TextView) dialogView.findViewById(R.id.tvcancel);

        /****
         *  custom date layout
         */
        dateFromText = (TextView) dialogView.findViewById(R.id.tv_dateFrom);
        // The date texts use this activity's onClick, which compares the clicked view against
        // these same fields, so they must be assigned before the dialog is shown.
        dateFromText.setOnClickListener(this);
        dateToText = (TextView) dialogView.findViewById(R.id.tv_dateTo);
        dateToText.setOnClickListener(this);

        /***
         * Radio buttons, custom, today, this week, this month, lifetime
         */
        customDateRadio = (RadioButton) dialogView.findViewById(R.id.rdoCustomdate);

        todayRadio = (RadioButton) dialogView.findViewById(R.id.rdoToday);
        thisWeekRadio = (RadioButton) dialogView.findViewById(R.id.rdoThisweek);

        thisMonthRadio = (RadioButton) dialogView.findViewById(R.id.rdoThismonth);
        lifetimeRadio = (RadioButton) dialogView.findViewById(R.id.rdoLifetime);

        customDateLayout = (LinearLayout) dialogView.findViewById(R.id.lay_customdate);
        // The custom-date row stays hidden until the custom radio button is clicked.
        customDateLayout.setVisibility(View.GONE);

        // Clearing fires the listener with View.NO_ID, which the guard below ignores, so
        // selectedInterval keeps the text chosen in an earlier dialog.
        intervalGroup.clearCheck();
        // Checked changed for radio group
        intervalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                // Reads the label of the checked button; the OK handler matches on that visible
                // text, not on the button id.
                RadioButton rb = (RadioButton) group.findViewById(id);
                // Skips the clear event, when id is View.NO_ID and no button is found.
                if (rb != null && id > View.NO_ID) {
                    selectedInterval = rb.getText().toString().trim();
                }
            }
        });


        // Picks a fetch method by comparing selectedInterval, ignoring case, with decoded strings
        // one after another; the first match wins, and the branches are checked in the written
        // order.
        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedInterval.equalsIgnoreCase(CategoryItem.decode((Object) ""))) {
                    // Returning here keeps the dialog open, so the user can pick the missing date
                    // and press OK again.
                    if (dateFrom == null || dateTo == null) {
                        Toast.makeText(getApplicationContext(), R.string.error_dates, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Uses the field values of dateFrom and dateTo set by the date pickers.
                    fetchReportByFilter(reportType, dateFrom, dateTo);
                } else if (selectedInterval.equalsIgnoreCase(Keys.decode((Object) ""))) {
                    fetchReportByType(reportType);
                } else if (selectedInterval.equalsIgnoreCase(CategoryItem.decode((Object) ""))) { // This month
                    // Year and month come from the current device time; the month is one-based and
                    // has no padding, so March is sent as 3.
                    final Calendar c = Calendar.getInstance();
                    // convert month and year to string
                    String currentMonth = "" + (c.get(Calendar.MONTH) + 1);
                    String currentYear = "" + c.get(Calendar.YEAR);
                    fetchReportForDates(reportType, currentYear, currentMonth);

                } else if (selectedInterval.equalsIgnoreCase(Keys.decode((Object) ""))) {

                    fetchReport(reportType);
                } else if (selectedInterval.equalsIgnoreCase(CategoryItem.decode((Object) ""))) {
                    Calendar c = Calendar.getInstance();
                    System.out.println(Keys.decode((Object) "") + c.getTime());
                    // The pattern comes from a decode call, and the result uses the device's
                    // default locale and time zone.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(CategoryItem.decode((Object) ""));
                    String formattedDate = dateFormat.format(c.getTime());

                    // Sends the formatted current date together with the report type.
                    fetchReportForRange(reportType, formattedDate);

                } else {
                    // No branch matched, so nothing is fetched; the dismiss below then runs as
                    // well.
                    reportDialog.dismiss();
                }

                // Runs after each branch that returns normally, so the dialog closes as soon as a
                // request has been queued, before any response arrives.
                reportDialog.dismiss();
            }
        });

        // All radio button onclick listeners
        customDateRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDateLayout.setVisibility(View.VISIBLE);
            }
        });

        todayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDateLayout.setVisibility(View.GONE);
            }
        });

        thisWeekRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDateLayout.setVisibility(View.GONE);
            }
        });

        thisMonthRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDateLayout.setVisibility(View.GONE);
            }
        });

        lifetimeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDateLayout.setVisibility(View.GONE);
            }
        });

        // Closes the dialog without fetching; selectedInterval keeps whatever was checked before
        // cancelling.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.dismiss();
            }
        });
        // The dialog is shown only after every listener is attached, so no tap can reach an unset
        // field.
        reportDialog.show();

    }


    /**
     * Sends a GET whose URL is the base report address followed by the type and
     * MainActivity.userId joined with decoded separators; nothing is sent in a request body.
     */
    public void fetchReport(final String type) {
        // Both the outer layout and the inner bar must be visible, since progressLayout starts
        // hidden.
        progressLayout.setVisibility(View.VISIBLE);
        showProgress();
        // Request URL
        String api_url = AppConstants.REPORT_URL + ReportItem.decode((Object) "") + type + ChartStyle.decode("") + MainActivity.userId;
        Log.e(ReportItem.decode((Object) ""), api_url);
        // Creating volley request obj
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                api_url,
                new Response.Listener<String>() {
                    // Volley delivers this on the main thread, so the views can be updated
                    // directly.
                    @Override
                    public void onResponse(String response) {
                        progressLayout.setVisibility(View.GONE);
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // The list is replaced before the JSON is read, so a parse failure
                            // below leaves reportItems empty while the RecyclerView keeps its
                            // earlier adapter.
                            reportItems = new ArrayList<>();
                            JSONObject res = jsonObject.getJSONObject(AppConstants.KEY_RESULT);
                            int status = res.getInt(AppConstants.KEY_STATUS);
                            // The value is thrown away, but getString still throws JSONException
                            // when the key is missing, so such a response goes to
                            // onAnswerUnreadable.
                            res.getString(AppConstants.KEY_DATE);
                            String totalamount = res.getString(AppConstants.KEY_TOTAL_AMOUNT);
                            Log.e(ChartStyle.decode(""), ReportItem.decode((Object) "") + currencySymbol + ChartStyle.decode("") + totalamount);
                            // The totals are written before the status is checked, so they update
                            // even when the server reports no items.
                            currencyText.setText(ReportItem.decode((Object) "") + currencySymbol + ChartStyle.decode("") + totalamount);
                            totalAmountText.setText(currencySymbol + ReportItem.decode((Object) "") + totalamount + ChartStyle.decode(""));
                            reportText.setText(type + ReportItem.decode((Object) ""));

                            /**
                             * Status 1 means the report items are present
                             */
                            if (status == 1) {
                                JSONArray jArray = res.getJSONArray(AppConstants.KEY_DATA);
                                // Each array entry becomes one ReportItem; optString yields an
                                // empty string for a missing key, so an incomplete entry is kept
                                // rather than failing the parse.
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jItem = jArray.getJSONObject(i);
                                    reportItems.add(new ReportItem(jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ReportItem.decode((Object) "")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ReportItem.decode((Object) "")),

                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ReportItem.decode((Object) "")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ReportItem.decode((Object) "")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ReportItem.decode((Object) ""))

                                    ));
                                }
                                Log.e(ChartStyle.decode(""), ReportItem.decode((Object) "") + reportItems.size());
                                // A status of 1 with an empty array still ends on the no-data
                                // layout.
                                if (reportItems.size() != 0) {
                                    noDataLayout.setVisibility(View.GONE);
                                    // A new adapter is built around the new list rather than the
                                    // old one being updated.
                                    reportAdapter = new TransactionAdapter(ReportsActivity.this, reportItems, emptyText);
                                    reportList.setAdapter(reportAdapter);
                                    reportList.setVisibility(View.VISIBLE);
                                } else {
                                    reportList.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }


                            }

                            else {
                                noDataLayout.setVisibility(View.VISIBLE);
                                reportList.setVisibility(View.GONE);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // Called for malformed JSON and for the missing keys that
                            // getJSONObject, getInt or getString demand; the views that were
                            // already set before the failure keep their new values.
                            onAnswerUnreadable();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e(CategoryItem.decode((Object) ""), AppUtils.decode("") + error.getMessage());
                Toast.makeText(getApplicationContext(), CategoryItem.decode((Object) ""), Toast.LENGTH_SHORT).show();
                progressLayout.setVisibility(View.GONE);
                hideProgress();
            }
        });

        // Adding request to request queue
        stringRequest.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(stringRequest, requestTag);
    }


    //accepting report type and a date
    public void fetchReportForRange(final String type, final String date) {
        progressLayout.setVisibility(View.VISIBLE);
        showProgress();
        /** volley */
        StringRequest request = new StringRequest(Request.Method.POST, AppConstants.REPORT_FOR_RANGE_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressLayout.setVisibility(View.GONE);
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // Fresh list per response; on a parse failure it stays empty and the
                            // previous adapter keeps showing its own list.
                            reportItems = new ArrayList<>();
                            JSONObject res = jsonObject.getJSONObject(AppConstants.KEY_RESULT);
                            int status = res.getInt(AppConstants.KEY_STATUS);
                            // Required key: if it is absent the JSONException path is taken even
                            // though the value is never used.
                            res.getString(AppConstants.KEY_DATE);
                            String totalamount = res.getString(AppConstants.KEY_TOTAL_AMOUNT);
                            Log.e(StringLookup.lookup(""), ChartStyle.decode("") + currencySymbol + StringLookup.lookup("") + totalamount);
                            // The total texts are built from the currency symbol, the total amount
                            // and decoded fragments, and are set whatever the status.
                            currencyText.setText(ChartStyle.decode("") + currencySymbol + StringLookup.lookup("") + totalamount);
                            totalAmountText.setText(currencySymbol + ChartStyle.decode("") + totalamount + StringLookup.lookup(""));
                            reportText.setText(type + ChartStyle.decode(""));

                            /**
                             * Status 1 means the report items are present
                             */
                            if (status == 1) {
                                JSONArray jArray = res.getJSONArray(AppConstants.KEY_DATA);
                                // With status 1 every element of the data array is turned into a
                                // ReportItem with ten optional string fields.
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jItem = jArray.getJSONObject(i);
                                    reportItems.add(new ReportItem(jItem.optString(StringLookup.lookup("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(StringLookup.lookup("")),
                                            jItem.optString(ChartStyle.decode("")),

                                            jItem.optString(StringLookup.lookup("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(StringLookup.lookup("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(StringLookup.lookup("")),
                                            jItem.optString(ChartStyle.decode(""))

                                    ));
                                }
                                Log.e(StringLookup.lookup(""), ChartStyle.decode("") + reportItems.size());
                                // Chooses between the list and the no-data layout; exactly one of
                                // the two ends up visible.
                                if (reportItems.size() != 0) {
                                    noDataLayout.setVisibility(View.GONE);
                                    reportAdapter = new TransactionAdapter(ReportsActivity.this, reportItems, emptyText);
                                    reportList.setAdapter(reportAdapter);
                                    reportList.setVisibility(View.VISIBLE);
                                } else {
                                    reportList.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }


                            }

                            else {
                                noDataLayout.setVisibility(View.VISIBLE);
                                reportList.setVisibility(View.GONE);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // Same fallback as the other fetch methods when the body cannot be
                            // read.
                            onAnswerUnreadable();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e(Keys.decode((Object) ""), ChartStyle.decode("") + error.getMessage());
                Toast.makeText(getApplicationContext(), Keys.decode((Object) ""), Toast.LENGTH_SHORT).show();
                progressLayout.setVisibility(View.GONE);
                hideProgress();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(ReportItem.decode((Object) ""), type);
                params.put(CategoryItem.decode((Object) ""), date);
                // The user id is read from MainActivity when Volley builds the body, not when this
                // method was called.
                params.put(ReportItem.decode((Object) ""), MainActivity.userId);
                Log.e(CategoryItem.decode((Object) ""), ReportItem.decode((Object) "") + params);
                return params;
            }
        };
        // Adding request to request queue
        request.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(request, requestTag);
    }


    // Getting report for specific type
    public void fetchReportByType(final String type) {
        progressLayout.setVisibility(View.VISIBLE);
        showProgress();
        // Request URL
        String api_url = AppConstants.REPORT_BY_TYPE_URL + ChartStyle.decode("") + type + ReportItem.decode((Object) "") + MainActivity.userId;
        Log.e(ChartStyle.decode(""), api_url);
        // Creating volley request obj
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                api_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressLayout.setVisibility(View.GONE);
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // Replaced before parsing, like the other handlers, so a failed parse
                            // leaves an empty list behind.
                            reportItems = new ArrayList<>();
                            JSONObject res = jsonObject.getJSONObject(AppConstants.KEY_RESULT);
                            int status = res.getInt(AppConstants.KEY_STATUS);
                            // Read only so that a response without this key fails as unreadable.
                            res.getString(AppConstants.KEY_DATE);
                            String totalamount = res.getString(AppConstants.KEY_TOTAL_AMOUNT);
                            Log.e(Keys.decode((Object) ""), CategoryItem.decode((Object) "") + currencySymbol + Keys.decode((Object) "") + totalamount);
                            // Updated before the status check, so a no-data answer still refreshes
                            // the totals.
                            currencyText.setText(CategoryItem.decode((Object) "") + currencySymbol + Keys.decode((Object) "") + totalamount);
                            totalAmountText.setText(currencySymbol + CategoryItem.decode((Object) "") + totalamount + Keys.decode((Object) ""));
                            reportText.setText(type + CategoryItem.decode((Object) ""));

                            /**
                             * Status 1 means the report items are present
                             */
                            if (status == 1) {
                                JSONArray jArray = res.getJSONArray(AppConstants.KEY_DATA);
                                // Converts each entry of the data array; entries missing a field
                                // get an empty string there.
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jItem = jArray.getJSONObject(i);
                                    reportItems.add(new ReportItem(jItem.optString(Keys.decode((Object) "")),
                                            jItem.optString(CategoryItem.decode((Object) "")),
                                            jItem.optString(Keys.decode((Object) "")),
                                            jItem.optString(CategoryItem.decode((Object) "")),

                                            jItem.optString(Keys.decode((Object) "")),
                                            jItem.optString(CategoryItem.decode((Object) "")),
                                            jItem.optString(Keys.decode((Object) "")),
                                            jItem.optString(CategoryItem.decode((Object) "")),
                                            jItem.optString(Keys.decode((Object) "")),
                                            jItem.optString(CategoryItem.decode((Object) ""))

                                    ));
                                }
                                Log.e(Keys.decode((Object) ""), CategoryItem.decode((Object) "") + reportItems.size());
                                // Only a non-empty result installs a new adapter; otherwise the
                                // list is hidden.
                                if (reportItems.size() != 0) {
                                    noDataLayout.setVisibility(View.GONE);
                                    reportAdapter = new TransactionAdapter(ReportsActivity.this, reportItems, emptyText);
                                    reportList.setAdapter(reportAdapter);
                                    reportList.setVisibility(View.VISIBLE);
                                } else {
                                    reportList.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }


                            }

                            else {
                                noDataLayout.setVisibility(View.VISIBLE);
                                reportList.setVisibility(View.GONE);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // Malformed JSON or any missing required key ends here.
                            onAnswerUnreadable();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is logged with its message and a short toast is shown; the previous
                // report stays on screen.
                VolleyLog.e(Keys.decode((Object) ""), CategoryItem.decode((Object) "") + error.getMessage());
                Toast.makeText(getApplicationContext(), Keys.decode((Object) ""), Toast.LENGTH_SHORT).show();
                progressLayout.setVisibility(View.GONE);
                hideProgress();
            }
        });

        // Adding request to request queue
        stringRequest.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(stringRequest, requestTag);
    }

    //accepting dates and report type
    public void fetchReportForDates(final String type, final String year, final String month) {
        progressLayout.setVisibility(View.VISIBLE);
        showProgress();
        /** volley */
        StringRequest request = new StringRequest(Request.Method.POST, AppConstants.REPORT_FOR_DATES_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressLayout.setVisibility(View.GONE);
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // Fresh list before parsing, as in the other fetch methods.
                            reportItems = new ArrayList<>();
                            JSONObject res = jsonObject.getJSONObject(AppConstants.KEY_RESULT);
                            int status = res.getInt(AppConstants.KEY_STATUS);
                            // Kept only as a required-key check that routes a response lacking it
                            // to onAnswerUnreadable.
                            res.getString(AppConstants.KEY_DATE);
                            String totalamount = res.getString(AppConstants.KEY_TOTAL_AMOUNT);
                            Log.e(ChartStyle.decode(""), ChartStyle.decode("") + currencySymbol + ChartStyle.decode("") + totalamount);
                            // Built from the symbol and total amount, and shown whatever the
                            // status turns out to be.
                            currencyText.setText(ChartStyle.decode("") + currencySymbol + ChartStyle.decode("") + totalamount);
                            totalAmountText.setText(currencySymbol + ChartStyle.decode("") + totalamount + ChartStyle.decode(""));
                            reportText.setText(type + ChartStyle.decode(""));

                            /**
                             * Status 1 means the report items are present
                             */
                            if (status == 1) {
                                JSONArray jArray = res.getJSONArray(AppConstants.KEY_DATA);
                                // Every data entry becomes a ReportItem, with optString turning
                                // absent fields into empty strings.
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jItem = jArray.getJSONObject(i);
                                    reportItems.add(new ReportItem(jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ChartStyle.decode("")),

                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(ChartStyle.decode(""))

                                    ));
                                }
                                Log.e(ChartStyle.decode(""), ChartStyle.decode("") + reportItems.size());
                                // Shows the list only when at least one item was parsed.
                                if (reportItems.size() != 0) {
                                    noDataLayout.setVisibility(View.GONE);
                                    reportAdapter = new TransactionAdapter(ReportsActivity.this, reportItems, emptyText);
                                    reportList.setAdapter(reportAdapter);
                                    reportList.setVisibility(View.VISIBLE);
                                } else {
                                    reportList.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }


                            }

                            else {
                                noDataLayout.setVisibility(View.VISIBLE);
                                reportList.setVisibility(View.GONE);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // Reached when the JSON is malformed or a required key is missing.
                            onAnswerUnreadable();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e(StringLookup.lookup(""), ChartStyle.decode("") + error.getMessage());
                // Only a toast and hidden progress views change on error; list and totals keep
                // their old values.
                Toast.makeText(getApplicationContext(), StringLookup.lookup(""), Toast.LENGTH_SHORT).show();
                progressLayout.setVisibility(View.GONE);
                hideProgress();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Four form fields are sent; the keys come from decode calls, so the server
                // contract lives in those strings.
                Map<String, String> params = new HashMap<>();
                params.put(ChartStyle.decode(""), type);
                params.put(ChartStyle.decode(""), year);
                params.put(ChartStyle.decode(""), month);
                params.put(ChartStyle.decode(""), MainActivity.userId);
                Log.e(ChartStyle.decode(""), ChartStyle.decode("") + params);
                return params;
            }
        };
        // Adding request to request queue
        request.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(request, requestTag);
    }

    // For the type and user defined time interval
    public void fetchReportByFilter(final String reportType, final String dateFrom, final String dateTo) {
        progressLayout.setVisibility(View.VISIBLE);
        showProgress();
        /** volley */
        StringRequest request = new StringRequest(Request.Method.POST, AppConstants.REPORT_BY_FILTER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressLayout.setVisibility(View.GONE);
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // Fresh list per response, discarded if parsing fails part way.
                            reportItems = new ArrayList<>();
                            JSONObject res = jsonObject.getJSONObject(AppConstants.KEY_RESULT);
                            int status = res.getInt(AppConstants.KEY_STATUS);
                            // Required only for validation; its absence makes the response
                            // unreadable.
                            res.getString(AppConstants.KEY_DATE);
                            String totalamount = res.getString(AppConstants.KEY_TOTAL_AMOUNT);
                            Log.e(ChartStyle.decode(""), StringLookup.lookup("") + currencySymbol + ChartStyle.decode("") + totalamount);
                            // Written before the status is checked, so the totals refresh even for
                            // an empty range.
                            currencyText.setText(StringLookup.lookup("") + currencySymbol + ChartStyle.decode("") + totalamount);
                            totalAmountText.setText(currencySymbol + StringLookup.lookup("") + totalamount + ChartStyle.decode(""));
                            reportText.setText(reportType + StringLookup.lookup(""));

                            /**
                             * Status 1 means the report items are present
                             */
                            if (status == 1) {
                                JSONArray jArray = res.getJSONArray(AppConstants.KEY_DATA);
                                // One ReportItem per array element, with empty strings for any
                                // absent fields.
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jItem = jArray.getJSONObject(i);
                                    reportItems.add(new ReportItem(jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(StringLookup.lookup("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(StringLookup.lookup("")),

                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(StringLookup.lookup("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(StringLookup.lookup("")),
                                            jItem.optString(ChartStyle.decode("")),
                                            jItem.optString(StringLookup.lookup(""))

                                    ));
                                }
                                Log.e(ChartStyle.decode(""), StringLookup.lookup("") + reportItems.size());
                                // A non-empty result gets a new adapter; an empty one shows the
                                // no-data layout.
                                if (reportItems.size() != 0) {
                                    noDataLayout.setVisibility(View.GONE);
                                    reportAdapter = new TransactionAdapter(ReportsActivity.this, reportItems, emptyText);
                                    reportList.setAdapter(reportAdapter);
                                    reportList.setVisibility(View.VISIBLE);
                                } else {
                                    reportList.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }


                            }

                            else {
                                noDataLayout.setVisibility(View.VISIBLE);
                                reportList.setVisibility(View.GONE);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // Same fallback for malformed JSON or missing required keys.
                            onAnswerUnreadable();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e(CategoryItem.decode((Object) ""), Keys.decode((Object) "") + error.getMessage());
                Toast.makeText(getApplicationContext(), CategoryItem.decode((Object) ""), Toast.LENGTH_SHORT).show();
                progressLayout.setVisibility(View.GONE);
                hideProgress();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(ReportItem.decode((Object) ""), reportType);
                params.put(ReportItem.decode((Object) ""), dateFrom);
                params.put(ReportItem.decode((Object) ""), dateTo);
                // The user id is read from MainActivity when Volley builds the body.
                params.put(ReportItem.decode((Object) ""), MainActivity.userId);
                Log.e(ReportItem.decode((Object) ""), ReportItem.decode((Object) "") + params);
                return params;
            }
        };
        // Adding request to request queue
        request.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(request, requestTag);
    }


}
