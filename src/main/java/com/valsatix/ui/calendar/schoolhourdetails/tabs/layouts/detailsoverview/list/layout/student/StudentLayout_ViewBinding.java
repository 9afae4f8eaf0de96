/*
 * ButterKnife binding for StudentLayout that first lets BaseStudentLayout_ViewBinding bind the
 * shared views, then finds the first button, second button and time label and wires their clicks.
 * Taps on the first button and on the time label both run onFirstButtonClick, taps on the second
 * button run onSecondButtonClick, and the views found are also kept in fields of this binding.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.base.BaseStudentLayout_ViewBinding;

public class StudentLayout_ViewBinding extends BaseStudentLayout_ViewBinding {
    private StudentLayout target;

    private View firstButtonView;
    private View secondButtonView;
    private View timeButtonView;

    public StudentLayout_ViewBinding(StudentLayout target, View source) {
        // Base fields are bound first, so they are ready before any listener below can fire.
        super(target, source);

        this.target = target;

        View view;

        // findRequiredView throws if the id is absent, using this text to name the field and
        // method in the error.
        view = Utils.findRequiredView(source, R.id.iv_button_first, "field 'firstButton' and method 'onFirstButtonClick'");
        target.firstButton = view;
        firstButtonView = view;
        // DebouncingOnClickListener ignores a further click that comes in before the current frame
        // ends, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFirstButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_button_second, "field 'secondButton' and method 'onSecondButtonClick'");
        target.secondButton = view;
        secondButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSecondButtonClick();
            }
        });
        // The time label reuses the first button's handler, so tapping the shown time acts like
        // the first button.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'timeButton' and method 'onFirstButtonClick'");
        target.timeButton = view;
        timeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFirstButtonClick();
            }
        });
    }
}
