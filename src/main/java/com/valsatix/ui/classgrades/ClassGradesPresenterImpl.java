/*
 * Loads one class's grades and turns them into the ordered row list the view shows. fetchGrades
 * drops any earlier subscription, then maps the service result through createCourseObservable:
 * each semester grade becomes an item, items are indexed by id, items that another item lists as a
 * child are held back, one summary row is added, rows are sorted and each parent is followed by
 * its children. The scheduler transformer is applied before subscribing, and showCourse or
 * showError then update the view and re-enable refresh.
 */
package com.valsatix.ui.classgrades;

import android.support.v4.util.LongSparseArray;

import com.valsatix.data.api.model.response.grades.detail.DetailedGrade;
import com.valsatix.data.api.model.response.grades.detail.GradeEntry;
import com.valsatix.data.api.model.response.grades.detail.SemesterGrades;
import com.valsatix.data.api.model.response.grades.detail.SubjectGrades;
import com.valsatix.data.api.service.GradesService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.classgrades.adapter.model.AnnotatedGradeItem;
import com.valsatix.ui.classgrades.adapter.model.BaseGradeItem;
import com.valsatix.ui.classgrades.adapter.model.CommentedGradeItem;
import com.valsatix.ui.classgrades.adapter.model.DescriptiveGradeItem;
import com.valsatix.ui.classgrades.adapter.model.DetailedGradeItem;
import com.valsatix.ui.classgrades.adapter.model.SummaryDescriptiveGradeItem;
import com.valsatix.ui.classgrades.adapter.model.SummaryGradeItem;
import com.valsatix.ui.classgrades.adapter.model.ValueGradeItem;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.internal.util.UtilityFunctions;

public final class ClassGradesPresenterImpl implements ClassGradesPresenter {

    private final ClassGradesView view;
    private final GradesService service;
    private final DateFormatter dateFormatter;
    /**
     * Used only in showError, to turn a failure into message text.
     */
    private final ErrorMessages cacheManager;
    /**
     * Supplies the single transformer applied in fetchGrades, its only use.
     */
    private final SchedulerTransformers settingsManager;
    /**
     * Subscription of the most recent fetchGrades; replaced on each fetch and dropped by dispose.
     */
    private Subscription subscription;
    private long scrollGradeId;

    public ClassGradesPresenterImpl(ClassGradesView view, GradesService gradesService, DateFormatter fullDateFormatter, ErrorMessages simpleCallbackManager, SchedulerTransformers schedulerManager) {
        this.view = view;
        this.service = gradesService;
        this.dateFormatter = fullDateFormatter;
        this.cacheManager = simpleCallbackManager;
        this.settingsManager = schedulerManager;
    }

    @Override
    public final void loadGrades(long classId, String className, long gradeId) {
        scrollGradeId = gradeId;
        // The passed name is shown at once; showCourse later replaces it with the name the service
        // returns.
        view.showTitle(className);
        fetchGrades(classId);
    }

    @Override
    public final void dispose() {
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }

    @Override
    public final void reloadGrades(long classId) {
        fetchGrades(classId);
    }

    private void fetchGrades(long classId) {
        // Refresh stays disabled while a request runs; showCourse and showError both enable it
        // again.
        view.hideInfoMessage();
        view.disableRefresh();
        // Dropping the previous subscription first means only the latest request feeds the view.
        SubscriptionUtils.unsubscribeQuietly(subscription);
        // Failures from the service or from any step of the item pipeline reach showError through
        // this one subscription.
        subscription = service.getClassGrades(classId)
                .flatMap(subjectGrades -> (Single<CourseData>) createCourseObservable(subjectGrades))
                .compose((Single.Transformer<CourseData, CourseData>) settingsManager.singleTransformer)
                .subscribe(this::showCourse, this::showError);
    }

    private Single createCourseObservable(SubjectGrades subjectGrades) {
        Single name = Single.just(subjectGrades.name);
        // All semesters are flattened into one item stream that the reduce below keys by id; with
        // no grades the map is empty and only the summary row results.
        Observable grades = Observable.from(subjectGrades.semesters)
                .flatMap(ClassGradesPresenterImpl::gradesOf)
                .map(grade -> createGradeItem(subjectGrades, grade));
        // Collects all grade items into a map keyed by grade id
        Single rows = grades.reduce(new LongSparseArray(),
                        (rx.functions.Func2<LongSparseArray, DetailedGradeItem, LongSparseArray>) ClassGradesPresenterImpl::putGrade)
                .flatMap(itemsById -> buildSemesterRows(subjectGrades, (LongSparseArray) itemsById))
                .toList()
                .toSingle();
        // zip waits for both singles, so a failure in either one fails the whole CourseData.
        return Single.zip(name, rows, CourseData::new);
    }

    /**
     * A later item whose id is already present replaces the earlier one, so duplicate ids keep the
     * last grade read.
     */
    private static LongSparseArray putGrade(LongSparseArray itemsById, DetailedGradeItem item) {
        itemsById.put(item.id, item);
        return itemsById;
    }

    /**
     * Example with items A, B (listed as a child of A) and summary S that lists no children:
     * collectGrades keeps A, buildCourseRows adds S, sorting gives S then A, and concatMap emits
     * S, A, B. scan starts from a null seed that the final filter removes.
     */
    private Observable buildSemesterRows(SubjectGrades subjectGrades, LongSparseArray itemsById) {
        return Observable.just(itemsById)
                .map(items -> collectGrades((LongSparseArray<BaseGradeItem>) items))
                .flatMap(rowsList -> buildCourseRows(subjectGrades, (List) rowsList))
                .toSortedList((rx.functions.Func2<BaseGradeItem, BaseGradeItem, Integer>) (g1, g2) -> this.compareByDate(g1, g2))
                .flatMapIterable(UtilityFunctions.identity())
                .concatMap((rx.functions.Func1<BaseGradeItem, Observable>) grade -> collectGradeChildren(itemsById, grade))
                .scan(null, (rx.functions.Func2<BaseGradeItem, BaseGradeItem, BaseGradeItem>) this::markPreferred)
                .filter(gradeItem -> isPresent((BaseGradeItem) gradeItem));
    }

    /**
     * toList emits once even when no semester has a final grade, so exactly one summary item
     * follows the top-level rows, with an empty row list in that case.
     */
    private Observable buildCourseRows(SubjectGrades subjectGrades, List rowsList) {
        Observable rows = Observable.from(rowsList);
        // A missing final grade becomes an empty GradeEntry, so the summary item always receives
        // one.
        GradeEntry finalGrade = subjectGrades.finalGrade != null ? subjectGrades.finalGrade : new GradeEntry();
        Observable summary;
        // gradeType picks the summary class; a null gradeType throws here, and that error reaches
        // showError.
        if (subjectGrades.gradeType.equals("grade")) {
            // Only semesters with a final grade become rows; scan numbers them from 1 after its
            // null seed, which the filter drops. Example: finals in the first and third of three
            // semesters give rows indexed 1 and 2.
            summary = Observable
                    .from(subjectGrades.semesters)
                    .filter(ClassGradesPresenterImpl::hasFinalGrade)
                    .scan(null, (gradeItem, semester) -> createGradeRow(subjectGrades, (DescriptiveGradeItem) gradeItem, semester))
                    .filter(row -> isGradeRowPresent((DescriptiveGradeItem) row))
                    .toList()
                    .map(gradeItems -> createFinalGradeItem(finalGrade, subjectGrades, (List) gradeItems));
        } else {
            // Numbering matches the branch above; the summary class differs, and the last
            // DescriptiveGradeItem argument is true only when gradeType is "description".
            summary = Observable
                    .from(subjectGrades.semesters)
                    .filter(ClassGradesPresenterImpl::hasFinalGrade)
                    .scan(null, (descriptionGradeItem, semester) -> createDescriptionRow(subjectGrades, (DescriptiveGradeItem) descriptionGradeItem, semester))
                    .filter(row -> isDescriptionRowPresent((DescriptiveGradeItem) row))
                    .toList()
                    .map(gradeItems -> createDescriptionSummary(finalGrade, subjectGrades, (List) gradeItems));
        }
        // cast lets either summary type join the row stream as BaseGradeItem.
        summary = summary.cast(BaseGradeItem.class);
        return rows.concatWith(summary);
    }

    /**
     * scan passes the item emitted before and the current one, and only the current item is
     * returned, so each call sees a pair of neighbours. The current item gets position 1 when it
     * has a visible type and is either first or follows another visible item.
     */
    private BaseGradeItem markPreferred(BaseGradeItem gradeItem, BaseGradeItem preferredItem) {
        if (isVisibleGrade(preferredItem) && (gradeItem == null || isVisibleGrade(gradeItem))) {
            preferredItem.position = 1;
        }
        return preferredItem;
    }

    private static boolean isVisibleGrade(BaseGradeItem gradeItem) {
        int viewType = gradeItem.getViewType();
        // The summary view type does not count; compareByDate handles it separately.
        return viewType == BaseGradeItem.VIEW_TYPE_DESCRIPTIVE_FINAL || viewType == BaseGradeItem.VIEW_TYPE_FINAL
                || viewType == BaseGradeItem.VIEW_TYPE_LINK;
    }

    /**
     * Emits the item first, then the listed children found in itemsById, newest first. Only
     * positive ids are looked up and unknown ids are skipped; each child found is marked with
     * position 1 and selected.
     */
    private Observable collectGradeChildren(LongSparseArray itemsById, BaseGradeItem gradeItem) {
        long[] childIds = gradeItem.childIds;
        List baseItems = new ArrayList<>();
        if (childIds != null && childIds.length > 0) {
            for (long childId : childIds) {
                BaseGradeItem childGradeItem = null;
                if (childId > 0) {
                    childGradeItem = (BaseGradeItem) itemsById.get(childId, null);
                }
                if (childGradeItem != null) {
                    childGradeItem.position = 1;
                    childGradeItem.selected = true;
                    baseItems.add(childGradeItem);
                }
            }
            Collections.sort(baseItems, (g1, g2) -> compareByDate((BaseGradeItem) g1, (BaseGradeItem) g2));
        }
        // The parent is inserted after the sort, so it comes before its children.
        baseItems.add(0, gradeItem);
        return Observable.from(baseItems);
    }

    /**
     * A success clears any earlier error message and re-enables refresh before the rows are handed
     * over.
     */
    private void showCourse(CourseData courseData) {
        view.hideLoading();
        view.stopRefreshing();
        view.enableRefresh();
        view.hideInfoMessage();
        view.showTitle(courseData.courseName);
        view.showGrades(courseData.grades);
    }

    /**
     * Rows already on screen stay in place; only the message from cacheManager is added.
     */
    private void showError(Throwable throwable) {
        view.hideLoading();
        view.stopRefreshing();
        view.enableRefresh();
        view.showInfoMessage(cacheManager.getErrorMessage(throwable));
    }

    // Returns the items that are not overridden by another item
    private List<BaseGradeItem> collectGrades(LongSparseArray<BaseGradeItem> itemsById) {
        // Two passes: the first gathers every item and every non-zero child id, the second removes
        // the items those ids point to. Example: A(id 1, childIds [2]) and B(id 2) give [A]. Items
        // come out in ascending id order, as LongSparseArray keeps its keys sorted.
        List children = new ArrayList<>();
        List<BaseGradeItem> grades = new ArrayList<>();
        for (int i = 0; i < itemsById.size(); i++) {
            BaseGradeItem gradeItem = itemsById.get(itemsById.keyAt(i), null);
            grades.add(gradeItem);
            long[] childIds = gradeItem.childIds;
            if (childIds != null && childIds.length > 0) {
                for (long childId : childIds) {
                    if (childId != 0) {
                        children.add(childId);
                    }
                }
            }
        }
        for (long childId : (List<Long>) children) {
            // An id with no item yields null, and removing null leaves the list unchanged because
            // it holds no nulls; a child listed twice is removed once.
            grades.remove(itemsById.get(childId, null));
        }
        return grades;
    }

    /**
     * Because date2 is compared to date1, a later date sorts before an earlier one; undated items
     * go last and two undated items compare equal, as do two summaries.
     */
    private int compareByDate(BaseGradeItem g1, BaseGradeItem g2) {
        org.threeten.bp.LocalDate date1 = g1.getDate();
        org.threeten.bp.LocalDate date2 = g2.getDate();
        // Checked before dates: a summary item sorts ahead of any other item whatever either date is.
        if (g1.getViewType() == BaseGradeItem.VIEW_TYPE_SUMMARY || g2.getViewType() == BaseGradeItem.VIEW_TYPE_SUMMARY) {
            return Integer.compare(g1.getViewType() == BaseGradeItem.VIEW_TYPE_SUMMARY ? 0 : 1,
                    g2.getViewType() == BaseGradeItem.VIEW_TYPE_SUMMARY ? 0 : 1);
        }
        if (date1 == null && date2 == null) {
            return 0;
        }
        if (date1 == null) {
            return 1;
        }
        if (date2 == null) {
            return -1;
        }
        return date2.compareTo(date1);
    }

    /**
     * Result of one load: the course name from the response and the final row list passed to
     * showGrades.
     */
    static final class CourseData {

        final String courseName;
        final List<BaseGradeItem> grades;

        CourseData(String courseName, List<BaseGradeItem> grades) {
            this.courseName = courseName;
            this.grades = grades;
        }
    }

    /**
     * Grades of a "grade" subject become AnnotatedGradeItem with a shortened value and a rank
     * mark; every other type becomes CommentedGradeItem with the full value. The author name is
     * null when insertedBy is missing.
     */
    private DetailedGradeItem createGradeItem(SubjectGrades subjectGrades, DetailedGrade grade) {
        String subjectName = subjectGrades.name;
        String insertedByName = grade.insertedBy != null ? grade.insertedBy.name : null;
        String insertedAtString = dateFormatter.formatFullDate(grade.insertedAt);
        String notifiedAtString = dateFormatter.formatFullDate(grade.notifiedAt);
        if ("grade".equals(subjectGrades.gradeType)) {
            // Example: a value "4+" becomes "4", and an empty value becomes null.
            String value = (StringUtils.isEmpty(grade.value)) ? null : grade.value.substring(0, 1);
            // "average" maps to 1, "poor" to 0, and any other rank, null included, to 2.
            int mark = "average".equals(grade.gradeRank)
                    ? 1
                    : ("poor".equals(grade.gradeRank) ? 0 : 2);
            return new AnnotatedGradeItem(grade.id, grade.overridesIds, subjectName, grade.gradeCategory, grade.date, insertedByName, insertedAtString, notifiedAtString, grade.typeName, value, grade.subject, grade.comment, mark);
        } else {
            return new CommentedGradeItem(grade.id, grade.overridesIds, subjectName, grade.gradeCategory, grade.date, insertedByName, insertedAtString, notifiedAtString, grade.value);
        }
    }

    private static Observable<DetailedGrade> gradesOf(SemesterGrades semester) {
        return Observable.from(semester.grades);
    }

    private static Boolean hasFinalGrade(SemesterGrades semester) {
        return semester.finalGrade != null;
    }

    /**
     * scan passes the previous row, or null for the first semester, which gives the running index.
     */
    private static DescriptiveGradeItem createGradeRow(SubjectGrades subjectGrades, DescriptiveGradeItem previous, SemesterGrades semester) {
        int index = (previous != null) ? previous.index + 1 : 1;
        return new DescriptiveGradeItem(index, semester.finalGrade, "description".equals(subjectGrades.gradeType));
    }

    private static Boolean isGradeRowPresent(DescriptiveGradeItem row) {
        return row != null;
    }

    private static DescriptiveGradeItem createDescriptionRow(SubjectGrades subjectGrades, DescriptiveGradeItem previous, SemesterGrades semester) {
        int index = (previous != null) ? previous.index + 1 : 1;
        return new DescriptiveGradeItem(index, semester.finalGrade, "description".equals(subjectGrades.gradeType));
    }

    private static Boolean isDescriptionRowPresent(DescriptiveGradeItem row) {
        return row != null;
    }

    /**
     * The summary holds the semester rows built above, the final grade and the subject's average.
     */
    private static ValueGradeItem createFinalGradeItem(GradeEntry finalGrade, SubjectGrades subjectGrades, List gradeItems) {
        return new SummaryGradeItem(gradeItems, finalGrade, subjectGrades.averageGrade);
    }

    private static ValueGradeItem createDescriptionSummary(GradeEntry finalGrade, SubjectGrades subjectGrades, List gradeItems) {
        return new SummaryDescriptiveGradeItem(gradeItems, finalGrade, subjectGrades.averageGrade);
    }

    /**
     * Drops the null seed that scan emits first.
     */
    private static Boolean isPresent(BaseGradeItem gradeItem) {
        return gradeItem != null;
    }
}
