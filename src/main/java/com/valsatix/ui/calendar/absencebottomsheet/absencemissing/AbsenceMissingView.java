/*
 * View calls the missing-absence presenter uses to show a slot index, the all-day state and the
 * list rows, and to redraw the spinner text.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsenceView;
import com.valsatix.view.multispinner.item.Item;

import java.util.List;

public interface AbsenceMissingView extends BaseAbsenceView {

    void showPosition(int position);

    void setAllDay(boolean isAllDay);

    void setItems(List<Item> items);

    void refresh();
}
