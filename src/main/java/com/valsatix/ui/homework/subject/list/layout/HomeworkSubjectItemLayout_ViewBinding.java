/*
 * Connects HomeworkSubjectItemLayout to its subject text, description text and status button, and
 * clears them again on unbind. Each lookup fails when its id is missing or has the wrong type.
 */
package com.valsatix.ui.homework.subject.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class HomeworkSubjectItemLayout_ViewBinding implements Unbinder {

    private HomeworkSubjectItemLayout target;

    public HomeworkSubjectItemLayout_ViewBinding(HomeworkSubjectItemLayout target, View source) {
        this.target = target;

        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // The button must be a HomeworkSubjectButton, because the layout calls setState on it. A
        // plain view with this id makes binding fail.
        target.button = Utils.findRequiredViewAsType(source, R.id.homework_assignment_bt, "field 'button'", HomeworkSubjectButton.class);
    }

    @Override
    public void unbind() {
        HomeworkSubjectItemLayout target = this.target;
        // A second unbind throws because target was already cleared. Fields are nulled only after
        // target is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubject = null;
        target.tvDescription = null;
        target.button = null;
    }
}
