/*
 * Holds one shared text, defaultText, decoded once when the class is first loaded.
 */
package com.obvania.dailyincome;

import com.obvania.dailyincome.model.ReportItem;

public final class AppConstants {

    public static final String defaultText = ReportItem.decode((Object) "");

}
