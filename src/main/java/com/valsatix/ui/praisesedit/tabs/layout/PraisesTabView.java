package com.valsatix.ui.praisesedit.tabs.layout;

import com.valsatix.ui.praisesedit.tabs.list.model.ListItem;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesComment;

import java.util.List;

/**
 * Interface, that defines a Model-View-Presenter communication for tabs.
 */
public interface PraisesTabView {
    /**
     * Sets the data items of the tab.
     */
    void setItems(List<ListItem> items);

    /**
     * Notifies the presenter of the click, for the item in list.
     */
    void onItemClicked(int position);

    /**
     * Stores the edited comment of the comment item.
     */
    void onCommentChanged(UiPraisesComment data);

    /**
     * Posts the selection of the tab when confirming is enabled.
     */
    void save();
}
