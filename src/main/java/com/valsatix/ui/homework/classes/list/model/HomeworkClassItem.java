/*
 * Plain mutable value that holds one class's id, its name and whether it has changes, all filled
 * by the constructor.
 */
package com.valsatix.ui.homework.classes.list.model;

public final class HomeworkClassItem {
    public long classId;
    public String className;
    public boolean hasChanges;

    public HomeworkClassItem(long classId, String className, boolean hasChanges) {
        this.classId = classId;
        this.className = className;
        this.hasChanges = hasChanges;
    }
}
