/*
 * Carries a single type string; the constants provide the strings default, exam, substitution,
 * cancelled and assignment for that field.
 */
package com.valsatix.data.api.model.response.timetable2;

public final class EventType {
    public static final String TYPE_DEFAULT = "default";
    public static final String TYPE_EXAM = "exam";
    public static final String TYPE_SUBSTITUTION = "substitution";
    public static final String TYPE_CANCELLED = "cancelled";
    public static final String TYPE_ASSIGNMENT = "assignment";
    public String type;
}
