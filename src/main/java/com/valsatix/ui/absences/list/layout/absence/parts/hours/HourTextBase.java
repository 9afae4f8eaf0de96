/*
 * Renders the hours of an expanded absence as one text segment per hour, and hides the view when
 * there is nothing to show. bind builds each line with a fresh SpanBuilder and lets a subclass
 * decide the content through appendHour. The subclass can use the shared helpers for the
 * class-hour part and the time range.
 */
package com.valsatix.ui.absences.list.layout.absence.parts.hours;

import android.text.TextUtils;
import android.view.View;

import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.list.layout.absence.parts.AbsenceBinder;
import com.valsatix.ui.absences.list.model.UiAbsenceHour;
import com.valsatix.view.MultiLineTextView;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.text.SpanBuilder;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.List;

public abstract class HourTextBase implements AbsenceBinder {

    private final MultiLineTextView view;

    public HourTextBase(MultiLineTextView view) {
        this.view = view;
    }

    @Override
    public final void bind(final UiAbsenceData absenceData, final boolean expanded, final boolean hasArrow, final SelectionTarget selectionTarget) {
        // A collapsed row never reads the hours; it passes null to the emptiness check and goes to
        // the hidden branch.
        final List<UiAbsenceHour> hours = expanded ? absenceData.getAbsenceHours() : null;
        final boolean isEmpty = CollectionHelper.isEmpty(hours);
        if (isEmpty) {
            view.setVisibility(View.GONE);
            return;
        }

        // Cleared before appending, so each bind builds its segments from this row's hours only.
        view.clear();
        for (UiAbsenceHour hour : hours) {
            SpanBuilder builder = new SpanBuilder();
            appendHour(builder, hour);
            // Each hour becomes its own segment, ellipsized at its end if it does not fit. For
            // example, three hours yield three segments.
            view.appendSegment(builder.build(), TextUtils.TruncateAt.END);
        }
        // Made visible only after the content is built, since an earlier bind may have hidden it.
        view.setVisibility(View.VISIBLE);
    }

    protected abstract void appendHour(SpanBuilder builder, UiAbsenceHour hour);

    /**
     * Produces the class hour, a period and a space, then the class name, for example "3. Math".
     */
    protected static void appendClassHour(SpanBuilder builder, UiAbsenceHour hour) {
        builder.append(hour.getClassHour());
        builder.append(". ");
        builder.append(hour.getClassName());
    }

    /**
     * Produces the start and end times joined by " - ", for example "08:00 - 08:45".
     */
    protected static void appendTime(SpanBuilder builder, UiAbsenceHour hour) {
        builder.append(hour.getTimeFrom());
        builder.append(" - ");
        builder.append(hour.getTimeTo());
    }
}
