package com.obvania.dailyincome.Helper;

public final class StringCodec {

    // The app's encoded string literals are kept as they are.
    public static String decodeText(Object obj) {
        return (String) obj;
    }
}
