package com.valsatix.ui.evaluations.list.layout;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.valsatix.faculty.R;

/**
 * Sets EvaluationItemLayout's text views by view id. Each lookup also receives the field's name as
 * a description.
 */
public class EvaluationItemLayout_ViewBinding implements Unbinder {

    private EvaluationItemLayout target;

    public EvaluationItemLayout_ViewBinding(EvaluationItemLayout target, View source) {
        this.target = target;

        target.course = c_2.b(source, R.id.tv_course, "field 'course'", TextView.class);
        target.description = c_2.b(source, R.id.tv_description, "field 'description'", TextView.class);
        target.grade = c_2.b(source, R.id.tv_grade, "field 'grade'", TextView.class);
        target.monthName = c_2.b(source, R.id.tv_month_name, "field 'monthName'", TextView.class);
        target.dayNumber = c_2.b(source, R.id.tv_day_number, "field 'dayNumber'", TextView.class);

        Context context = source.getContext();
        // beigeColor takes the value R.color.colorPrimary resolves to in the layout's context.
        target.beigeColor = android.support.v4.content.a_2.c(context, R.color.colorPrimary);
    }
}
