/*
 * Formats an hour line as a bold class hour and name, then the absence state text and the time
 * range.
 */
package com.valsatix.ui.absences.list.layout.absence.parts.hours;

import com.valsatix.ui.absences.list.model.UiAbsenceHour;
import com.valsatix.view.MultiLineTextView;
import com.valsatix.view.text.SpanBuilder;
import com.valsatix.view.text.SpanUtils;

public final class HourWithStateText extends HourTextBase {

    public HourWithStateText(MultiLineTextView view) {
        super(view);
    }

    @Override
    protected void appendHour(SpanBuilder builder, UiAbsenceHour hour) {
        builder.pushSpan(SpanUtils.boldSpan());
        appendClassHour(builder, hour);
        builder.popSpan();
        // Here the separator is appended after popSpan, so only "3. Math" is bold. The state, ", "
        // and "08:00 - 08:45" follow.
        builder.append(" - ");

        builder.append(hour.getAbsenceState());
        builder.append(", ");
        appendTime(builder, hour);
    }
}
