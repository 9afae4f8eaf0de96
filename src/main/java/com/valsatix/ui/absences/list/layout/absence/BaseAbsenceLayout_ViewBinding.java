/*
 * Looks up each required child view of the source by id and assigns it to the matching field of
 * the layout. A missing view or one of the wrong type makes findRequiredViewAsType throw. It also
 * attaches a debouncing click listener on the source that calls the layout's onClick. unbind
 * reverses all of this: it clears the fields and the listener, and a second call throws.
 */
package com.valsatix.ui.absences.list.layout.absence;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.MultiLineTextView;

public class BaseAbsenceLayout_ViewBinding implements Unbinder {
    private BaseAbsenceLayout target;
    private View source;

    public BaseAbsenceLayout_ViewBinding(BaseAbsenceLayout target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.layoutArrow = Utils.findRequiredViewAsType(source, R.id.layout_arrow, "field 'layoutArrow'", ViewGroup.class);
        target.layoutMainIcon = Utils.findRequiredViewAsType(source, R.id.layout_main_icon, "field 'layoutMainIcon'", ViewGroup.class);
        target.layoutAttachments = Utils.findRequiredViewAsType(source, R.id.layout_attachments, "field 'layoutAttachments'", ViewGroup.class);
        target.tvAbsenceHours = Utils.findRequiredViewAsType(source, R.id.tv_absence_hours, "field 'tvAbsenceHours'", MultiLineTextView.class);
        target.tvExcuseDescription = Utils.findRequiredViewAsType(source, R.id.tv_excuse_description, "field 'tvExcuseDescription'", TextView.class);
        (this.source = source).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        BaseAbsenceLayout target = this.target;
        // target is cleared before the fields, so a second unbind fails immediately instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.layoutArrow = null;
        target.layoutMainIcon = null;
        target.layoutAttachments = null;
        target.tvAbsenceHours = null;
        target.tvExcuseDescription = null;

        // Removing the listener stops the source view from keeping this binding and its target
        // reachable through the click handler.
        source.setOnClickListener(null);
        source = null;
    }
}
