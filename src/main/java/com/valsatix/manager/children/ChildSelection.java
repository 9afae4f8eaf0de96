/*
 * Keeps the Student list for the UnitManager base class and a persisted map of child ids marked
 * true, saved under SELECTED_CHILDREN_KEY in the PreferenceStore. The constructor loads that map,
 * findUnitById adds ids and saves, and restoreSelectedUnit rewrites an older sparse-array form of
 * the same key into map form. When a new server list arrives, onUnitsChanged carries held menu
 * items over to matching students and clears the selection if the selected child is gone.
 */
package com.valsatix.manager.children;

import com.crashlytics.android.Crashlytics;
import com.valsatix.data.model.student.Student;
import com.valsatix.data.model.student.StudentList;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.base.UnitList;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.startup.AccountSyncStarter;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.util.sparse.ContainerHelpers;
import com.valsatix.util.sparse.LongObjectSparseArray;
import com.github.simonpercic.collectionhelper.CollectionHelper;
import com.github.simonpercic.collectionhelper.Predicate;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

public final class ChildSelection extends UnitManager<Student> {
    private static final String SELECTED_CHILDREN_KEY = "SELECTED_CHILDREN_KEY";

    private final PreferenceStore storage;
    private final Gson gson;
    private final AccountManager accountManager;
    private android.support.v4.util.ArrayMap<Long, Boolean> selectedChildren;

    public ChildSelection(final PreferenceStore storage, final Gson gson, final AccountManager accountManager) {
        super(storage);

        this.storage = storage;
        this.gson = gson;
        this.accountManager = accountManager;

        android.support.v4.util.ArrayMap<Long, Boolean> storedChildren;
        // The map is read back only when the int stored under PREVIOUS_VERSION_KEY is above 10406;
        // at or below that value, or when the read returns null, the map starts empty.
        if (this.storage.getInt(AccountSyncStarter.PREVIOUS_VERSION_KEY) > 10406) {
            storedChildren = (android.support.v4.util.ArrayMap<Long, Boolean>) this.storage.getObject(SELECTED_CHILDREN_KEY, new com.google.gson.reflect.TypeToken<android.support.v4.util.ArrayMap<Long, Boolean>>() {
            }.getType());
            if (storedChildren == null) {
                storedChildren = new android.support.v4.util.ArrayMap<Long, Boolean>();
            }
        } else {
            storedChildren = new android.support.v4.util.ArrayMap<Long, Boolean>();
        }
        selectedChildren = storedChildren;
    }

    @Override
    public final void onSelectionCleared() {
        // The inherited selectedUnitId is sent to Crashlytics as "child_id" only when Fabric is
        // initialized and a Crashlytics instance exists, so the call is skipped rather than made
        // before setup.
        final long childId = selectedUnitId;
        if (io.fabric.sdk.android.Fabric.isInitialized() && Crashlytics.getInstance() != null) {
            Crashlytics.setLong("child_id", childId);
        }
    }

    @Override
    public final void onUnitsChanged(final UnitList<Student> serverUnitList) {
        final StudentList units = (StudentList) getUnits();
        // Menu items are copied only when both the held list and the server list are non-empty; a
        // server student keeps its own menuItems when no held student has the same id or that
        // student's menu items are empty.
        if ((units != null) && !CollectionHelper.isEmpty(units.items) && (serverUnitList != null) && !CollectionHelper.isEmpty(serverUnitList.getItems())) {
            for (final Student serverStudent : serverUnitList.getItems()) {
                final Student localStudent = CollectionHelper.firstOrNull(units.items, (Predicate<Student>) item -> sameChildId(serverStudent, item));

                if ((localStudent != null) && !CollectionHelper.isEmpty(localStudent.menuItems)) {
                    serverStudent.menuItems = localStudent.menuItems;
                }
            }
        }

        // setUnits runs even for a null server list; the selection check below then does nothing,
        // since it needs a non-null list.
        setUnits(serverUnitList);

        // clear the selection when the selected child is no longer in the list
        if (ensureUnitSelected() && (serverUnitList != null) && !CollectionHelper.any(serverUnitList.getItems(), this::isCurrentChild)) {
            clearSelection();
        }
    }

    @Override
    public final Class<StudentList> getUnitsType() {
        return StudentList.class;
    }

    public final void findUnitById(final long unitId) {
        // An id is written only when absent or mapped to false, so repeated calls for the same id
        // save to storage once.
        final Boolean exists = selectedChildren.get(Long.valueOf(unitId));

        if ((exists == null) || !exists.booleanValue()) {
            selectedChildren.put(Long.valueOf(unitId), true);
            storage.putObject(SELECTED_CHILDREN_KEY, selectedChildren);
        }
    }

    // Reads selections stored as a sparse array and stores them back in map form
    public final void restoreSelectedUnit() {
        try {
            final LongObjectSparseArray longObjectSparseArray = (LongObjectSparseArray) storage.getObject(SELECTED_CHILDREN_KEY, LongObjectSparseArray.class);

            if (longObjectSparseArray != null) {
                // For each index the key is found again by binary search over mKeys up to mSize; a
                // key not found, or a value equal to the DELETED marker, is put as null, and the
                // raw ArrayMap cast lets the array's values go in unchecked.
                for (int i = 0; i < longObjectSparseArray.size(); i++) {
                    final long key = longObjectSparseArray.keyAt(i);
                    final int index = ContainerHelpers.binarySearch(longObjectSparseArray.mKeys, longObjectSparseArray.mSize, key);
                    ((android.support.v4.util.ArrayMap) selectedChildren).put(Long.valueOf(key),
                            index >= 0 && longObjectSparseArray.mValues[index] != LongObjectSparseArray.DELETED ? longObjectSparseArray.mValues[index] : null);
                }
            }
        } catch (final JsonSyntaxException ignored) {
        } finally {
            // A JsonSyntaxException from the read is swallowed, and this finally block always
            // removes the key and writes the current map, so storage ends in map form whether or
            // not parsing worked.
            storage.remove(SELECTED_CHILDREN_KEY);
            storage.putObject(SELECTED_CHILDREN_KEY, selectedChildren);
        }
    }

    private boolean isCurrentChild(final Student child) {
        return selectedUnitId == child.id;
    }

    private static boolean sameChildId(final Student serverStudent, final Student student) {
        return student.id == serverStudent.id;
    }
}
