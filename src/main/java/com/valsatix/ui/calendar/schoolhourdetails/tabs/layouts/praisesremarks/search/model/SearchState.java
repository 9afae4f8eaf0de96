/*
 * Holds one search session over student groups keyed by group id. It keeps the full set, the
 * current filtered subset, the group headers, the last applied and the pending query, and the list
 * rows built from them. getVisibleGroups prefers the filtered set over the full one.
 * updateHeaderFlags marks each visible group's header as selected when any visible student in it
 * is selected.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search.model;

import android.util.LongSparseArray;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksMapper.GroupEntry;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksMapper.StudentEntry;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.ListItem;

import java.util.List;

public final class SearchState
{
    public List<ListItem> rows;

    /**
     * Null means no filter is active; SearchPresenter sets it to null for an empty query.
     */
    public LongSparseArray<LongSparseArray<StudentEntry>> filteredGroups;
    public LongSparseArray<LongSparseArray<StudentEntry>> allGroups;
    public LongSparseArray<GroupEntry> headers;

    public String previousQuery;
    public String query;

    public SearchState(LongSparseArray<GroupEntry> headers, LongSparseArray<LongSparseArray<StudentEntry>> groups)
    {
        this.headers = headers;
        allGroups = groups;
    }

    public final void updateHeaderFlags()
    {
        LongSparseArray<LongSparseArray<StudentEntry>> visibleGroups = getVisibleGroups();
        // Flags are computed only from visible students, so under a filter a group whose only
        // selected student was filtered out gets selected set to false.
        for (int i = 0; i < visibleGroups.size(); i++)
        {
            LongSparseArray<StudentEntry> studentEntries = getVisibleGroups().get(visibleGroups.keyAt(i));
            boolean flagged = false;

            for (int j = 0; j < studentEntries.size(); j++)
            {
                if (studentEntries.valueAt(j).selected)
                {
                    flagged = true;
                    break;
                }
            }

            headers.get(visibleGroups.keyAt(i)).selected =flagged;
        }
    }

    public final LongSparseArray<LongSparseArray<StudentEntry>> getVisibleGroups()
    {
        return filteredGroups == null ? allGroups : filteredGroups;
    }
}
