/*
 * Calls the layout makes to load a page, check paging state and release work.
 */
package com.valsatix.ui.evaluations.pager.base;

import com.valsatix.ui.evaluations.list.item.ListItem;

public interface EvaluationPresenter {

    void loadEvaluations(long studentId, ListItem item);

    boolean hasMoreItems();

    void dispose();
}
