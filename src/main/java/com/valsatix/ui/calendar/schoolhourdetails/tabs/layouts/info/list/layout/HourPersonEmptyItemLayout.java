/*
 * A person row with no fields of its own; binding only applies HourItemLayout's background, chosen
 * from viewType and isLast.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.content.Context;
import android.util.AttributeSet;

public class HourPersonEmptyItemLayout extends HourItemLayout {

    public HourPersonEmptyItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
