package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.TabPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.ListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.TitleItem;

/**
 * Presenter for the praises and remarks tab. PraisesRemarksTabLayout calls it.
 */
public interface PraisesRemarksPresenter extends TabPresenter {

    void loadLectureData();

    void onRefresh();

    void onSelectClick();

    void onSearchClick();

    void onViewReady();

    void onSearchQuery(String query);

    void loadLecture(long id);

    /**
     * The flag passed in is the one the toolbar gives to onSelectionToggled.
     */
    void onSelectionChanged(boolean action);

    /**
     * The item is looked up by adapter position when the list is tapped.
     */
    void onPraiseSelected(ListItem item);

    void onRemarkSelected(TitleItem item);

    /**
     * Posts the selected groups, then reloads the lecture and its praises.
     */
    void loadGroups();

    void refreshLecture();

    /**
     * Selection was asked for while the lecture is finalized.
     */
    void onSelectWhileFinalized();
}
