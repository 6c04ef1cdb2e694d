// Stand-in for the chart library's PercentFormatter (not served by a registry): a share as "12.5 %".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("0.0");

    public String getFormattedValue(float percent) {
        return format.format(percent) + " %";
    }
}
