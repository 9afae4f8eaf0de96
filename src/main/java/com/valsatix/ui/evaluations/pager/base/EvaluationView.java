/*
 * Callbacks the presenter makes after a load: deliver new items, end loading indicators and toggle
 * the empty state.
 */
package com.valsatix.ui.evaluations.pager.base;

import com.valsatix.ui.evaluations.list.item.ListItem;

import java.util.List;

public interface EvaluationView {

    void setAdapterData(List<ListItem> newItems);

    void finishLoading();

    void showEmptyState(boolean isContentEmpty);
}
