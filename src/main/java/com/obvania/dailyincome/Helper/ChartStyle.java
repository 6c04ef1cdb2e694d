package com.obvania.dailyincome.Helper;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ChartStyle {


    /**
     * determines if the label is enabled or not
     */
    protected boolean enabled = true;

    /**
     * the offset on the y-axis
     */
    protected float yOffset = 5f;

    /**
     * the offset on the x-axis
     */
    protected float xOffset = 5f;

    /**
     * the typeface used for the labels
     */
    protected Typeface typeface = null;

    /**
     * the text size of the labels
     */
    protected float textSize = Utils.convertDpToPixel(10f);

    /**
     * the text color of the labels
     */
    protected int textColor = Color.BLACK;

    /**
     * returns true if the labels of this ChartStyle are enabled,
     * false if not
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * enabled/disable all labels of the chart
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * the offset on the x-axis
     */
    public float getXOffset() {
        return xOffset;
    }

    /**
     * sets the x-axis offset for this ChartStyle, given in dp
     */
    public void setXOffset(float xOffset) {
        this.xOffset = Utils.convertDpToPixel(xOffset);
    }

    /**
     * the offset on the y-axis
     */
    public float getYOffset() {
        return yOffset;
    }

    /**
     * sets the y-axis offset for this ChartStyle, given in dp
     */
    public void setYOffset(float yOffset) {
        this.yOffset = Utils.convertDpToPixel(yOffset);
    }

    /**
     * returns the Typeface used for drawing the labels of this ChartStyle
     */
    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * sets the Typeface for the labels
     */
    public void setTypeface(Typeface tf) {
        this.typeface = tf;
    }

    /**
     * returns the text size that the labels are set to be drawn with
     */
    public float getTextSize() {
        return textSize;
    }

    /**
     * sets the text size of the labels in dp, clamped to 6-24
     */
    public void setTextSize(float size) {
        if (size > 24f)
            size = 24f;
        if (size < 6f)
            size = 6f;
        this.textSize = Utils.convertDpToPixel(size);
    }

    /**
     * returns the text color of the labels
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * sets the text color of the labels
     */
    public void setTextColor(int color) {
        this.textColor = color;
    }


    // Reverses the alternating per-character XOR used on the app's encoded string literals.
    public static String decode(Object obj) {
        String s1 = (String) obj;
        char[] temp = new char[s1.length()] ;
        for (int i = s1.length() - 1; i >= 0; i--) {
            temp[i] = (char) (s1.charAt(i) ^ 39) ;
            if (i-- <= 0)
                break;
            temp[i] = (char) (s1.charAt(i) ^ 27) ;
        }
        return new String(temp);
    }
}
