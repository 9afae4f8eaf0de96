/*
 * Keeps the selection state for the missing-absence dialog and saves it when the dialog is
 * cancelled. loadData builds a header row plus one checkable row per absence, seeding selectedIds
 * from the slot's selected ids. onItemClicked toggles both the set and the row, and setAllDay
 * records the checkbox state. onCancelled passes the lesson, group, comment text, id set and
 * all-day flag to the details overview presenter, so loadData must run first.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.model.AbsenceItem;
import com.valsatix.ui.calendar.absencebottomsheet.base.AbsencePresenterBase;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;
import com.valsatix.view.multispinner.item.CheckableItem;
import com.valsatix.view.multispinner.item.HeaderItem;
import com.valsatix.view.multispinner.item.Item;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AbsenceMissingPresenterImpl extends AbsencePresenterBase implements AbsenceMissingPresenter {

    private final AbsenceMissingView absenceView;
    private final Set<Long> selectedIds = new HashSet<>();

    private SchoolHourItem details;

    private List<AbsenceItem> absences;
    private List<Item> items;

    private boolean allDay;

    AbsenceMissingPresenterImpl(AbsenceMissingView absenceView, DetailsOverviewPresenter presenter) {
        super(absenceView, presenter);
        this.absenceView = absenceView;
    }

    @Override
    public final void loadData(SchoolHourItem data, List<AbsenceItem> absences) {
        this.details = data;
        this.absences = absences;

        // The header sits at index 0, so absence i appears at position i + 1; for example, the
        // first absence is at position 1.
        items = new ArrayList<>();
        items.add(new HeaderItem());

        long id;
        String name;
        boolean isSelected;

        for (final AbsenceItem absence : absences) {
            name = absence.name;
            id = absence.itemId;
            Set<Long> absentIds = data.selectedIds;
            // A null id set on the slot means no row starts checked.
            isSelected = absentIds != null && absentIds.contains(absence.itemId);

            items.add(new CheckableItem(name, id, isSelected));
            // The selection starts as the rows shown checked.
            if (isSelected) selectedIds.add(absence.itemId);
        }

        absenceView.setItems(items);
        absenceView.refresh();
        absenceView.setName(data.getTeacherName());
        absenceView.showPosition(data.slotIndex);
        absenceView.setAllDay(data.absent);
        comment = data.note;
        absenceView.setComment(comment);

    }

    @Override
    public final void onCancelled() {
        // A comment that was never set is saved as null, not as an empty string.
        String theme = comment != null ? comment.toString() : null;
        repository.saveAbsence(details.lessonId, details.groupId, theme, selectedIds, allDay);
    }

    @Override
    public final void onItemClicked(int position) {
        // The cast expects the position of a checkable row, not the header at 0.
        final CheckableItem checkableItem = (CheckableItem) items.get(position);
        final long id = checkableItem.itemId;
        final boolean isSelected = selectedIds.contains(id);

        if (isSelected) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }

        // The row's checked flag flips together with the set, and passing the same list to
        // setItems makes the adapter redraw it.
        checkableItem.checked ^= true;
        absenceView.setItems(items);
    }

    @Override
    public final void setAllDay(boolean isChecked) {
        allDay = isChecked;
    }

}
