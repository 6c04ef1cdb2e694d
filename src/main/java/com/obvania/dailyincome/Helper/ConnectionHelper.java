package com.obvania.dailyincome.Helper;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import java.util.Calendar;

public class ConnectionHelper {

    // The id the server keeps this device's data under; empty until the device gives one.
    public static String deviceId = "";

    final Activity activity;

    public ConnectionHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void showNetworkError(Activity activity) {
        activity.runOnUiThread(new ShowOfflineDialog(activity));
    }

    // Lets the user pick a date, written into the given view.
    public void showDatePicker(TextView textView) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(activity, new DateSetListener(this, textView),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
