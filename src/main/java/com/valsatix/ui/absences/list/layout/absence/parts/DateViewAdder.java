/*
 * Contract for parts that inflate a date view and add it to a container.
 */
package com.valsatix.ui.absences.list.layout.absence.parts;

import android.view.ViewGroup;

public interface DateViewAdder {

    void addDateView(ViewGroup container);
}
