/*
 * All methods are void, so the presenter reports back only through the view it drives, never
 * through return values.
 */
package com.valsatix.ui.absences;

/**
 * Loads the absence list for AbsencesActivity and handles the list's excuse and plan buttons.
 */
public interface AbsencesPresenter {

    void onCreate();

    void onRefresh();

    void onAbsencesSent();

    void onDestroy();

    void onExcuseClicked();

    void onPlanClicked();
}
