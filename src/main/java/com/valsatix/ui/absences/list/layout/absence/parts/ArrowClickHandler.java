/*
 * Contract for a click callback that takes no arguments and returns nothing.
 */
package com.valsatix.ui.absences.list.layout.absence.parts;

public interface ArrowClickHandler {

    void handleClick();
}
