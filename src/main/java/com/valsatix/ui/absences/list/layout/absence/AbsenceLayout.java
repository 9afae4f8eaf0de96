/*
 * Shows one absence row whose date icon, arrow and hours text come from reusable parts plugged
 * into the base layout's hooks. One DateViewHolder acts as both the icon renderer and an item
 * binder. One ArrowViewHolder acts as arrow adder, click handler and binder. So each part builds
 * its view during the base onFinishInflate and then updates that same view on every bind.
 */
package com.valsatix.ui.absences.list.layout.absence;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.absences.list.layout.absence.parts.AbsenceBinder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowAdder;
import com.valsatix.ui.absences.list.layout.absence.parts.ArrowClickHandler;
import com.valsatix.ui.absences.list.layout.absence.parts.DateViewAdder;
import com.valsatix.ui.absences.list.layout.absence.parts.arrow.ArrowViewHolder;
import com.valsatix.ui.absences.list.layout.absence.parts.date.DateViewHolder;
import com.valsatix.ui.absences.list.layout.absence.parts.hours.HourWithStateText;

import java.util.Arrays;
import java.util.List;

/**
 * Predstavitev odsotnosti
 */

public class AbsenceLayout extends BaseAbsenceLayout {
    /**
     * Both holders are created by field initialisers, so they already exist when the base
     * onFinishInflate calls the hooks below.
     */
    private final DateViewHolder dateViewHolder = new DateViewHolder();
    private final ArrowViewHolder arrowViewHolder = new ArrowViewHolder();

    public AbsenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final DateViewAdder getIconRenderer() {
        return dateViewHolder;
    }

    @Override
    protected final List<AbsenceBinder> createItemRenderers() {
        // Called from the base onFinishInflate after ButterKnife has bound the views, so
        // tvAbsenceHours is already set when HourWithStateText receives it.
        return Arrays.asList(dateViewHolder,
                arrowViewHolder,
                new HourWithStateText(tvAbsenceHours));
    }

    @Override
    protected final ArrowClickHandler getClickListener() {
        return arrowViewHolder;
    }

    @Override
    protected final ArrowAdder createArrowDecorator() {
        return arrowViewHolder;
    }
}
