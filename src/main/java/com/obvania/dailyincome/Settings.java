/*
 * Holds app-wide constants: a debug switch, a version number, key names, a server address and
 * format text. Several of them are decoded by helper classes when Settings first loads.
 */
package com.obvania.dailyincome;

import com.obvania.dailyincome.Helper.AppUtils;
import com.obvania.dailyincome.Helper.ChartStyle;

public final class Settings {
    /**
     * As compile-time constants, debugMode and appVersion are copied into the code that reads
     * them, so changing them needs a rebuild of those classes.
     */
    public static final boolean debugMode = false;

    public static final int appVersion = 1;

    public static final String tokenKey = ChartStyle.decode("");
    public static final String userIdKey = AppUtils.decode("");
    public static final String loginKey = "";
    public static final String serverUrl = ChartStyle.decode("");

    public static final String sharedPrefName = "";
    public static final String authHeader = AppUtils.decode("");
    public static final String dateFormat = ChartStyle.decode("");
    public static final String languageKey = AppUtils.decode("");
    public static final String hostName = ChartStyle.decode("");

}
