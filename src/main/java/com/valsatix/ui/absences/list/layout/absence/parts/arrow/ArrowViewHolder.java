/*
 * Inflates the expandable arrow into a row and sets its expanded state on each bind. Clicks go to
 * the selection target passed to the latest bind. addArrowView must run before bind, because bind
 * uses the arrow view without a null check and would throw NullPointerException.
 */
package com.valsatix.ui.absences.list.layout.absence.parts.arrow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.list.layout.absence.parts.AbsenceBinder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowAdder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowClickHandler;
import com.valsatix.view.ExpandableArrowView;
import com.valsatix.view.adapter.selection.SelectionTarget;

public final class ArrowViewHolder implements ArrowAdder, AbsenceBinder, ArrowClickHandler {

    private ExpandableArrowView arrowView;

    /**
     * Null until the first bind; until then, handleClick does nothing.
     */
    private SelectionTarget clickHandler;

    @Override
    public void addArrowView(final ViewGroup container) {
        arrowView = (ExpandableArrowView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.partial_layout_expandable_arrow, container, false);

        container.addView(arrowView);
    }

    @Override
    public void bind(final UiAbsenceData absenceData, final boolean expanded, final boolean hasArrow, final SelectionTarget selectionTarget) {
        clickHandler = selectionTarget;

        // With hasArrow, the arrow first snaps to the opposite state so that animateExpanded
        // visibly moves it. For example, expanded true jumps to collapsed and then animates open.
        // Without hasArrow, the state is set with no animation.
        if (hasArrow) {
            arrowView.setExpandedImmediately(!expanded);
            arrowView.animateExpanded(expanded);
        } else {
            arrowView.setExpandedImmediately(expanded);
        }
    }

    @Override
    public void handleClick() {
        if (clickHandler != null) {
            clickHandler.onSelectionClick();
        }
    }
}
