/*
 * Display-ready record of one office-hours meeting. Every field is final except status, which can
 * be reassigned in place so a row's attendance can change without a new item.
 */
package com.valsatix.ui.officehours.model;

/**
 * One office-hours meeting as its row shows it. The texts are already formatted; status is the
 * attendance ("invited", "confirmed" or "declined") and changes when the teacher answers.
 */
public final class OfficeHoursItem {
    public final long id;
    public final String title;
    public final String teacherName;
    public final String teacherPosition;
    public final String time;
    public final String location;
    public String status;
    /**
     * passed is fixed at construction, so a meeting that ends while it is shown keeps its old
     * value until the item is rebuilt.
     */
    public final boolean passed;

    public OfficeHoursItem(long id, String title, String teacherName, String teacherPosition,
                           String time, String location, String status, boolean passed) {
        this.id = id;
        this.title = title;
        this.teacherName = teacherName;
        this.teacherPosition = teacherPosition;
        this.time = time;
        this.location = location;
        this.status = status;
        this.passed = passed;
    }
}
