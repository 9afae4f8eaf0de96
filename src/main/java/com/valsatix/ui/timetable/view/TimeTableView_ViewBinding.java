/*
 * Assigns TimeTableView's color and dimension fields from resources: colors resolved through
 * ContextCompat against the context, dimensions as pixel sizes.
 */
package com.valsatix.ui.timetable.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.valsatix.faculty.R;

public class TimeTableView_ViewBinding implements Unbinder {

    /**
     * Takes the view whose context provides the resources and passes that context on.
     */
    @Deprecated
    public TimeTableView_ViewBinding(TimeTableView target, View source) {
        this(target, source.getContext());
    }

    private TimeTableView_ViewBinding(TimeTableView target, Context context) {
        Resources res = context.getResources();
        // Each field receives the resource named in its annotation on TimeTableView.
        target.textColor = ContextCompat.getColor(context, R.color.class_grades_info_text);
        target.highlightedTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        target.lineColor = ContextCompat.getColor(context, R.color.absences_divider_line);
        target.highlightedDayColor = ContextCompat.getColor(context, R.color.time_table_highlighted_day);
        target.schoolHourBgColor = ContextCompat.getColor(context, R.color.time_table_school_hour_bg);
        target.schoolHourDarkBgColor = ContextCompat.getColor(context, R.color.time_table_school_hour_dark_bg);
        target.floatingEventBgColor = ContextCompat.getColor(context, R.color.trans_black_5);
        target.floatingEventTextColor = ContextCompat.getColor(context, R.color.time_table_floating_text_gray);
        target.timeLineColor = ContextCompat.getColor(context, R.color.time_table_line_gray);
        target.touchedDayColor = ContextCompat.getColor(context, R.color.trans_black_10);
        target.editIconGrayColor = ContextCompat.getColor(context, R.color.text_gray);
        target.markerBgColor = ContextCompat.getColor(context, R.color.timetable_marker);
        // getDimensionPixelSize rounds to whole pixels, and any non-zero size becomes at least one
        // pixel.
        target.fontSize = res.getDimensionPixelSize(R.dimen.time_table_font_size);
        target.textPadding = res.getDimensionPixelSize(R.dimen.time_table_text_padding);
        target.hoursWidth = res.getDimensionPixelSize(R.dimen.time_table_hours_width);
        target.breakHeight = res.getDimensionPixelSize(R.dimen.time_table_break_height);
        target.thinLineWidth = res.getDimensionPixelSize(R.dimen.time_table_thin_line_width);
        target.timeLineWidth = res.getDimensionPixelSize(R.dimen.time_table_time_line_width);
        target.timeLineCircleRadius = res.getDimensionPixelSize(R.dimen.time_table_time_line_circle_radius);
        target.markerCollapsedSize = res.getDimensionPixelSize(R.dimen.time_table_marker_side);
        target.markerFontSize = res.getDimensionPixelSize(R.dimen.time_table_marker_text_size);
    }

    @Override
    public void unbind() {
    }
}
