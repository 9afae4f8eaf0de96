/*
 * Lists the actions the details overview tab can ask of its presenter: loading and refreshing the
 * list, marking and editing absences and lateness, setting and grouping themes, and opening the
 * theme settings and history screens. Because it extends TabPresenter, back handling and the save
 * or discard confirmation callbacks come with it.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.TabPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;

import java.util.Set;

public interface DetailsOverviewPresenter extends TabPresenter {
    void refreshData();

    void setLectureId(long lectureId);

    void cancelRequests();

    void setThemeText(int pos, CharSequence title);

    void markAbsent(long lectureId, long studentId);

    void markLate(SchoolHourItem item);

    void editAbsence(SchoolHourItem item);

    void saveAbsence(long lectureId, long studentId, String content, Set<Long> selectedHomeworks, boolean isPublished);

    void setAllAbsent(boolean show);

    void setGroupingMode(int selectedTab);

    void openGroupSettings();

    void setAbsent(long lectureId, long studentId, boolean enabled);

    void showThemesHistory();

    void reloadWithoutLoading();

    void openThemeSettings();

    void setSectionExpanded(long lectureId, boolean enabled);

    void editLate(SchoolHourItem schoolHourItem);

    void regroupThemes();

    void submitLate(long lectureId, long studentId, org.threeten.bp.LocalTime from, String reason);

    void applyThemeToAllGroups(String e);

    /**
     * Redeclared from TabPresenter with the same signature.
     */
    @Override
    boolean onBackPressed();

    /**
     * Redeclared from TabPresenter with the same signature.
     */
    @Override
    void cancel();

    void clearAttendance(long dateValue, long groupId);

    /**
     * Posts the selected groups, and the overview when it has changes, then reloads the list.
     */
    void loadDetails();

    void reloadWithLoading();

    /**
     * Tells the user that the lecture can't be changed any more.
     */
    void showChangesDisabled();
}
