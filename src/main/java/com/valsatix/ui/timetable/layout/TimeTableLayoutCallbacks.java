/*
 * The calls a timetable layout makes on its presenter: picker selection, attach and detach.
 */
package com.valsatix.ui.timetable.layout;

public interface TimeTableLayoutCallbacks {
    void selectPosition(int position);
    void onDetach();
    void onAttach();
}
