/*
 * Model for a selectable category row. It reports type 0 to the adapter and holds a fixed id,
 * name, icon url and improvement flag. It also holds a changeable selected state that the select
 * row displays and Parceler carries through a parcel.
 */
package com.valsatix.ui.praisesedit.tabs.list.model;

import org.parceler.Parcel;

@Parcel
public class UiPraisesSelect implements ListItem {

    private final long categoryId;
    private final String name;
    private final String iconUrl;
    private final boolean improvment;
    /**
     * The only non-final field, changed in place through setSelected.
     */
    private boolean selected;

    public UiPraisesSelect(final long categoryId, final String name, final String iconUrl,
                           final boolean selected, final boolean improvment) {
        this.categoryId = categoryId;
        this.name = name;
        this.iconUrl = iconUrl;
        this.selected = selected;
        this.improvment = improvment;
    }

    /**
     * Leaves selected at Java's default of false.
     */
    public UiPraisesSelect(final long categoryId, final String name, final String iconUrl,
                           final boolean improvment) {
        this.categoryId = categoryId;
        this.name = name;
        this.iconUrl = iconUrl;
        this.improvment = improvment;
    }

    @Override
    public int getType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public boolean isImprovment() {
        return improvment;
    }

    public long getCategoryId() {
        return categoryId;
    }
}
