/*
 * Holds one group of absence-list data: three integers and three lists of subject keys for absent,
 * late and excused entries. It reports itself as list view type 0, and it can be selected only
 * when at least one of those lists has entries.
 */
package com.valsatix.ui.absences.list.model.entry;

import com.valsatix.ui.absences.list.model.AbsenceListItem;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.List;

public final class AbsenceGroup implements AbsenceListItem {
    public final int       key;
    public final int       count;
    public final int       kind;
    public final List<SubjectKey> absent;
    public final List<SubjectKey> late;
    public final List<SubjectKey> excused;

    /**
     * The year argument is stored in key and month in kind; the lists arrive in absent, excused,
     * late order, which differs from the field order.
     */
    public AbsenceGroup(int year, int count, int month,
            List<SubjectKey> absent, List<SubjectKey> excused, List<SubjectKey> late) {
        this.key     = year;
        this.count   = count;
        this.kind    = month;
        this.absent  = absent;
        this.excused = excused;
        this.late    = late;
    }

    @Override public final int getViewType() {
        return 0;
    }

    @Override public final boolean isSelectable() {
        return hasEntries();
    }

    public final boolean hasEntries() {
        return !CollectionHelper.isEmpty(absent)  ||
               !CollectionHelper.isEmpty(excused) ||
               !CollectionHelper.isEmpty(late);
    }
}
