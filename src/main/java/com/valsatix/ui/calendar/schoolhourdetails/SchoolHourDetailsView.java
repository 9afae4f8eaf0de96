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
    void a(long lectureId);

    /**
     * Enables or disables the finalize button.
     */
    void a(boolean enabled);

    /**
     * Shows an information message.
     */
    void a(String message);

    /**
     * Shows the group dialog: the settings sheet of the chosen groups when chosen is true, else
     * the selection dialog.
     */
    void a(List<SelectedGroup> groups, boolean chosen);

    /**
     * Opens the praises editor for these students.
     */
    void a(long lectureId, List<UiPraisesStudent> students);

    /**
     * Shows the title.
     */
    void b(String title);

    /**
     * Sets the finalize button's state: 0 for a finalized lecture, 1 otherwise.
     */
    void b(int state);

    /**
     * Sets the finalize button's text.
     */
    void c(int textRes);

    /**
     * Shows an error message.
     */
    void c(String error);

    /**
     * Refreshes the shown tab after the lecture was reopened.
     */
    void j();

    /**
     * Refreshes the shown tab's details, posting the selected groups.
     */
    void k();

    /**
     * Asks whether to reopen a finalized lecture.
     */
    void l();

    /**
     * Shows the loading layout.
     */
    void m();

    /**
     * Hides the loading layout.
     */
    void n();

    /**
     * Closes the screen.
     */
    void o();

    /**
     * Shows the progress dialog.
     */
    void p();

    /**
     * Hides the progress dialog.
     */
    void q();

    /**
     * Offers the other states: no lecture, lecture cancelled.
     */
    void r();

    /**
     * Shows the dialog that offers to retry a failed post.
     */
    void s();

    /**
     * Hides the dialog that offers to retry a failed post.
     */
    void t();
}
