/*
 * Immutable theme history entry whose Identifiable id is the lecture id, while name and info are
 * the two texts the list shows.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.model;

import com.valsatix.manager.selection.Identifiable;

public final class ThemeHistoryItem implements Identifiable {
    public final String name, info;
    private final long lectureId;

    public ThemeHistoryItem(long lectureId, String name, String info) {
        this.lectureId = lectureId;
        this.name = name;
        this.info = info;
    }

    @Override
    public final long getId() {
        return lectureId;
    }
}
