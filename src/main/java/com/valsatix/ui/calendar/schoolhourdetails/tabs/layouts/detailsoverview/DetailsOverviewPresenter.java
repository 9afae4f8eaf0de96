package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.TabPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;

import java.util.Set;

/**
 * Presenter for the overview tab. The tab layout forwards page selection, pause, save, discard and
 * back presses to it.
 */
public interface DetailsOverviewPresenter extends TabPresenter {
    void refreshData();

    void setLectureId(long lectureId);

    void loadLectureData();

    void setTabTitle(int pos, CharSequence title);

    void deleteLecture(long lectureId, long studentId);

    void updateItem(SchoolHourItem item);

    void removeItem(SchoolHourItem item);

    void saveTheme(long lectureId, long studentId, String content, Set<Long> selectedHomeworks, boolean isPublished);

    void setLoading(boolean show);

    void setSelectedTab(int selectedTab);

    void onDestroy();

    void setAbsent(long lectureId, long studentId, boolean enabled);

    void showLoading();

    void hideLoading();

    void onPause();

    void setPresent(long lectureId, boolean enabled);

    void selectItem(SchoolHourItem schoolHourItem);

    void onStop();

    void submitLate(long lectureId, long studentId, org.threeten.bp.LocalTime from, String reason);

    void showError(String e);

    /**
     * The tab returns this value from its own onBackPressed, and the pager reads it in
     * isCurrentPageReady.
     */
    @Override
    boolean onBackPressed();

    @Override
    void cancel();

    void loadLecture(long dateValue, long groupId);

    /**
     * Posts the selected groups, and the overview when it has changes, then reloads the list.
     */
    void loadDetails();

    void reloadWithLoading();

    /**
     * Tells the user that the lecture can't be changed any more.
     */
    void openDetails();
}
