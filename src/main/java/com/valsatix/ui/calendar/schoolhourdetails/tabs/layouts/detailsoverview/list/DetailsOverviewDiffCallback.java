package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list;

import android.support.v7.util.DiffUtil;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ListItem;

import java.util.List;

/**
 * Diffs two ListItem snapshots: rows are matched through isSameItem, and their contents are
 * compared through equals.
 */
public final class DetailsOverviewDiffCallback extends DiffUtil.Callback {

    private final List<ListItem> oldItems;
    private final List<ListItem> newItems;

    public DetailsOverviewDiffCallback(List<ListItem> oldItems, List<ListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    // size of the old list
    @Override
    public final int getOldListSize() {
        return oldItems != null ? oldItems.size() : 0;
    }

    // size of the new list
    @Override
    public final int getNewListSize() {
        return newItems != null ? newItems.size() : 0;
    }

    // whether both positions hold the same item
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Each ListItem type decides identity itself, for example by id or lessonId, so a row
        // whose contents changed is still matched to its old position.
        return oldItems.get(oldItemPosition).isSameItem(newItems.get(newItemPosition));
    }

    // whether the items at both positions have equal contents
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
