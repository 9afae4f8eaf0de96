/*
 * Binds the row's five text views by id and resolves colorPrimary into beigeColor through the
 * source view's context. unbind clears the view fields and drops the target, so it can run only
 * once.
 */
package com.valsatix.ui.evaluations.list.layout;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class EvaluationItemLayout_ViewBinding implements Unbinder {

    private EvaluationItemLayout target;

    public EvaluationItemLayout_ViewBinding(EvaluationItemLayout target, View source) {
        this.target = target;

        target.course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'course'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
        target.grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'grade'", TextView.class);
        target.monthName = Utils.findRequiredViewAsType(source, R.id.tv_month_name, "field 'monthName'", TextView.class);
        target.dayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'dayNumber'", TextView.class);

        Context context = source.getContext();
        // ContextCompat resolves the colour against this context the same way on every platform
        // level.
        target.beigeColor = android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        EvaluationItemLayout target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; beigeColor is a plain int and keeps its value.
        target.course = null;
        target.description = null;
        target.grade = null;
        target.monthName = null;
        target.dayNumber = null;
    }
}
