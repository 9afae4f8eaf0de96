/*
 * Loads subject grade summaries, maps each one into a list row and pushes the results to a
 * GradesView. A load requests the summaries, splits them into single subjects, folds them through
 * collectGrade into one GradesResult, moves delivery to the configured schedulers, and ends in
 * onGradesLoaded or onError. Only one request is kept: each load or refresh cancels the previous
 * subscription, and dispose cancels the current one. The sorted rows from the last successful load
 * are kept so onItemClick can resolve tapped positions.
 */
package com.valsatix.ui.grades;

import android.support.v4.util.LongSparseArray;

import com.valsatix.data.api.model.response.grades.summary.SemesterSummary;
import com.valsatix.data.api.model.response.grades.summary.SubjectSummary;
import com.valsatix.data.api.service.GradesService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.grades.adapter.item.DescriptiveGradeItem;
import com.valsatix.ui.grades.adapter.item.ExcusedGradeItem;
import com.valsatix.ui.grades.adapter.item.FinalGradeItem;
import com.valsatix.ui.grades.adapter.item.GradeItem;
import com.valsatix.ui.grades.adapter.item.GradesItem;
import com.valsatix.ui.grades.adapter.model.GradeText;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Implementation of {@link GradesPresenter}.
 */
public final class GradesPresenterImpl implements GradesPresenter {

    private final GradesService api;
    /**
     * Turns a load failure into the text shown in the info message.
     */
    private final ErrorMessages gradeManager;
    private final SchedulerTransformers apiSchedulerManager;

    private final GradesView view;

    /**
     * The in-flight request; it is replaced on each load and cancelled by dispose.
     */
    private Subscription subscription;

    /**
     * Sorted rows from the last successful load; it is null until a load succeeds and is left
     * unchanged by errors.
     */
    private List<GradeItem> grades;

    /*
    Constructor
     */
    public GradesPresenterImpl(GradesView view, GradesService api, ErrorMessages gradeManager, SchedulerTransformers apiSchedulerManager) {
        this.view = view;
        this.api = api;
        this.gradeManager = gradeManager;
        this.apiSchedulerManager = apiSchedulerManager;
    }

    @Override
    public void load() {
        loadGrades();
    }

    private void loadGrades() {
        view.hideInfoMessage();
        // disable refresh while loading
        view.disableRefresh();

        // Cancels any earlier request so only the newest one delivers to the view.
        SubscriptionUtils.unsubscribeQuietly(subscription);

        // getGrades emits one list. flatMap turns it into one event per SubjectSummary, and
        // collect folds them into a single GradesResult emitted when the source completes. An
        // empty list still yields one empty result.
        subscription = api.getGrades().toObservable()
                .flatMap(Observable::from)
                // collect grades
                .collect(GradesResult::new, GradesPresenterImpl::collectGrade)
                .compose((Observable.Transformer<GradesResult, GradesResult>) apiSchedulerManager.observableTransformer)
                // handle data or error
                .subscribe(this::onGradesLoaded, this::onError);
    }

    //region mapping data
    private static void collectGrade(GradesResult result, SubjectSummary subjectSummary) {
        // OR-accumulates across subjects, so the header flag stays true once any subject has
        // gradeType "grade".
        result.hasNumericGrades |= "grade".equals(subjectSummary.gradeType);

        long id = subjectSummary.id;
        String title = subjectSummary.shortName;

        GradeItem gradeItem;
        // Branches are tried in order: an excused subject stays excused even if it is descriptive
        // or has a final grade, and a final grade wins over semester grades.
        if (subjectSummary.isExcused) {
            gradeItem = new ExcusedGradeItem(id, title, subjectSummary.finalGrade);
        } else if ("description".equals(subjectSummary.gradeType)) {
            gradeItem = new DescriptiveGradeItem(id, title, hasGradeInSubject(subjectSummary), rankOf(subjectSummary.gradeRank));
        } else if (subjectSummary.finalGrade != null) {
            gradeItem = new FinalGradeItem(id, title, subjectSummary.finalGrade, rankOf(subjectSummary.gradeRank), subjectSummary.averageGrade);
        } else {
            // collect and group grades
            LongSparseArray<GradeText> allGrades = new LongSparseArray<>();
            // allGrades maps a grade id to its display text; gradeOverrides maps an overridden
            // grade id to the grade that replaces it.
            LongSparseArray<GradeOverride> gradeOverrides = new LongSparseArray<>();

            List<SemesterSummary> semesters = subjectSummary.semesters;
            if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(semesters)) {
                for (SemesterSummary semester : semesters) {
                    List<com.valsatix.data.api.model.response.grades.summary.GradeItem> grades = semester.grades;
                    if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(grades)) {
                        for (com.valsatix.data.api.model.response.grades.summary.GradeItem gradeItem1 : grades) {
                            long gradeId = gradeItem1.id;
                            String gradeName = gradeItem1.value;
                            long[] overriddenIds = gradeItem1.overridesIds;

                            // If a grade id repeats, the last GradeText put is kept.
                            allGrades.put(gradeId, new GradeText(gradeName));

                            // map overridden grades
                            if (overriddenIds != null && overriddenIds.length > 0) {
                                for (long overriddenId : overriddenIds) {
                                    // Zero entries are skipped; if several grades override the
                                    // same id, the one seen last wins.
                                    if (overriddenId != 0) {
                                        gradeOverrides.put(overriddenId, new GradeOverride(gradeId));
                                    }
                                }
                            }
                        }
                    }
                }

                // group overridden grades
                for (int i = 0, l = gradeOverrides.size(); i < l; i++) {
                    // Worked example: grade 5 with value "3" and grade 7 with value "4", where 7
                    // overrides 5, give allGrades {5, 7} and gradeOverrides {5 to 7}. This loop
                    // deletes 5 and adds "3" to the parts of grade 7, so only grade 7 is listed,
                    // carrying the replaced text.
                    GradeOverride override = gradeOverrides.valueAt(i);
                    if (override != null) {
                        long overriddenId = gradeOverrides.keyAt(i);
                        long overrideId = override.gradeId;

                        GradeText overriddenGrade = allGrades.get(overriddenId, null);
                        if (overriddenGrade != null) {
                            // remove overridden grade
                            allGrades.delete(overriddenId);

                            // add text parts to the overriding grade
                            GradeText overridingGrade = allGrades.get(overrideId, null);
                            // The overridden grade is already deleted at this point, so if the
                            // overriding id is absent, its text is dropped entirely.
                            if (overridingGrade != null) {
                                String graderTextPart = overriddenGrade.text;

                                // parts is created lazily, so a grade that overrides nothing keeps
                                // null parts.
                                if (overridingGrade.parts == null) {
                                    overridingGrade.parts = new ArrayList<>();
                                }
                                overridingGrade.parts.add(graderTextPart);
                            }
                        }
                    }
                }
            }

            // group remaining grades by semester
            List<List<GradeText>> allSemesters = new ArrayList<>();
            // Rebuilds each semester in its original order, keeping only grades still in
            // allGrades. A semester whose grades were all overridden still adds an empty list, so
            // list indices match semester order.
            if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(semesters)) {
                for (SemesterSummary semester : semesters) {
                    List<GradeText> grades = new ArrayList<>();
                    List<com.valsatix.data.api.model.response.grades.summary.GradeItem> gradeItems = semester.grades;
                    if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(gradeItems)) {
                        for (com.valsatix.data.api.model.response.grades.summary.GradeItem gradeItem1 : gradeItems) {
                            long gradeId = gradeItem1.id;

                            GradeText gradeName = allGrades.get(gradeId, null);
                            if (gradeName != null) {
                                grades.add(gradeName);
                            }
                        }
                    }
                    allSemesters.add(grades);
                }
            }

            // Uses the same hasGradeInSubject and rankOf helpers as the descriptive branch.
            gradeItem = new GradesItem(id, title, allSemesters, hasGradeInSubject(subjectSummary), rankOf(subjectSummary.gradeRank), subjectSummary.averageGrade);
        }

        result.items.add(gradeItem);
    }

    /**
     * Mapped grades.
     */
    /* package */ final static class GradesResult {
        /**
         * Accumulator for collect: items follow emission order, and hasNumericGrades starts false.
         */
        List<GradeItem> items = new ArrayList<>();
        boolean hasNumericGrades;
    }

    /**
     * Grade override.
     */
    /* package */ final static class GradeOverride {
        /**
         * Id of the grade that replaces the grade used as this entry's key.
         */
        long gradeId;

        GradeOverride(long gradeId) {
            this.gradeId = gradeId;
        }
    }
    //endregion

    private void onGradesLoaded(GradesResult result) {
        // Ends every loading state and re-enables refresh before showing data.
        view.hideLoading();
        view.hideRefreshing();
        view.enableRefresh();
        view.hideInfoMessage();

        grades = result.items;

        // Orders rows by getGrade, highest first; Collections.sort is stable, so equal grades keep
        // server order.
        Collections.sort(grades, (first, second) -> {
            if (second.getGrade() > first.getGrade()) {
                return 1;
            } else if (second.getGrade() < first.getGrade()) {
                return -1;
            } else {
                return 0;
            }
        });

        // update header
        view.setHeaderEnabled(result.hasNumericGrades);

        // show results to the user
        view.showGrades(grades);

        // update empty state
        view.updateEmptyState(true);
    }

    /**
     * Leaves grades and the adapter as they were. Passing false to updateEmptyState keeps the list
     * visible under the error message instead of showing the empty screen.
     */
    private void onError(Throwable throwable) {
        // handle error
        view.hideLoading();
        view.hideRefreshing();
        view.enableRefresh();

        String errorMessage = gradeManager.getErrorMessage(throwable);
        view.showInfoMessage(errorMessage);

        // update empty state
        view.updateEmptyState(false);
    }

    @Override
    public void dispose() {
        // Cancels the in-flight request, if any; a later load starts a new one.
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }

    @Override
    public void refresh() {
        // Refresh runs the same path as the first load, including hiding the info message and
        // disabling refresh.
        loadGrades();
    }

    /**
     * Maps rank text to a number: "poor" gives 0, "average" gives 1, and null or any other text
     * gives 2.
     */
    private static int rankOf(String value) {
        if (value == null) {
            return 2;
        }

        switch (value) {
            case "average":
                return 1;

            case "poor":
                return 0;

            default:
                return 2;
        }
    }

    private static boolean hasGradeInSubject(SubjectSummary summary) {
        // A subject counts as graded when it has a final grade or when any of its semesters does.
        return summary.finalGrade != null || com.github.simonpercic.collectionhelper.CollectionHelper.any(summary.semesters, GradesPresenterImpl::hasGradeInSemester);
    }

    private static boolean hasGradeInSemester(SemesterSummary semester) {
        // A null semester counts as ungraded; otherwise a semester final grade, or any grade with
        // a non-empty value, counts.
        return semester != null && (semester.finalGrade != null || com.github.simonpercic.collectionhelper.CollectionHelper.any(semester.grades, GradesPresenterImpl::hasValue));
    }

    private static boolean hasValue(com.valsatix.data.api.model.response.grades.summary.GradeItem gradeItemSummary) {
        return !StringUtils.isEmpty(gradeItemSummary.value);
    }

    //region callbacks
    @Override
    public void onItemClick(int position) {
        // position indexes the sorted list from the last successful load; taps on rows that are
        // not clickable are ignored.
        GradeItem item = grades.get(position);
        if (item.isClickable()) {
            view.openClassGrades(item.gradeId, item.title);
        }
    }
    //endregion
}
