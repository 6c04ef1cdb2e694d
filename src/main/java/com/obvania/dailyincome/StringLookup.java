package com.obvania.dailyincome;

public final class StringLookup {

    // Walks the text from the end, XOR-ing characters alternately with 0x22 and 0x32
    public static String lookup(Object nameString) {
        String name = (String) nameString;
        char[] chars = new char[name.length()];
        for (int i = name.length() - 1; i >= 0; ) {
            chars[i] = (char) (name.charAt(i) ^ '"');
            i--;
            if (i < 0) {
                break;
            }
            chars[i] = (char) (name.charAt(i) ^ '2');
            i--;
        }

        return new String(chars);
    }

}
