/*
 * Header text source holding a fixed string and ignoring the given Resources; the public
 * constructor always requests upper-casing.
 */
package com.valsatix.ui.base.list;

import android.content.res.Resources;

public class StringHeaderText implements HeaderTextSource {

    private final String text;
    private final boolean upperCase;

    public StringHeaderText(String text) {
        this(text, true);
    }

    private StringHeaderText(String text, boolean upperCase) {
        this.text = text;
        this.upperCase = upperCase;
    }

    @Override
    public final String resolveText(Resources resources) {
        // A null text here makes ListHeaderTextView's toUpperCase call throw NullPointerException.
        return text;
    }

    @Override
    public final boolean isUpperCase() {
        return upperCase;
    }

}
