package com.valsatix.ui.calendar.schoolhourdetails;

import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.model.SelectedGroup;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;

import java.util.List;

/**
 * What SchoolHourDetailsPresenter asks of its screen, under the names the presenter calls.
 */
public interface SchoolHourDetailsView {

    /**
     * Keeps the lecture id for the tabs.
     */
    void setLectureId(long lectureId);

    /**
     * Enables or disables the finalize button.
     */
    void setFinalizeEnabled(boolean enabled);

    /**
     * Shows an information message.
     */
    void showInfoMessage(String message);

    /**
     * Shows the group dialog: the settings sheet of the chosen groups when chosen is true, else
     * the selection dialog.
     */
    void showGroupsDialog(List<SelectedGroup> groups, boolean chosen);

    /**
     * Opens the praises editor for these students.
     */
    void openPraisesEditor(long lectureId, List<UiPraisesStudent> students);

    /**
     * Shows the title.
     */
    void showTitle(String title);

    /**
     * Sets the finalize button's state: 0 for a finalized lecture, 1 otherwise.
     */
    void setFinalizeState(int state);

    /**
     * Sets the finalize button's text.
     */
    void setFinalizeText(int textRes);

    /**
     * Shows an error message.
     */
    void showError(String error);

    /**
     * Refreshes the shown tab after the lecture was reopened.
     */
    void refreshPraises();

    /**
     * Refreshes the shown tab's details, posting the selected groups.
     */
    void refreshDetails();

    /**
     * Asks whether to reopen a finalized lecture.
     */
    void showReopenDialog();

    /**
     * Shows the loading layout.
     */
    void showLoading();

    /**
     * Hides the loading layout.
     */
    void hideLoading();

    /**
     * Closes the screen.
     */
    void closeScreen();

    /**
     * Shows the progress dialog.
     */
    void showProgressDialog();

    /**
     * Hides the progress dialog.
     */
    void hideProgressDialog();

    /**
     * Offers the other states: no lecture, lecture cancelled.
     */
    void showHourStateSheet();

    /**
     * Shows the dialog that offers to retry a failed post.
     */
    void showPostErrorDialog();

    /**
     * Hides the dialog that offers to retry a failed post.
     */
    void hidePostErrorDialog();
}
