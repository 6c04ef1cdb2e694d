package com.obvania.dailyincome.Helper;

public class AppConstants {

    public static final String PREF_KEY_C = AppUtils.decode((Object) "");
    public static final String PREF_KEY_B = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

    public static final String PREF_KEY_L = AppUtils.decode((Object) "");

    public static final String formatTemplate = String.format(com.obvania.dailyincome.model.CategoryItem.decode((Object) ""), AppUtils.decode((Object) "")) + com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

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

    public static String PREF_KEY_H2 = AppUtils.decode((Object) "");

    public static String PREF_KEY_M2 = com.obvania.dailyincome.model.CategoryItem.decode((Object) "");

}
