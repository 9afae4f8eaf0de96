/*
 * Holds one theme entry of the details list: an editable text, an optional header, two sets of
 * long ids, and a random key fixed for the object's life. isSameItem uses only the id sets to
 * decide whether two items are the same row, while equals and hashCode also weigh text, header and
 * editable. Every item reports type 10.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class ThemeItem extends ListItem {

    public final Set<Long> selectedIds;
    public final CharSequence header;
    public final Set<Long> excludedIds;
    /**
     * Passed to DetailsOverviewPresenter.setThemeText when the input text changes. It takes no
     * part in equals, hashCode or isSameItem.
     */
    public final int key;
    public String text;
    public boolean editable;

    /**
     * Because equals ignores the key, two items built with the same arguments compare equal even
     * though their keys differ.
     */
    public ThemeItem(String text, CharSequence header, boolean editable) {
        // Each new theme item gets a random key that identifies it for title updates
        this(text, header, new HashSet<>(), new HashSet<>(), UUID.randomUUID().hashCode(), editable);
    }

    private ThemeItem(String text, CharSequence header, Set<Long> selectedIds, Set<Long> excludedIds, int key, boolean editable) {
        this.text = text;
        this.header = header;
        this.selectedIds = selectedIds;
        this.excludedIds = excludedIds;
        this.key = key;
        this.editable = editable;
    }

    public final void addSelectedId(long id) {
        selectedIds.add(id);
    }

    public final void addExcludedId(long id) {
        excludedIds.add(id);
    }

    @Override
    public final int getType() {
        return 10;
    }

    public ThemeItem(String text, boolean editable) {
        this(text, null, editable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ListItem) {
            ListItem item = ((ListItem) obj);
            if (hasSameType(item)) {
                final ThemeItem that = ((ThemeItem) item);
                // Sets are compared by size and then by containment: {1, 2} matches {2, 1}, while
                // {1, 2} against {1, 2, 3} fails on size before containsAll runs. The header is
                // compared by reference, so two distinct CharSequence objects with the same
                // characters do not match.
                return this.selectedIds.size() == that.selectedIds.size()
                        && this.selectedIds.containsAll(that.selectedIds)
                        && this.excludedIds.size() == that.excludedIds.size()
                        && this.excludedIds.containsAll(that.excludedIds)
                        && this.text.equals(that.text)
                        && this.header == that.header
                        && this.editable == that.editable;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals checks, leaving out key. Set.hashCode sums its
        // element hashes, so the order of the ids does not matter.
        int result = selectedIds.hashCode();
        result = 31 * result + excludedIds.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (editable ? 1 : 0);
        return result;
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        if (hasSameType(item)) {
            final ThemeItem that = ((ThemeItem) item);
            // Row identity uses only the two id sets; changes to text, header or editable count as
            // content changes of the same row.
            return this.selectedIds.size() == that.selectedIds.size()
                    && this.selectedIds.containsAll(that.selectedIds)
                    && this.excludedIds.size() == that.excludedIds.size()
                    && this.excludedIds.containsAll(that.excludedIds);
        }
        return false;
    }

    @Override
    public final Object clone() {
        // The copy shares the same selectedIds and excludedIds set objects and the same key, so an
        // id added through addSelectedId or addExcludedId on either object shows in both.
        return new ThemeItem(text, header, selectedIds, excludedIds, key, editable);
    }
}
