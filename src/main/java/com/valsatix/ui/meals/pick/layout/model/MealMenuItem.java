/*
 * Row state for the menu pick list. Every field is fixed at construction except selected, which
 * can change in place.
 */
package com.valsatix.ui.meals.pick.layout.model;

/**
 * One row of the menu pick list. Id -1 is the de-registration row, which has no radio icon
 * (visible is false). Only selected changes after construction.
 */
public final class MealMenuItem {
    public final long id;
    public final boolean visible;
    /**
     * selected is the only non-final field, so a row's selection can be toggled without building a
     * new item.
     */
    public boolean selected;
    public final String title;
    public final String description;
    public final boolean first;
    public final boolean last;

    public MealMenuItem(long id, boolean visible, boolean selected, String title, String description,
                        boolean first, boolean last) {
        this.id = id;
        this.visible = visible;
        this.selected = selected;
        this.title = title;
        this.description = description;
        this.first = first;
        this.last = last;
    }
}
