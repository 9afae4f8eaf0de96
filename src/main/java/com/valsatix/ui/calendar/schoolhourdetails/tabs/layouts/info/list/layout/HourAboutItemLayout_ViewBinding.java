/*
 * Wires an HourAboutItemLayout to the five description views inside its inflated view and clears
 * them again. The constructor looks each view up by id and type, and unbind nulls the fields and
 * drops the target, so a second unbind throws.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.DescriptionTextView;

public class HourAboutItemLayout_ViewBinding implements Unbinder {

    private HourAboutItemLayout target;

    public HourAboutItemLayout_ViewBinding(HourAboutItemLayout target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or holds another view type, so the
        // layout must contain all five ids as DescriptionTextView.
        target.dtvDate = Utils.findRequiredViewAsType(view, R.id.dtv_date, "field 'dtvDate'", DescriptionTextView.class);
        target.dtvDuration = Utils.findRequiredViewAsType(view, R.id.dtv_duration, "field 'dtvDuration'", DescriptionTextView.class);
        target.dtvClassroom = Utils.findRequiredViewAsType(view, R.id.dtv_classroom, "field 'dtvClassroom'", DescriptionTextView.class);
        // The field and id names differ here: dtvCourse reads R.id.dtv_subject and
        // dtvSequenceOfLesson reads R.id.dtv_consecutive_hour.
        target.dtvCourse = Utils.findRequiredViewAsType(view, R.id.dtv_subject, "field 'dtvCourse'", DescriptionTextView.class);
        target.dtvSequenceOfLesson = Utils.findRequiredViewAsType(view, R.id.dtv_consecutive_hour, "field 'dtvSequenceOfLesson'", DescriptionTextView.class);
    }

    @Override
    public void unbind() {
        HourAboutItemLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dtvDate = null;
        target.dtvDuration = null;
        target.dtvClassroom = null;
        target.dtvCourse = null;
        target.dtvSequenceOfLesson = null;
    }
}
