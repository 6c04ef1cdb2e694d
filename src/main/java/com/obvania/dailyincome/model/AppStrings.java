package com.obvania.dailyincome.model;

public final class AppStrings {

    // The app's encoded string literals are kept as they are.
    public static String decode(Object obj) {
        return (String) obj;
    }
}
