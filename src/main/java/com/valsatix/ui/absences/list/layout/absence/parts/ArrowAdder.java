/*
 * Contract for parts that inflate an arrow view and add it to a container.
 */
package com.valsatix.ui.absences.list.layout.absence.parts;

import android.view.ViewGroup;

public interface ArrowAdder {

    void addArrowView(ViewGroup container);
}
