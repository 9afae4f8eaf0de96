/*
 * Contract each tab of the school hour screen fulfils, so the pager and the activity can treat all
 * tabs alike.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base;

/**
 * A tab of the school hour screen, as the pager and the activity see it.
 */
public interface BaseView {

    void setLectureId(long lectureId);

    /**
     * Returns true when the tab handles the back press itself.
     */
    boolean onBackPressed();

    /**
     * Pager calls that come in pairs as the tab becomes, and then stops being, the current page.
     */
    void onPageSelected();

    void onPageDeselected();

    /**
     * Posts the tab's changes again after a failed post.
     */
    void retryPost();

    /**
     * Drops the tab's changes after a failed post.
     */
    void cancelPost();

    /**
     * Posts the selected groups and reloads.
     */
    void refreshDetails();

    /**
     * Reloads the tab.
     */
    void refreshPraises();
}
