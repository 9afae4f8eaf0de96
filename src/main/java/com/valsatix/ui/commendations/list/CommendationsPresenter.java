/*
 * Lets the list screen report taps and id selections to its presenter, and later release it.
 */
package com.valsatix.ui.commendations.list;

import com.valsatix.ui.commendations.list.model.CommendationListEntry;

public interface CommendationsPresenter {

    void onItemClicked(CommendationListEntry item);

    void openById(long identifier);

    void release();
}
