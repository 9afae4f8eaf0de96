package com.valsatix.ui.absences.list.layout.absence;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.valsatix.faculty.R;
import com.valsatix.view.MultiLineTextView;

public class BaseAbsenceLayout_ViewBinding implements Unbinder {
    private BaseAbsenceLayout target;
    private View source;

    public BaseAbsenceLayout_ViewBinding(BaseAbsenceLayout target, View source) {
        this.target = target;
        target.tvTitle = c_2.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = c_2.b(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.layoutArrow = c_2.b(source, R.id.layout_arrow, "field 'layoutArrow'", ViewGroup.class);
        target.layoutMainIcon = c_2.b(source, R.id.layout_main_icon, "field 'layoutMainIcon'", ViewGroup.class);
        target.layoutAttachments = c_2.b(source, R.id.layout_attachments, "field 'layoutAttachments'", ViewGroup.class);
        target.tvAbsenceHours = c_2.b(source, R.id.tv_absence_hours, "field 'tvAbsenceHours'", MultiLineTextView.class);
        target.tvExcuseDescription = c_2.b(source, R.id.tv_excuse_description, "field 'tvExcuseDescription'", TextView.class);
        (this.source = source).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void a() {
                target.onClick();
            }
        });
    }
}
