/*
 * Callbacks the presenter uses to drive the screen: title, loading and progress indicators, tab
 * pages, error messages, refresh and closing.
 */
package com.valsatix.ui.praisesedit;

import android.util.SparseArray;

import java.util.List;

import com.valsatix.ui.praisesedit.tabs.list.model.ListItem;

interface PraisesEditView {

    void showTitle(String title);

    void hideLoading();

    void showTabs(SparseArray<List<ListItem>> pageItems);

    void showInfoMessage(String message);

    void disableRefresh();

    void finishView();

    void showProgress();

    void hideProgress();
}
