/*
 * Student record that serves both as a SessionResponse and as a Labelled unit. getUnitId returns
 * id, and the labels are read and written directly through the public menuItems list. All other
 * profile, notification and timetable data sits in private fields without accessors.
 */
package com.valsatix.data.model.student;

import com.valsatix.data.api.model.response.notification.NotificationType;
import com.valsatix.data.api.model.response.session.SessionResponse;
import com.valsatix.manager.base.Labelled;

import java.util.List;

public final class Student implements SessionResponse, Labelled {
    /** Student id */
    public long id;

    /** Short name */
    private String shortName;

    /** Display name of the student */
    private String displayName;

    /** User's preffered language */
    private String language;

    private String gender;

    private String ageLevel;

    /** User's avatar */
    private String avatar;

    /** Menu item IDs */
    public java.util.List<String> menuItems;

    public boolean plusEnabled;

    private boolean didTryPlus;

    /**
     * This flag is stored separately from the notifications array, and nothing in this class keeps
     * the two consistent.
     */
    private boolean hasNotifications;
    private NotificationType[] notifications;

    private Timetable[] timetables;

    @Override
    public final long getUnitId() {
        return id;
    }

    @Override
    public final List<String> getLabels() {
        // Returns the live list, which stays null unless something assigns it; changes made by a
        // caller affect this student.
        return menuItems;
    }

    @Override
    public final void setLabels(List<String> labels) {
        menuItems = labels;
    }
}
