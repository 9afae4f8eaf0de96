/*
 * Drives the praises and remarks tab. It loads the lecture sheet and the lecture's praise data
 * together, maps them into group and student entries, builds the row list and hands it to the
 * view. groupEntries, studentsByGroup and items are shared state: load handlers replace all three
 * and seed the search presenter, while each search result replaces the titles and rows. In
 * selection mode, taps toggle selected flags on groups and students and update the matching rows
 * by position; outside it, a tap passes that one student to view.showStudents. loadLecture must
 * store an id before any fetch, or fetchLecture throws.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import android.util.LongSparseArray;

import com.valsatix.data.api.model.response.journal.LectureSheet;
import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.SchoolHourTabPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.ListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.PersonItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.TitleItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search.SearchPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search.model.SearchState;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;
import com.valsatix.util.StringUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;

final class PraisesRemarksPresenter2 extends SchoolHourTabPresenter implements PraisesRemarksPresenter {

    private final PraisesRemarksView view;
    private final LectureService lectureService;
    private final PraisesRemarksMapper mapper;
    private final ErrorMessages errorMessages;
    private final SearchPresenter searchPresenter;
    private final LectureGroupsManager lectureGroups;

    /**
     * Group entries currently shown as titles; replaced by each load and by each search result.
     */
    LongSparseArray<PraisesRemarksMapper.GroupEntry> groupEntries;
    /**
     * All students of the selected groups, keyed by group id and then student id. Only the load
     * paths assign it; search results leave it untouched.
     */
    private LongSparseArray<LongSparseArray<PraisesRemarksMapper.StudentEntry>> studentsByGroup;
    /**
     * The row list last given to the view. The positions passed to refreshItem and refreshItems
     * index into this list.
     */
    List<ListItem> items;

    /**
     * Lecture id; -1 until set.
     */
    private long lectureId = -1L;

    PraisesRemarksPresenter2(PraisesRemarksView view, LectureService lectureService,
                             PraisesRemarksMapper mapper, final GroupSelectionPresenter groupSelection,
                             final ErrorMessages errorMessages, SchedulerTransformers schedulerTransformers,
                             SearchPresenter searchPresenter, LectureGroupsManager lectureGroups,
                             SchoolHourStore dataSource) {
        super(view, dataSource, groupSelection, schedulerTransformers);
        this.view = view;
        this.lectureService = lectureService;
        this.mapper = mapper;
        this.errorMessages = errorMessages;
        this.searchPresenter = searchPresenter;
        this.lectureGroups = lectureGroups;

        // Each SearchState emitted replaces the titles and the row list and is pushed to the view.
        // Errors are reported through the group selection presenter.
        final Observable<SearchState> observable = searchPresenter.observeResults()
                .compose(schedulerTransformers.observableTransformer);
        observable.subscribe(new Subscriber<SearchState>() {
            @Override
            public final void onError(Throwable e) {
                groupSelection.showError(errorMessages.getErrorMessage(e));
            }

            @Override
            public final void onNext(SearchState finalSearchState) {
                groupEntries = finalSearchState.headers;
                items = finalSearchState.rows;
                view.setData(finalSearchState.rows);
            }

            @Override
            public final void onCompleted() {
            }
        });
    }

    @Override
    public final void onRefresh() {
        // Reloads without showing the loading indicator.
        fetchLecture(false);
    }

    @Override
    public final void loadLectureData() {
        // Reloads with the loading indicator shown.
        fetchLecture(true);
    }

    @Override
    public final void onSelectClick() {
        // Drops the load subscriptions. The search subscription stays, so searches still update the
        // list when the tab is selected again.
        super.unsubscribeAll();
    }

    @Override
    public final void onPraiseSelected(ListItem item) {
        // A finalized lecture cannot be changed, so any tap only shows the changes-disabled
        // message.
        if (lectureGroups.finalized) {
            showLectureFinalized();
            return;
        }

        if (item.getViewType() == 1) { // person item selected
            PersonItem personItem = (PersonItem) item;
            // Position of the tapped row in the current list, used later to refresh that row.
            int pos = items.indexOf(item);

            if (personItem.selected) {
                // The student's selected flag is set to the opposite of the row's expanded flag,
                // so the row state and the entry state flip together.
                studentsByGroup.get(personItem.id).get(personItem.groupId).selected = !personItem.expanded;

                // The group counts as selected while any one of its students is selected.
                boolean isGroupSelected = false;
                long id = personItem.id;
                LongSparseArray<PraisesRemarksMapper.StudentEntry> entries = searchPresenter.getGroups().get(id);
                for (int i = 0; i < entries.size(); i++) {
                    if (entries.valueAt(i).selected) {
                        isGroupSelected = true;
                        break;
                    }
                }

                groupEntries.get(id).selected = isGroupSelected;
                setTitleExpanded(id, isGroupSelected);

                // With a search query the toolbar is reset. Without one, the row is flagged and
                // the view is told to update it by position.
                if (!searchPresenter.isUnfiltered()) {
                    view.resetToolbar();
                } else {
                    items.get(pos).expanded = !personItem.expanded;
                    view.refreshItem(pos);
                }
            } else { // open praises for this single student
                List<UiPraisesStudent> gs = new ArrayList<>();
                gs.add(new UiPraisesStudent(personItem.groupId,
                        PraisesRemarksMapper.formatFullName(personItem.firstName, personItem.lastName)));
                view.showStudents(gs);
                view.collapseToolbar();
            }
        } else if (item.getViewType() == 0) {
            // Tapping a title toggles the whole group and copies the new state to each of its
            // students.
            TitleItem titleItem = (TitleItem) item;
            PraisesRemarksMapper.GroupEntry group = groupEntries.get(titleItem.groupId);
            group.selected = !group.selected;

            LongSparseArray<PraisesRemarksMapper.StudentEntry> entries = searchPresenter.getGroups().get(group.id);
            for (int i = 0; i < entries.size(); i++) {
                entries.valueAt(i).selected = group.selected;
            }

            if (!searchPresenter.isUnfiltered()) {
                view.resetToolbar();
            } else {
                setTitleExpanded(group.id, group.selected);
                setGroupItemsExpanded(group.id, group.selected);
            }
        }
    }

    @Override
    public final void onSelectionChanged(boolean selectionMode) {
        // Only groups that have student entries are enabled or cleared. This reads both
        // studentsByGroup and groupEntries, which are set only when a load maps its data. Leaving
        // selection mode also clears every selected flag.
        for (int i = 0; i < studentsByGroup.size(); i++) {
            long groupId = studentsByGroup.keyAt(i);
            groupEntries.get(groupId).enabled = selectionMode;
            if (!selectionMode) groupEntries.get(groupId).selected = false;
            LongSparseArray<PraisesRemarksMapper.StudentEntry> entries = studentsByGroup.get(groupId);
            for (int j = 0; j < entries.size(); j++) {
                entries.valueAt(j).enabled = selectionMode;
                if (!selectionMode) entries.valueAt(j).selected = false;
            }
        }

        // Nothing is selected right after the switch, so confirm starts disabled; refresh is
        // allowed only outside selection mode.
        view.setEnabledConfirmChoose(false);
        view.setRefreshEnabled(!selectionMode);

        LongSparseArray<LongSparseArray<PraisesRemarksMapper.StudentEntry>> groups = searchPresenter.getGroups();
        // The list is rebuilt so that each row picks up the new enabled and selected flags.
        items = mapper.buildList(groupEntries, groups);
        view.setData(items);
    }

    @Override
    public final void onSearchClick() {
        // Gathers every selected student across all loaded groups and hands them to the view.
        view.showStudents(collectSelectedStudents(studentsByGroup));
        view.collapseToolbar();
    }

    /**
     * Saves the group selection, then reloads. postSelectedGroups must complete before the lecture
     * is cleared and reloaded, and the store receives the new selection once the sheet arrives.
     * The praise request runs alongside this chain. mapper::map runs only when both sources
     * succeed; any failure goes to onError.
     */
    @Override
    public final void loadGroups() {
        router.showProgress();

        subscriptions.add(Single.zip(
                lectureGroups.postSelectedGroups()
                        .doOnCompleted(() -> clearLectureGroups())
                        .andThen(lectureGroups.loadLecture())
                        .doOnSuccess(sheet -> updateDataSource(sheet)),
                lectureService.getPraises(lectureId),
                mapper::map)
                .map(data -> toItems(data))
                .compose(preferences.singleTransformer)
                .subscribe(new SingleSubscriber<List<ListItem>>() {
                    @Override
                    public final void onSuccess(List<ListItem> items) {
                        router.hideProgress();

                        PraisesRemarksPresenter2.this.items = items;
                        // The search presenter gets a fresh state built from the loaded groups and
                        // the full student set, so later queries filter the new data.
                        searchPresenter.state = new SearchState(groupEntries, studentsByGroup);
                        view.setData(items);
                        view.hideLoading();
                        updateEmptyState();
                    }

                    @Override
                    public final void onError(Throwable ex) {
                        router.hideProgress();

                        router.showError(errorMessages.getErrorMessage(ex));
                        view.hideLoading();
                        updateEmptyState();
                    }
                }));
    }

    @Override
    public final void refreshLecture() {
        fetchLecture(true);
    }

    private void clearLectureGroups() {
        lectureGroups.clearLecture();
    }

    private void updateDataSource(LectureSheet sheet) {
        // Pushes the groups manager's selected group ids and finalized flag into the store.
        dataSource.applySelection(lectureGroups.getSelectedGroupIds(), lectureGroups.finalized);
    }

    /**
     * Stores the mapped groups and students before building rows, so the success handler and the
     * new SearchState use the same data the rows came from.
     */
    private List<ListItem> toItems(PraisesRemarksMapper.PraisesRemarksData data) {
        groupEntries = data.groups;
        studentsByGroup = data.studentsByGroup;
        return mapper.buildList(groupEntries, studentsByGroup);
    }

    /**
     * Adds one UiPraisesStudent per selected entry, with the student id and the "last first" name,
     * in group id and then student id order.
     */
    private static List<UiPraisesStudent> collectSelectedStudents(LongSparseArray<LongSparseArray<PraisesRemarksMapper.StudentEntry>> allGroups) {
        List<UiPraisesStudent> students = new ArrayList<>();
        for (int i = 0; i < allGroups.size(); i++) {
            LongSparseArray<PraisesRemarksMapper.StudentEntry> groupEntries = allGroups.valueAt(i);
            for (int j = 0; j < groupEntries.size(); j++) {
                PraisesRemarksMapper.StudentEntry entry = groupEntries.valueAt(j);
                if (entry.selected) {
                    students.add(new UiPraisesStudent(entry.id,
                            PraisesRemarksMapper.formatFullName(entry.firstName, entry.lastName)));
                }
            }
        }
        return students;
    }

    @Override
    public final void onSearchQuery(String s) {
        // A search only runs once a load has created a state. Before the state is sent, its query,
        // titles and full student set are refreshed.
        SearchState state = searchPresenter.state;
        // only search again when the query has changed
        if (state != null && state.getVisibleGroups() != null && !StringUtils.equal(s, state.query)) {
            state.query = s;
            state.headers = groupEntries;
            state.allGroups = studentsByGroup;
            // Results come back through the subscription made in the constructor.
            searchPresenter.queries.onNext(state);
        }
    }

    @Override
    public final void onViewReady() {
        // Unless the lecture is finalized, each time the view becomes ready the tab leaves
        // selection mode and resets the toolbar and the selection.
        if (lectureGroups.finalized) {
            showLectureFinalized();
        } else {
            view.resetToolbar();
            onSelectionChanged(false);
            view.resetSelection();
            router.dismiss();
        }
    }

    /**
     * Same group toggle as tapping a title in onPraiseSelected, but without the finalized check.
     */
    @Override
    public final void onRemarkSelected(TitleItem item) {
        PraisesRemarksMapper.GroupEntry group = groupEntries.get(item.groupId);
        group.selected = !group.selected;

        LongSparseArray<PraisesRemarksMapper.StudentEntry> entries = searchPresenter.getGroups().get(group.id);
        for (int i = 0; i < entries.size(); i++) {
            entries.valueAt(i).selected = group.selected;
        }

        if (!searchPresenter.isUnfiltered()) {
            view.resetToolbar();
        } else {
            setTitleExpanded(group.id, group.selected);
            setGroupItemsExpanded(group.id, group.selected);
        }
    }

    /**
     * Marks the group's title row and refreshes it by position; the confirm button is re-evaluated
     * even when no title matches.
     */
    private void setTitleExpanded(long groupId, boolean expanded) {
        for (int i = 0; i < items.size(); i++) {
            ListItem listItem = items.get(i);
            if (listItem.getViewType() == 0) {
                TitleItem titleItem = (TitleItem) listItem;
                if (titleItem.groupId == groupId) {
                    listItem.expanded = expanded;
                    view.refreshItem(i);
                    break;
                }
            }
        }
        updateConfirmEnabled();
    }

    /**
     * Assumes the group's person rows directly follow its title, as buildList emits them. With 3
     * students on a tablet, the rows after the title are 0, 2, 1, EmptyItem, and the range covers
     * the first three, leaving the empty cell out. Both bounds passed to refreshItems are
     * inclusive.
     */
    private void setGroupItemsExpanded(long groupId, boolean expanded) {
        for (int i = 0; i < items.size(); i++) {
            ListItem listItem = items.get(i);
            if (listItem.getViewType() == 0) {
                TitleItem titleItem = (TitleItem) listItem;
                if (titleItem.groupId == groupId) {
                    int startIndex = i + 1;
                    int endIndex = startIndex + searchPresenter.getGroups().get(groupId).size() - 1;
                    for (int j = startIndex; j <= endIndex; j++) {
                        items.get(j).expanded = expanded;
                    }
                    view.refreshItems(startIndex, endIndex);
                    return;
                }
            }
        }
    }

    @Override
    public final void loadLecture(long lectureId) {
        // Only stores the id; nothing is fetched until a load or refresh call.
        this.lectureId = lectureId;
    }

    private void fetchLecture(boolean showLoading) {
        // -1 means loadLecture has not been called yet.
        if (lectureId == -1) {
            throw new IllegalStateException("lecture id not set");
        }

        if (showLoading) view.showLoading();
        // Unlike loadGroups, this neither posts the group selection nor clears the lecture first,
        // and it shows no router progress.
        subscriptions.add(Single.zip(
                lectureGroups.loadLecture(),
                lectureService.getPraises(lectureId),
                mapper::map)
                .map(data -> buildItems(data))
                .compose(preferences.singleTransformer)
                .subscribe(new SingleSubscriber<List<ListItem>>() {
                    @Override
                    public final void onSuccess(List<ListItem> items) {
                        PraisesRemarksPresenter2.this.items = items;
                        searchPresenter.state = new SearchState(groupEntries, studentsByGroup);
                        view.setData(items);
                        view.hideLoading();
                        updateEmptyState();
                    }

                    @Override
                    public final void onError(Throwable ex) {
                        router.showError(errorMessages.getErrorMessage(ex));
                        view.hideLoading();
                        updateEmptyState();
                    }
                }));
    }

    /**
     * Same as toItems: the fields are set before rows are built, so the success handler sees
     * matching data.
     */
    private List<ListItem> buildItems(PraisesRemarksMapper.PraisesRemarksData data) {
        groupEntries = data.groups;
        studentsByGroup = data.studentsByGroup;
        return mapper.buildList(groupEntries, studentsByGroup);
    }

    @Override
    public final void onSelectWhileFinalized() {
        showLectureFinalized();
    }

    private void showLectureFinalized() {
        router.showChangesDisabled();
    }

    /**
     * The toolbar is shown only when the row list has items.
     */
    private void updateEmptyState() {
        if (CollectionHelper.isEmpty(items)) {
            view.hideToolbar();
        } else {
            view.showToolbar();
        }
    }

    /**
     * Confirm is enabled only if a selected group is found before the first group that is not
     * enabled. With A enabled and unselected, B not enabled and C selected, the scan stops at B
     * and the result is false.
     */
    private void updateConfirmEnabled() {
        boolean enabled = false;
        for (int i = 0; i < groupEntries.size(); i++) {
            PraisesRemarksMapper.GroupEntry group = groupEntries.valueAt(i);
            if (group.selected) {
                enabled = true;
                break;
            }
            if (!group.enabled) {
                break;
            }
        }
        view.setEnabledConfirmChoose(enabled);
    }
}
