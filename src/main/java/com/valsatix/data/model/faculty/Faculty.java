/*
 * Holds one faculty unit as an Identifiable and a Labelled. getUnitId exposes the id, and labels
 * are stored in menuItems. The constructor sets the labels to null, so getLabels returns null
 * until setLabels assigns a list.
 */
package com.valsatix.data.model.faculty;

import com.valsatix.manager.base.Identifiable;
import com.valsatix.manager.base.Labelled;

import java.util.List;

public final class Faculty implements Identifiable, Labelled {
    public long id;
    public String shortName;
    public String displayName;
    private List<String> menuItems;

    public Faculty(long id, String shortName, String displayName) {
        this.id = id;
        this.shortName = shortName;
        this.displayName = displayName;
        menuItems = null;
    }

    @Override
    public final long getUnitId() {
        return id;
    }

    @Override
    public final List<String> getLabels() {
        // Returns the stored list itself, so changes made by the caller show up in this Faculty.
        return menuItems;
    }

    @Override
    public final void setLabels(List<String> labels) {
        menuItems = labels;
    }
}
