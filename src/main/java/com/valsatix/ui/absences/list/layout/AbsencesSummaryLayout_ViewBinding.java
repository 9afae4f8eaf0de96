/*
 * Fills an AbsencesSummaryLayout after inflation. It looks up the three text views and the arrow,
 * sets the root view's click handler, and loads the color, spacing and three strings from
 * resources. unbind clears the four view fields and the click listener, and can run only once.
 */
package com.valsatix.ui.absences.list.layout;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.ExpandableArrowView;
import com.valsatix.view.MultiLineTextView;

public class AbsencesSummaryLayout_ViewBinding implements Unbinder {

    private AbsencesSummaryLayout target;
    private View view;

    public AbsencesSummaryLayout_ViewBinding(final AbsencesSummaryLayout target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class.
        target.tvUnmanaged = Utils.findRequiredViewAsType(source, R.id.absences_summary_unmanaged, "field 'tvUnmanaged'", MultiLineTextView.class);
        target.tvExcused = Utils.findRequiredViewAsType(source, R.id.absences_summary_excused, "field 'tvExcused'", MultiLineTextView.class);
        target.tvUnexcused = Utils.findRequiredViewAsType(source, R.id.absences_summary_unexcused, "field 'tvUnexcused'", MultiLineTextView.class);
        target.expandableArrow = Utils.findRequiredViewAsType(source, R.id.expandable_arrow, "field 'expandableArrow'", ExpandableArrowView.class);
        // The click handler has no id, so it goes on the root view itself, which makes the whole
        // row clickable.
        view = source;
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v)
            {
                target.onClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resource values are copied into plain fields once, here, from the view's context.
        target.classColor = android.support.v4.content.ContextCompat.getColor(context, R.color.text_gray_darker);
        target.expandedTextSpacing = res.getDimensionPixelSize(R.dimen.absences_summary_expanded_spacing);
        target.unmanagedString = res.getString(R.string.absences_summary_unmanaged);
        target.excusedString = res.getString(R.string.absences_summary_excused);
        target.unexcusedString = res.getString(R.string.absences_summary_unexcused);
    }

    @Override
    public void unbind() {
        AbsencesSummaryLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUnmanaged = null;
        target.tvExcused = null;
        target.tvUnexcused = null;
        target.expandableArrow = null;

        // Only the listener and the view fields are cleared; the loaded strings, color and spacing
        // stay on the layout.
        view.setOnClickListener(null);
        view = null;
    }
}
