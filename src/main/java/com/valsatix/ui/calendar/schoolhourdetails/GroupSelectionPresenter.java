/*
 * Shared contract with no state: the activity, the group dialogs and the tab presenters all call
 * through it, so changing a signature touches every one of those callers. Loading, finalizing,
 * state choice, group selection, errors and progress each get their own calls.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;

import java.util.List;

/**
 * Presenter of the school hour screen. The activity, the group dialogs and the tab presenters
 * (which know it as their router) call it; SchoolHourDetailsPresenter implements it.
 */
public interface GroupSelectionPresenter {

    /**
     * Loads the lecture with this id and shows its title.
     */
    void loadSchoolHour(long lectureId, String lectureName);

    /**
     * Opens the settings sheet of the chosen groups.
     */
    void dismiss();

    /**
     * Marks or unmarks the group with this id among the groups that confirmSelection later
     * confirms.
     */
    void setGroupChecked(long groupId, boolean checked);

    /**
     * Closes the screen.
     */
    void cancel();

    void destroy();

    void showError(String message);

    /**
     * Opens the praises editor for these students of the lecture.
     */
    void setStudents(List<UiPraisesStudent> students);

    void onFinalizeHourClick();

    /**
     * Reopens a finalized lecture after the user confirmed it.
     */
    void onChangeStateConfirmed();

    /**
     * Confirms the groups picked in the selection dialog; the details tab then posts them.
     */
    void confirmSelection();

    /**
     * Calls for the two other hour states, no lecture and lecture cancelled, which the view's
     * state sheet offers.
     */
    void onNoLectureSelected();

    void onLectureCancelledSelected();

    void onFinalizeMoreClick();

    /**
     * Closes the screen.
     */
    void finish();

    /**
     * Tells the user that a finalized lecture can't be changed.
     */
    void showChangesDisabled();

    void setRememberSelection(boolean remember);

    void showSaveError();

    void dismissConfirmation();

    /**
     * Paired with hideProgress; each show needs a matching hide, or the progress stays on screen.
     */
    void showProgress();

    void hideProgress();
}
