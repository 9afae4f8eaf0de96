/*
 * Immutable value holder for one assignment; every field is a ready-to-show string, and the
 * constructor stores them as given without checks.
 */
package com.valsatix.ui.homework.detail.model;

/**
 * One assignment as the detail screen shows it; the dates are already formatted, and a null
 * deadline leaves the deadline part out.
 */
public final class HomeworkDetails {
    public final String title;
    public final String date;
    public final String deadline;
    public final String content;
    public final String author;
    /**
     * The state is plain text too, so no status logic lives in this class.
     */
    public final String state;

    public HomeworkDetails(String title, String date, String deadline, String content, String author, String state) {
        this.title = title;
        this.date = date;
        this.deadline = deadline;
        this.content = content;
        this.author = author;
        this.state = state;
    }
}
