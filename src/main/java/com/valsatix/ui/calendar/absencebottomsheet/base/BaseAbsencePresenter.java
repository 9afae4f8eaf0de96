/*
 * Calls every absence dialog forwards to its presenter: comment edits and cancel.
 */
package com.valsatix.ui.calendar.absencebottomsheet.base;

public interface BaseAbsencePresenter {

    void onCommentChanged(CharSequence charSequence);

    void onCancelled();
}
