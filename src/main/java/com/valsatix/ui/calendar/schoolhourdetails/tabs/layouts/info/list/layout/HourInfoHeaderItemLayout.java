/*
 * A plain AppCompatTextView subtype used as the header row view; HourInfoHeaderHolder sets its
 * text from a resource id.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class HourInfoHeaderItemLayout extends AppCompatTextView {

    public HourInfoHeaderItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
