package com.obvania.dailyincome.Helper;

/** The server's JSON keys; a key that AppConstants names too takes its value there. */
public final class JsonKeys {

    public static final String RESPONSE = AppConstants.KEY_RESPONSE;
    public static final String SUCCESS = AppConstants.KEY_SUCCESS;
    public static final String MESSAGE = AppConstants.KEY_MESSAGE;
    public static final String TOTAL = AppConstants.KEY_TOTAL;
    public static final String DATA = AppConstants.KEY_DATA;

    public static final String KEY_RESPONSE = AppConstants.KEY_RESPONSE;
    public static final String KEY_STATUS = AppConstants.KEY_STATUS;
    public static final String KEY_MESSAGE = AppConstants.KEY_MESSAGE;
    public static final String KEY_TOTAL = AppConstants.KEY_TOTAL;
    public static final String KEY_CATEGORIES = AppConstants.KEY_CATEGORY_DATA;
    public static final String KEY_INCOME = "income";
    public static final String KEY_EXPENSE = "expense";
    public static final String KEY_BALANCE = "balance";
    public static final String KEY_SUMMARY = "summary";
}
