/*
 * Immutable row model for one assignment in a class list, holding display strings plus the id.
 */
package com.valsatix.ui.homework.subject.list.model;

/**
 * One assignment row of a class; the dates are already formatted. Id and subject open the detail
 * screen.
 */
public final class HomeworkSubjectItem {
    /**
     * Stored as given; nothing here checks its value.
     */
    public final long id;
    public final String title;
    public final String postedDate;
    public final String deadline;
    public final String state;
    public final String subject;

    public HomeworkSubjectItem(long id, String title, String postedDate, String deadline, String state, String subject) {
        this.id = id;
        this.title = title;
        this.postedDate = postedDate;
        this.deadline = deadline;
        this.state = state;
        this.subject = subject;
    }
}
