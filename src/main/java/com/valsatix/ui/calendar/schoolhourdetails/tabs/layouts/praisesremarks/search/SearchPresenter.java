/*
 * Filters student groups by a search query. Callers push a SearchState carrying its query into
 * queries, and observeResults debounces those pushes and runs applyFilter on the latest one.
 * applyFilter changes and returns that same SearchState, filling in the filtered groups, header
 * flags and rebuilt rows. The debounce runs on RxJava's default timer scheduler, so applyFilter
 * runs off the thread that pushed the query. The state field is set by the caller and read by
 * isUnfiltered and getGroups.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search;

import android.util.LongSparseArray;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksMapper;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksMapper.StudentEntry;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search.model.SearchState;
import com.valsatix.util.StringUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public final class SearchPresenter
{
    /**
     * A PublishSubject delivers only items pushed after subscription, so observeResults must be
     * subscribed before queries are sent.
     */
    public final rx.subjects.PublishSubject<SearchState> queries = rx.subjects.PublishSubject.create();

    private final PraisesRemarksMapper source;

    public SearchState state;

    SearchPresenter(PraisesRemarksMapper source)
    {
        this.source = source;
    }

    public final Observable<SearchState> observeResults()
    {
        // Debounce the queries before filtering
        return queries //
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(SearchPresenter.this::applyFilter);
    }

    private SearchState applyFilter(SearchState searchState)
    {
        String query = searchState.query;

        // An empty query restores the full list, and clearing previousQuery lets isUnfiltered
        // report true.
        if (StringUtils.isEmpty(query))
        {
            searchState.previousQuery = null;
            searchState.filteredGroups = null;
            searchState.updateHeaderFlags();
            searchState.rows = source.buildList(searchState.headers, searchState.allGroups);
            return searchState;
        }

        LongSparseArray<LongSparseArray<StudentEntry>> groups;

        // Narrow the previous results when the query only extends the previous one
        if (searchState.filteredGroups != null)
        {
            groups = searchState.filteredGroups;
            // filteredGroups is non-null only after a non-empty query was applied, so
            // previousQuery is set here. For example, "an" after "a" searches only the "a"
            // results, while "b" after "a" falls back to allGroups.
            if (!query.startsWith(searchState.previousQuery))
                groups = searchState.allGroups;
        }
        else
        {
            groups = searchState.allGroups;
        }

        LongSparseArray<LongSparseArray<StudentEntry>> newFilteredGroups = new LongSparseArray<>();
        // Every group key is copied even when no student matches, so the result has the same
        // groups, some possibly with empty inner arrays.
        for (int i = 0; i < groups.size(); i++)
        {
            LongSparseArray<StudentEntry> gr = groups.valueAt(i);
            LongSparseArray<StudentEntry> newGr = new LongSparseArray<>();
            for (int j = 0; j < gr.size(); j++)
            {
                StudentEntry studentEntry = gr.valueAt(j);
                // The query is accent-stripped and lowercased in Locale.US again for each student
                // before matching.
                if (studentEntry.matches(StringUtils.stripAccents(query).toLowerCase(Locale.US)))
                {
                    newGr.put(studentEntry.id, studentEntry);
                }
            }
            // append fits here because keyAt walks the keys in ascending order, so the new array
            // stays sorted.
            newFilteredGroups.append(groups.keyAt(i), newGr);
        }

        searchState.previousQuery = query;
        searchState.filteredGroups = newFilteredGroups;
        searchState.updateHeaderFlags();
        searchState.rows = source.buildList(searchState.headers, newFilteredGroups);

        return searchState;
    }

    public final boolean isUnfiltered()
    {
        // False while no state is set; otherwise it tracks whether the last applied query was
        // empty.
        return state != null && StringUtils.isEmpty(state.previousQuery);
    }

    public final LongSparseArray<LongSparseArray<StudentEntry>> getGroups()
    {
        return state != null ? state.getVisibleGroups() : null;
    }
}
