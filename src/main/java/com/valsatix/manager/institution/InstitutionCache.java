/*
 * Keeps the institution list as Faculty units in the UnitManager base, which is backed by a
 * PreferenceStore. updateInstitutions maps each Institution to a Faculty by id, short name and
 * display name. It then hands the list to onUnitsChanged, which stores it and drops a selection
 * that is no longer present.
 */
package com.valsatix.manager.institution;

import com.valsatix.data.api.model.response.institution.Institution;
import com.valsatix.data.model.faculty.Faculty;
import com.valsatix.data.model.faculty.FacultyList;
import com.valsatix.manager.base.UnitList;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.preferences2.PreferenceStore;

import java.util.List;

public final class InstitutionCache extends UnitManager<Faculty> {

    public InstitutionCache(PreferenceStore prefs) {
        super(prefs);
    }

    /**
     * A null or empty list is stored as null, not as an empty FacultyList.
     */
    final synchronized void updateInstitutions(List<Institution> institutions) {
        FacultyList faculties;
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(institutions)) {
            faculties = null;
        } else {
            faculties = new FacultyList(com.github.simonpercic.collectionhelper.CollectionHelper.map(institutions, this::toFaculty));
        }

        onUnitsChanged(faculties);
    }

    private Faculty toFaculty(Institution i) {
        return new Faculty(i.id, i.shortName, i.displayName);
    }

    @Override
    public final void onUnitsChanged(UnitList<Faculty> units) {
        setUnits(units);

        // The selected id is checked against the new list only when ensureUnitSelected returns
        // true. A null list skips the check, so the selection stays.
        if (ensureUnitSelected()) {
            // clear the selection when the selected faculty is not in the new list
            if (units != null && !com.github.simonpercic.collectionhelper.CollectionHelper.any(units.getItems(), this::isSelected)) {
                clearSelection();
            }
        }
    }

    @Override
    public final void onSelectionCleared() {
    }

    @Override
    public final Class<FacultyList> getUnitsType() {
        return FacultyList.class;
    }

    /**
     * Synchronized like updateInstitutions, so a restore does not interleave with a list update.
     */
    public final synchronized void restoreSelectedUnit() {
        ensureUnitSelected();
    }

    private boolean isSelected(Faculty faculty) {
        return selectedUnitId == faculty.id;
    }
}
