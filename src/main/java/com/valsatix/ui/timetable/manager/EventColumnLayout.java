/*
 * Gives each event in each group a column index so that events sharing a slot sit side by side.
 * assignColumns goes through the groups in key order and builds a per-slot occupancy table from
 * the group's slot counts. It then places events greedily, earliest first slot first, and wraps
 * each group's result in a ColumnAssignment.
 */
package com.valsatix.ui.timetable.manager;

import android.support.v4.util.SparseArrayCompat;
import android.util.SparseIntArray;

import com.valsatix.ui.timetable.manager.exception.TimeTableIllegalStateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventColumnLayout {

    static final class LayoutInput {
        /**
         * Keyed by group, then by event id; element 0 of each slot list is taken as the event's
         * starting slot.
         */
        final SparseArrayCompat<SparseArrayCompat<List<Integer>>> eventGroups;
        final SparseArrayCompat<SparseIntArray> slotCounts;

        LayoutInput(SparseArrayCompat<SparseArrayCompat<List<Integer>>> eventGroups, SparseArrayCompat<SparseIntArray> slotCounts) {
            this.eventGroups = eventGroups;
            this.slotCounts = slotCounts;
        }
    }

    public static final class ColumnAssignment {
        final SparseIntArray eventColumns;
        final SparseIntArray slotCounts;

        ColumnAssignment(SparseIntArray eventColumns, SparseIntArray slotCounts) {
            this.eventColumns = eventColumns;
            this.slotCounts = slotCounts;
        }
    }

    /**
     * For every group, places each event (sorted by its first slot) in the lowest column
     * that is still free in its first slot and marks that column as taken in all its slots.
     */
    static SparseArrayCompat<ColumnAssignment> assignColumns(SparseArrayCompat<SparseArrayCompat<List<Integer>>> eventGroups, SparseArrayCompat<SparseIntArray> slotCounts, int maxColumns) {
        SparseArrayCompat<ColumnAssignment> assignments = new SparseArrayCompat<>();
        for (int groupIndex = 0; groupIndex < eventGroups.size(); groupIndex++) {
            int groupKey = eventGroups.keyAt(groupIndex);
            SparseArrayCompat<List<Integer>> groupEvents = eventGroups.get(groupKey, null);
            SparseIntArray groupSlotCounts = slotCounts.get(groupKey, null);
            // Keyed by slot 0..maxColumns-1, with one flag per column, sized from groupSlotCounts.
            // A missing slot reads as 0 and so offers no column. Every slot an event lists must
            // fall in this range.
            SparseArrayCompat<boolean[]> columns = new SparseArrayCompat<>();
            for (int col = 0; col < maxColumns; col++) {
                columns.put(col, new boolean[groupSlotCounts.get(col)]);
            }
            SparseIntArray eventColumns = new SparseIntArray();
            List<Integer> eventIds = new ArrayList<>();
            for (int eventIndex = 0; eventIndex < groupEvents.size(); eventIndex++) {
                eventIds.add(groupEvents.keyAt(eventIndex));
            }
            // The sort is stable, so events with equal first slots keep their ascending id order.
            Collections.sort(eventIds, (o1, o2) -> {
                List<Integer> l1 = groupEvents.get(o1, null);
                List<Integer> l2 = groupEvents.get(o2, null);
                return l1.get(0) - l2.get(0);
            });
            for (int eventId : eventIds) {
                List<Integer> eventSlots = groupEvents.get(eventId, null);
                boolean[] first = columns.get(eventSlots.get(0), null);
                boolean slotFound = false;
                // For example, with two columns per slot, event A in slots 0 and 1 takes column 0
                // in both. Event B in slot 1 then finds column 0 taken and gets column 1.
                for (int col = 0; col < first.length; col++) {
                    if (!first[col]) {
                        slotFound = true;
                        for (int slot : eventSlots) {
                            columns.get(slot, null)[col] = true;
                        }
                        eventColumns.put(eventId, col);
                        break;
                    }
                }
                // A single event that cannot be placed fails the whole call, and no partial result
                // is returned.
                if (!slotFound) {
                    throw new TimeTableIllegalStateException("No column available for event: " + eventId);
                }
            }
            // Holds the group's own slot-count array, not a copy.
            assignments.put(groupKey, new ColumnAssignment(eventColumns, groupSlotCounts));
        }
        return assignments;
    }
}
