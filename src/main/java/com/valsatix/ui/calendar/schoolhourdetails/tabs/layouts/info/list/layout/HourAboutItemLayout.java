/*
 * Grid view of the hour's facts that binds one description view per fact once inflation completes.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.DescriptionTextView;

/**
 * The hour's facts in a grid: one column on phones, two on tablets (setColumnCount).
 */
public class HourAboutItemLayout extends GridLayout {

    @BindView(R.id.dtv_date) public DescriptionTextView dtvDate;
    @BindView(R.id.dtv_duration) public DescriptionTextView dtvDuration;
    @BindView(R.id.dtv_classroom) public DescriptionTextView dtvClassroom;
    /**
     * Field names and view ids differ here: dtvCourse binds dtv_subject and dtvSequenceOfLesson
     * binds dtv_consecutive_hour, so search by id when editing the XML.
     */
    @BindView(R.id.dtv_subject) public DescriptionTextView dtvCourse;
    @BindView(R.id.dtv_consecutive_hour) public DescriptionTextView dtvSequenceOfLesson;

    public HourAboutItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow super so the five views already exist; they are null before it.
        ButterKnife.bind(this);
    }
}
