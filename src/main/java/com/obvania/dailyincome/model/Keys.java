package com.obvania.dailyincome.model;

/** One category's share of the home summary. */
public class Keys {

    private final String amount, categoryName;

    public Keys(String amount, String categoryName) {
        this.amount = amount;
        this.categoryName = categoryName;
    }

    // The app's encoded string literals are kept as they are.
    public static String decode(Object obj) {
        return (String) obj;
    }
}
