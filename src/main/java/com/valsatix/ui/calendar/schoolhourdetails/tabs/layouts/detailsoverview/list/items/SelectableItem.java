/*
 * Row with a title that can be checked and dismissed; it is identified by id and carries a
 * secondary id and a background drawable resource. isSameItem matches rows by id, and equals
 * compares every field, so checking or dismissing a row shows up as a content change of the same
 * row.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

import com.valsatix.faculty.R;

public class SelectableItem extends ListItem {

    protected final String title;
    protected final long id;
    protected final long secondaryId;
    protected int backgroundRes;
    protected boolean checked;
    protected boolean dismissed;

    public SelectableItem(String title, boolean checked, int backgroundRes, long id, long secondaryId) {
        this(title, checked, backgroundRes, id, secondaryId, false);
    }

    /**
     * Full constructor, also used by clone and by CheckableItem so that the dismissed state
     * survives copying.
     */
    protected SelectableItem(String title, boolean checked, int backgroundRes, long id, long secondaryId, boolean dismissed) {
        this.title = title;
        this.checked = checked;
        this.backgroundRes = backgroundRes;
        this.id = id;
        this.secondaryId = secondaryId;
        this.dismissed = dismissed;
    }

    /**
     * Gives an unchecked row with the middle shadow background. id and secondaryId are -1, so
     * isSameItem treats any two such rows of one type as the same row.
     */
    public SelectableItem(String title) {
        this(title, false, R.drawable.bg_item_shadow_middle, -1L, -1L);
    }

    /**
     * The adapter gives type 4 the same checkable-item layout as type 3, but hasSameType keeps the
     * two kinds from ever being equal or the same row.
     */
    @Override
    public int getType() {
        return 4;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ListItem) {
            ListItem item = (ListItem) o;

            if (hasSameType(item)) {
                SelectableItem other = (SelectableItem) item;

                return this.id == other.id
                        && title.equals(other.title)
                        && checked == other.checked
                        && secondaryId == other.secondaryId
                        && backgroundRes == other.backgroundRes
                        && dismissed == other.dismissed;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + backgroundRes;
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (dismissed ? 1 : 0);
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (secondaryId ^ (secondaryId >>> 32));

        return result;
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        if (hasSameType(item)) {
            SelectableItem other = (SelectableItem) item;

            return id == other.id;
        }

        return false;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isChecked() {
        return checked;
    }

    /**
     * Dismissal also resets the background to the middle shadow drawable, whatever was set before.
     */
    public final void dismiss() {
        dismissed = true;
        backgroundRes = R.drawable.bg_item_shadow_middle;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final long getId() {
        return id;
    }

    public final long getSecondaryId() {
        return secondaryId;
    }

    public final boolean isDismissed() {
        return dismissed;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    /**
     * Builds a new SelectableItem directly, because ListItem's clone throws; a subclass that does
     * not override this would get a plain SelectableItem back.
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("CN_IDIOM_NO_SUPER_CALL")
    @Override
    public Object clone() {
        return new SelectableItem(title, checked, backgroundRes, id, secondaryId, dismissed);
    }
}
