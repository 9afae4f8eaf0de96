/*
 * Keeps a list of units in a PreferenceStore, indexes them by id, and tracks one selected unit id
 * that is also persisted, with 0 meaning none. Reads go through getUnits or getUnitsMap, which
 * load the stored list lazily on first use, and setUnits replaces both the in-memory index and the
 * stored copy. The selection is restored from storage on demand, and changes made through
 * setSelectedUnit and clearSelection are pushed to registered UnitListener objects. Subclasses
 * supply the stored list's class and the two change hooks.
 */
package com.valsatix.manager.base;

import android.content.SharedPreferences;
import android.support.v4.util.LongSparseArray;

import com.valsatix.manager.preferences2.PreferenceStore;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class UnitManager<T extends Identifiable & Labelled> {
    private static final String SELECTED_UNIT_KEY = "SELECTED_UNIT_KEY";
    private static final String UNITS_KEY = "UNITS_KEY";

    private final PreferenceStore storage;

    /**
     * Index from unit id to unit, rebuilt by storeUnits whenever units is replaced; getUnitById
     * reads it while findUnitById scans the list instead.
     */
    public final LongSparseArray<T> unitsById = new LongSparseArray<T>();
    public UnitList<T> units;
    /**
     * 0 means no selection, which is why selectUnitById and findUnitById reject ids of 0 or below.
     */
    public long selectedUnitId;

    private final List<UnitListener> listeners = new ArrayList<>();

    public UnitManager(PreferenceStore storage) {
        this.storage = storage;
    }

    public final UnitList<T> getUnits() {
        loadUnits();

        return units;
    }

    /**
     * Restores a stored selection first; failing that, it auto-selects only when the list holds
     * exactly one unit, e.g. a list holding only unit 7 makes 7 selected, stored and reported to
     * listeners. With two or more units nothing is chosen and false is returned.
     */
    public final boolean ensureUnitSelected() {
        if (!restoreSelectedUnit()) {
            UnitList<T> units = getUnits();

            if (units != null) {
                if (!CollectionHelper.isEmpty(units.getItems()) && units.getItems().size() == 1) {
                    setSelectedUnit(units.getItems().get(0));
                }
            }
        }

        return hasSelection();
    }

    private boolean restoreSelectedUnit() {
        if (!hasSelection()) {
            long storedSelectionId = storage.getLong(SELECTED_UNIT_KEY);
            // A stored 0 means nothing was saved, so no lookup is attempted; a stored id whose
            // unit is no longer in the list leaves the selection empty.
            if (storedSelectionId != 0) {
                selectUnitById(storedSelectionId);
            }
        }

        return hasSelection();
    }

    public final boolean hasUnit(long unitId) {
        return findUnitById(unitId) != null;
    }

    /**
     * Returns null when nothing can be restored, or when the in-memory id has no entry in the
     * loaded map.
     */
    public final T getSelectedUnit() {
        if (restoreSelectedUnit()) {
            return getUnitById(selectedUnitId);
        }

        return null;
    }

    public final T getUnitById(long unitId) {
        return getUnitsMap().get(unitId, null);
    }

    public final boolean selectUnitById(long unitId) {
        if (unitId <= 0) {
            return false;
        }

        // Already selected: returns true without rewriting storage or notifying listeners again.
        if (hasSelection() && getSelectedUnit() != null && getSelectedUnit().getUnitId() == unitId) {
            return true;
        }

        T currentId = findUnitById(unitId);

        if (currentId != null) {
            setSelectedUnit(currentId);

            return true;
        }

        return false;
    }

    /**
     * Clears the selection and passes null to the subclass hook; the loaded units and their stored
     * copy are left as they are here.
     */
    public synchronized void reset() {
        clearSelection();

        onUnitsChanged(null);
    }

    /**
     * Rebuilds the in-memory index first, then writes the same list under UNITS_KEY so that a
     * later load reads it back.
     */
    protected final synchronized void setUnits(UnitList<T> units) {
        storeUnits(units);

        storage.putObject(UNITS_KEY, units);
    }

    public final void clearSelection() {
        synchronized (this) {
            selectedUnitId = 0;

            storage.remove(SELECTED_UNIT_KEY);

            for (UnitListener listener : listeners) {
                listener.onUnitsCleared();
            }
        }
    }

    private boolean hasSelection() {
        return selectedUnitId == 0 ? false : true;
    }

    public final synchronized void setSelectedUnit(T unit) {
        if (unit == null) {
            throw new IllegalStateException("Unit is null");
        }

        selectedUnitId = unit.getUnitId();

        // Writes through the underlying SharedPreferences; apply() saves asynchronously, so the
        // new id is in memory before it reaches disk.
        SharedPreferences.Editor editor = storage.prefs.edit();
        editor.putLong(SELECTED_UNIT_KEY, selectedUnitId);
        editor.apply();

        // Listeners run while this object's lock is held, because the method is synchronized.
        notifyListeners(selectedUnitId);

        onSelectionCleared();
    }

    public final void setUnitLabels(long unitId, List<String> labels) {
        T unit = getUnitById(unitId);

        if (unit == null) {
            return;
        }

        // The label change mutates the unit held in units, so saving getUnits() persists it
        // together with every other unit in the list.
        unit.setLabels(labels);

        setUnits(getUnits());
    }

    private void loadUnits() {
        // Storage is read only while units is null; if it holds nothing or an empty list, units
        // stays null and the read is repeated on the next call.
        if (units == null) {
            UnitList<T> unitList = storage.getObject(UNITS_KEY, getUnitsType());

            if (unitList != null && !CollectionHelper.isEmpty(unitList.getItems())) {
                storeUnits(unitList);
            }
        }
    }

    private void storeUnits(UnitList<T> unitList) {
        synchronized (this) {
            units = unitList;
            unitsById.clear();
            // A null list or one with no items leaves the index empty.
            if (units != null && !CollectionHelper.isEmpty(units.getItems())) {
                for (T unit : units.getItems()) {
                    unitsById.put(unit.getUnitId(), unit);
                }
            }
        }
    }

    private T findUnitById(long unitId) {
        if (unitId <= 0) {
            return null;
        }

        UnitList<T> units = getUnits();

        // Linear scan of the list, so with duplicate ids this finds the first unit while
        // getUnitById finds the last one put into the index.
        return units == null || CollectionHelper.isEmpty(units.getItems()) ? null
                : CollectionHelper.firstOrNull(units.getItems(), unit -> matchesId(unitId, unit));
    }

    private static boolean matchesId(long unitId, Identifiable unit) {
        return unitId == unit.getUnitId();
    }

    private LongSparseArray<T> getUnitsMap() {
        loadUnits();

        return unitsById;
    }

    public final void addListener(UnitListener listener) {
        // A listener already present is not added twice, so it gets one callback per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void notifyListeners(long selectedUnitId) {
        for (UnitListener listener : listeners) {
            listener.onUnitSelected(selectedUnitId);
        }
    }

    public abstract void onUnitsChanged(UnitList<T> unitList);

    public abstract void onSelectionCleared();

    public abstract Class<? extends UnitList<T>> getUnitsType();

    public final boolean hasUnits() {
        UnitList<T> units = getUnits();

        List<T> items;

        // A null list and a null item list both count as zero units.
        int numUnits = units != null && ((items = units.getItems()) != null) ? items.size() : 0;

        return numUnits > 0;
    }
}
