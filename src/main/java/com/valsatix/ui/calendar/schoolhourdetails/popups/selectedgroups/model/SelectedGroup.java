/*
 * Group id and name, with a mutable selected flag that getSelectedGroupIds reads to build the ids
 * sent by postSelectedGroups.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.model;

public final class SelectedGroup {

    public final long id;
    public final String name;

    public boolean selected;

    public SelectedGroup(long id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }
}
