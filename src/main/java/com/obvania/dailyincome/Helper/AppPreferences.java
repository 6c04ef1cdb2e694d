/*
 * Holds one static SharedPreferences handle. init must run before getPrefs, which otherwise
 * returns null.
 */
package com.obvania.dailyincome.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private static final String PREFS_NAME = ChartStyle.decode("");
    private static SharedPreferences prefs;

    public static SharedPreferences getPrefs() {
        return prefs;
    }

    public static void init(Context context) {
        // The file name is decoded on every call, and the file is private to the app.
        prefs = context.getSharedPreferences(AppUtils.decode((Object) ""), Context.MODE_PRIVATE);
    }
}
