package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.content.Context;
import android.support.v7.widget.x;
import android.util.AttributeSet;

public class HourInfoHeaderItemLayout extends x {

    /**
     * Only the XML inflation constructor is provided.
     */
    public HourInfoHeaderItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
