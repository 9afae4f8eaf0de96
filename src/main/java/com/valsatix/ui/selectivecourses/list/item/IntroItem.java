/*
 * Holds the intro row's three texts and a loading flag that the intro holder reads in bind to swap
 * its button for a progress bar. Being selectable lets the row toggle its additional description.
 */
package com.valsatix.ui.selectivecourses.list.item;

import com.valsatix.view.adapter2.ToggleableItem;

public final class IntroItem extends ToggleableItem implements SelectiveCourseListItem {

    public final CharSequence title;
    public final CharSequence description;
    public final CharSequence additionalDescription;

    public boolean loading;

    public IntroItem(CharSequence title, CharSequence description, CharSequence additionalDescription) {
        this.title = title;
        this.description = description;
        this.additionalDescription = additionalDescription;
        this.loading = false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
