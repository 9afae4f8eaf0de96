/*
 * Formats an hour line as a bold class hour and name with a trailing separator, followed by the
 * plain time range.
 */
package com.valsatix.ui.absences.list.layout.absence.parts.hours;

import com.valsatix.ui.absences.list.model.UiAbsenceHour;
import com.valsatix.view.MultiLineTextView;
import com.valsatix.view.text.SpanBuilder;
import com.valsatix.view.text.SpanUtils;

public final class HourTextSimple extends HourTextBase {

    public HourTextSimple(MultiLineTextView view) {
        super(view);
    }

    @Override
    protected void appendHour(SpanBuilder builder, UiAbsenceHour hour) {
        builder.pushSpan(SpanUtils.boldSpan());
        appendClassHour(builder, hour);
        builder.append(" - ");
        // The separator is appended before popSpan, giving bold "3. Math - " followed by plain
        // "08:00 - 08:45".
        builder.popSpan();

        appendTime(builder, hour);
    }
}
