/*
 * View calls shared by absence dialogs for the header name and the comment text.
 */
package com.valsatix.ui.calendar.absencebottomsheet.base;

public interface BaseAbsenceView {

    void setName(String fullName);

    void setComment(CharSequence comment);
}
