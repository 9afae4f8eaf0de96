/*
 * Loads and holds the tab data for a set of students and posts the chosen praise or comment for
 * them. initialize takes the students and lecture id from the bundle, then either shows saved tab
 * data or fetches categories, and builds the title from the student names. fetchTabs turns the
 * category response into three pages through buildTabs and keeps them in tabData so that saveState
 * can store them. postPraises sends the ids and the choice, then closes the view on success. Every
 * request's subscription goes into one CompositeSubscription that destroy releases.
 */
package com.valsatix.ui.praisesedit;

import android.os.Bundle;
import android.util.SparseArray;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.data.api.service.FacultyService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.util.rx.SubscriptionUtils;
import com.valsatix.data.api.model.lesson.StudentAssignment;
import com.valsatix.data.api.model.response.journal.LectureReview;
import com.valsatix.data.api.model.response.absence2.Resource;
import com.valsatix.ui.praisesedit.tabs.list.model.ListItem;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesComment;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesSelect;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import rx.CompletableSubscriber;
import rx.SingleSubscriber;
import rx.Subscription;

final class PraisesEditPresenterImpl implements PraisesEditPresenter {

    final PraisesEditView view;
    rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private final LectureService apiService;
    final ErrorMessages errorHelper;
    private final SchedulerTransformers schedulers;
    private final FacultyService dataRepository;

    private List<UiPraisesStudent> students;
    /**
     * Filled by fetchTabs, or on demand by postPraises after a restore; it stays null until one of
     * them runs.
     */
    private long[] studentIds;
    private long lectureId;

    /**
     * Keyed by page index: 0 for praises, 1 for improvements and 2 for comments. It is replaced by
     * fetch results or by the unwrapped saved copy.
     */
    SparseArray<List<ListItem>> tabData = new SparseArray<>();

    PraisesEditPresenterImpl(
            PraisesEditView view,
            LectureService apiService,
            ErrorMessages errorHelper,
            SchedulerTransformers schedulers,
            FacultyService dataRepository) {

        this.view = view;
        this.apiService = apiService;
        this.errorHelper = errorHelper;
        this.schedulers = schedulers;
        this.dataRepository = dataRepository;
    }

    @Override
    public void initialize(Bundle savedState) {
        if (savedState != null) {
            students = Parcels.unwrap(savedState.getParcelable(PraisesEditActivity.KEY_STUDENTS));
            // Bundle.getLong yields 0 when the key is absent, and postPraises rejects a lecture id
            // of 0 or less.
            lectureId = savedState.getLong(PraisesEditActivity.KEY_LECTURE_ID);

            tabData = Parcels.unwrap(savedState.getParcelable(PraisesEditActivity.KEY_DATA));
            // Saved tab data means a fetch already succeeded, so the pages are shown and refresh
            // is disabled just as in the success path of fetchTabs.
            if (tabData != null) {
                view.showTabs(tabData);
                view.hideLoading();
                view.disableRefresh();
            } else {
                fetchTabs();
            }

            // For students named A, B and C the title becomes "A, B, C"; an empty list gives an
            // empty title.
            Iterable names = com.github.simonpercic.collectionhelper.CollectionHelper.map(students,
                    (com.github.simonpercic.collectionhelper.Mapper<UiPraisesStudent, String>) UiPraisesStudent::getName);
            // join the student names with ", "
            StringBuilder title = new StringBuilder();
            boolean first = true;
            for (Object name : names) {
                if (first) {
                    first = false;
                } else {
                    title.append(", ");
                }
                title.append(name);
            }
            view.showTitle(title.toString());
        } else {
            throw new IllegalStateException("No student data provided!");
        }
    }

    @Override
    public void destroy() {
        SubscriptionUtils.unsubscribeQuietly(subscriptions);
    }

    @Override
    public void postPraises(Long praiseId, String comment) {
        view.showProgress();

        // ids are only computed on fetch, which is skipped when the tabs were restored
        if (studentIds == null) {
            studentIds = extractStudentIds();
        }

        // A request needs at least one student, a positive lecture id, and a praise id or a
        // comment; either of the last two may be null on its own.
        if (studentIds.length == 0) {
            throw new IllegalStateException("student ids must not be empty");
        }

        if (lectureId <= 0) {
            throw new IllegalStateException("invalid lecture id");
        }

        if (praiseId == null && comment == null) {
            throw new IllegalStateException("at least one parameter must be initialized");
        }

        apiService.api.postPraises(lectureId, new StudentAssignment(studentIds, praiseId, comment))
                .compose(schedulers.completableTransformer)
                .subscribe(new CompletableSubscriber() {
                    @Override
                    public void onCompleted() {
                        // Success hides the dialog and closes the screen; on error the screen
                        // stays open with a message, so the user can try again.
                        view.hideProgress();
                        view.finishView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showInfoMessage(errorHelper.getErrorMessage(e));
                        view.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Adding the subscription to the composite lets destroy release the
                        // request.
                        subscriptions.add(subscription);
                    }
                });
    }

    @Override
    public void load() {
        fetchTabs();
    }

    @Override
    public void saveState(Bundle outState, int currentItem) {
        outState.putInt("TAB_POSITION_BUNDLE_KEY", currentItem);
        outState.putParcelable(PraisesEditActivity.KEY_DATA, Parcels.wrap(tabData));
        outState.putParcelable(PraisesEditActivity.KEY_STUDENTS, Parcels.wrap(students));
        outState.putLong(PraisesEditActivity.KEY_LECTURE_ID, lectureId);
    }

    private void fetchTabs() {
        // The ids are recomputed on every fetch from the current students list.
        studentIds = extractStudentIds();
        Subscription subscription = dataRepository.getPraisesCategories()
                .map(PraisesEditPresenterImpl::buildTabs)
                .compose(schedulers.singleTransformer)
                .subscribe(new SingleSubscriber<SparseArray<List<ListItem>>>() {
                    @Override
                    public void onSuccess(SparseArray<List<ListItem>> pageItems) {
                        tabData = pageItems;
                        view.showTabs(tabData);
                        view.hideLoading();
                        // Once the pages are shown, pull-to-refresh is turned off; after an error
                        // it stays on, so a swipe calls load and retries the fetch.
                        view.disableRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showInfoMessage(errorHelper.getErrorMessage(e));
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Example: a response with three praises and two improvements gives page 0 four items (three
     * selects plus a comment), page 1 three items and page 2 one comment item. Praise selects get
     * false as their flag and improvement selects get true; the trailing comment items on pages 0
     * and 1 get true, and the lone one on page 2 gets false.
     */
    private static SparseArray<List<ListItem>> buildTabs(LectureReview response) {
        SparseArray<List<ListItem>> items = new SparseArray<>();

        List<ListItem> improvements = new ArrayList<>();
        for (Resource resource : response.improvements) {
            improvements.add(new UiPraisesSelect(resource.id, resource.title, resource.icon, true));
        }
        improvements.add(new UiPraisesComment(true));
        items.put(1, improvements);

        List<ListItem> praises = new ArrayList<>();
        for (Resource resource : response.praises) {
            praises.add(new UiPraisesSelect(resource.id, resource.title, resource.icon, false));
        }
        praises.add(new UiPraisesComment(true));
        items.put(0, praises);

        List<ListItem> comments = new ArrayList<>();
        comments.add(new UiPraisesComment(false));
        items.put(2, comments);
        return items;
    }

    private long[] extractStudentIds() {
        // The ids keep the order of the students, one per student.
        long[] result = new long[students.size()];
        for (int i = 0; i < students.size(); i++) {
            result[i] = students.get(i).getId();
        }
        return result;
    }
}
