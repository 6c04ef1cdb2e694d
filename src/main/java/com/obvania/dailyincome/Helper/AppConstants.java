/*
 * Holds the app's shared string constants: preference keys and a preferences file name decoded at
 * class initialization, server endpoint URLs built from one base address, and plain response key
 * names. The decoded keys come from AppUtils.decode and CategoryItem.decode, so their text exists
 * only once AppConstants has been loaded. The URLs are fixed once per process at that load. The
 * key names are compile-time constants copied into the classes that read them.
 */
package com.obvania.dailyincome.Helper;

public class AppConstants {

    /**
     * Decoded once each, in textual order, when the class is initialized. The final ones cannot be
     * reassigned, while the non-final public ones below can be changed at runtime by any class.
     */
    public static final String PREF_KEY_C = AppUtils.decode((Object) "");
    public static final String PREF_KEY_B = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    public static final String PREF_KEY_L = AppUtils.decode((Object) "");

    /**
     * Built from a decoded format pattern filled with one decoded argument, then a decoded suffix.
     * It must stay declared above the keys that read it, because Java rejects a forward reference
     * to a static field in an initializer.
     */
    public static final String formatTemplate = String.format(com.obvania.dailyincome.model.CategoryItem.decode((Object) ""), AppUtils.decode((Object) "")) + com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    /**
     * Each of these keys is formatTemplate followed by its own decoded suffix. Inserting at index
     * 0 of an empty builder is the same as appending, so the result is the template plus the
     * suffix.
     */
    public static String PREF_KEY_I = new StringBuilder().insert(0, formatTemplate).append(AppUtils.decode((Object) "")).toString();

    public static String PREF_KEY_K = new StringBuilder().insert(0, formatTemplate).append(com.obvania.dailyincome.model.CategoryItem.decode((Object) "")).toString();


    public static String PREF_KEY_CC = new StringBuilder().insert(0, formatTemplate).append(AppUtils.decode((Object) "")).toString();

    public static String PREF_KEY_U = new StringBuilder().insert(0, formatTemplate).append(com.obvania.dailyincome.model.CategoryItem.decode((Object) "")).toString();


    public static String PREF_KEY_II = new StringBuilder().insert(0, formatTemplate).append(AppUtils.decode((Object) "")).toString();

    public static String PREF_KEY_JJ = new StringBuilder().insert(0, formatTemplate).append(com.obvania.dailyincome.model.CategoryItem.decode((Object) "")).toString();


    public static String PREF_KEY_KK = new StringBuilder().insert(0, formatTemplate).append(AppUtils.decode((Object) "")).toString();

    public static String PREF_KEY_B2 = new StringBuilder().insert(0, formatTemplate).append(com.obvania.dailyincome.model.CategoryItem.decode((Object) "")).toString();

    public static String PREF_KEY_A = new StringBuilder().insert(0, formatTemplate).append(AppUtils.decode((Object) "")).toString();

    public static String PREF_KEY_E = new StringBuilder().insert(0, formatTemplate).append(com.obvania.dailyincome.model.CategoryItem.decode((Object) "")).toString();

    public static String PREF_KEY_U2 = new StringBuilder().insert(0, formatTemplate).append(AppUtils.decode((Object) "")).toString();

    public static String PREF_KEY_F = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    public static String PREF_KEY_G2 = AppUtils.decode((Object) "");

    public static String PREF_KEY_O = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    public static String PREF_KEY_D = AppUtils.decode((Object) "");

    public static String PREF_KEY_Z = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    public static String PREF_KEY_M = AppUtils.decode((Object) "");

    public static String PREF_KEY_FF = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    public static String PREF_KEY_E2 = AppUtils.decode((Object) "");

    public static String PREF_KEY_G = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    public static String PREF_KEY_D2 = AppUtils.decode((Object) "");

    public static String PREF_KEY_H = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    public static String PREF_KEY_A2 = AppUtils.decode((Object) "");

    public static String PREF_KEY_J = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    /**
     * File name that NavDrawerView passes to getSharedPreferences. Because it is not final, a
     * change made before that call changes which file is opened.
     */
    public static String PREFS_NAME = AppUtils.decode((Object) "");

    public static String PREF_KEY_M2 = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    // The server the app talks to: set with -Ddailyincome.server, this machine by default.
    public static final String SERVER_URL = System.getProperty("dailyincome.server", "http://127.0.0.1:8080/");

    /**
     * These are not compile-time constants: each URL is joined when AppConstants loads, so the
     * property must be set before then. Its value must also end with a slash, or the path is glued
     * straight onto the port or host.
     */
    public static final String SUMMARY_URL = SERVER_URL + "summary";
    /**
     * These three end in a slash so that text appended to them forms one more path segment.
     */
    public static final String EXPENSE_LIST_URL = SERVER_URL + "expense/list/";
    public static final String INCOME_LIST_URL = SERVER_URL + "income/list/";
    public static final String ADD_EXPENSE_URL = SERVER_URL + "expense/add";
    public static final String ADD_INCOME_URL = SERVER_URL + "income/add";
    public static final String UPDATE_TRANSACTION_URL = SERVER_URL + "transaction/update";
    public static final String DELETE_TRANSACTION_URL = SERVER_URL + "transaction/delete";
    public static final String CATEGORY_LIST_URL = SERVER_URL + "category/list/";
    public static final String ADD_CATEGORY_URL = SERVER_URL + "category/add";
    public static final String REPORT_URL = SERVER_URL + "report";
    public static final String REPORT_FOR_RANGE_URL = SERVER_URL + "report/range";
    public static final String REPORT_BY_TYPE_URL = SERVER_URL + "report/type";
    public static final String REPORT_FOR_DATES_URL = SERVER_URL + "report/dates";
    public static final String REPORT_BY_FILTER_URL = SERVER_URL + "report/filter";

    /**
     * Literal values make these compile-time constants, so classes that use them hold their own
     * copy and must be recompiled if a value here changes.
     */
    public static final String KEY_RESPONSE = "response";
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_STATUS = "status";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TOTAL = "total";
    public static final String KEY_TOTAL_EXPENSE = "total_expense";
    public static final String KEY_TOTAL_AMOUNT = "total_amount";
    public static final String KEY_TOTAL_INCOME = "total_income";
    public static final String KEY_EXPENSE_DATA = "expenses";
    public static final String KEY_INCOME_DATA = "incomes";
    public static final String KEY_CATEGORY_DATA = "categories";
    public static final String KEY_RESULT = "result";
    public static final String KEY_DATE = "date";
    public static final String KEY_DATA = "data";
    public static final String KEY_INCOME = "income";
    public static final String KEY_EXPENSE = "expense";
    public static final String KEY_BALANCE = "balance";
    public static final String KEY_SUMMARY = "summary";

}
