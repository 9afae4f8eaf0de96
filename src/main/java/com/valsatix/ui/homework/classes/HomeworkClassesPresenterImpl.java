/*
 * Fetches the homework subjects, turns each one into a list item and reports the outcome to the
 * view. loadClasses and refreshClasses both run the same request. Only one request is active at a
 * time, because the previous subscription is cancelled before a new one starts, and detachView
 * cancels the current one. The view callbacks run in a fixed order, because showEmptyState reads
 * the adapter that showClasses has just filled.
 */
package com.valsatix.ui.homework.classes;

import com.valsatix.data.api.model.response.assignment.SubjectInfo;
import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.homework.classes.list.model.HomeworkClassItem;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.Observable;
import rx.functions.Func1;

public final class HomeworkClassesPresenterImpl implements HomeworkClassesPresenter {
    private final SchedulerTransformers schedulers;
    final HomeworkClassesView view;
    private final HomeworkService service;
    final ErrorMessages errorMessages;

    private Subscription subscription;

    public HomeworkClassesPresenterImpl(HomeworkClassesView view, SchedulerTransformers schedulers, ErrorMessages errorMessages, HomeworkService service) {
        this.view = view;
        this.errorMessages = errorMessages;
        this.service = service;
        this.schedulers = schedulers;
    }

    @Override
    public final void loadClasses() {
        requestClasses();
    }

    @Override
    public final void refreshClasses() {
        requestClasses();
    }

    private void requestClasses() {
        // Clears any earlier error text before a new attempt.
        view.hideInfoMessage();

        // Cancelling the previous request keeps a slower, older response from overwriting a newer
        // one.
        SubscriptionUtils.unsubscribeQuietly(subscription);
        // Each subject of the response becomes one list item
        subscription = (service.getHomeworks().flatMapObservable((Func1<List<SubjectInfo>, Observable<SubjectInfo>>) Observable::from).map(HomeworkClassesPresenterImpl::toClassItem).toList().toSingle().compose(schedulers.singleTransformer).subscribe(new SingleSubscriber() {
            @Override
            public final void onSuccess(Object o) {
                List list = (List) o;
                // For example, 3 subjects produce 3 items and a visible header, while 0 subjects
                // hide the header and the empty screen is shown.
                view.setTableHeaderVisible(list.size() > 0);
                view.showClasses(list);
                view.hideLoading();
                view.showEmptyState(true);
            }

            @Override
            public final void onError(Throwable th) {
                // The list and any old items are left in place, the error text is shown, and
                // showEmptyState(false) keeps the list visible.
                view.setTableHeaderVisible(false);
                view.showMessage(errorMessages.getErrorMessage(th));
                view.hideLoading();
                view.showEmptyState(false);
            }
        }));
    }

    /**
     * Copies the class id, subject name and hasChanges flag into the list model.
     */
    private static HomeworkClassItem toClassItem(SubjectInfo subjectInfo) {
        return (new HomeworkClassItem(subjectInfo.classId, subjectInfo.name, subjectInfo.hasChanges));
    }

    @Override
    public final void detachView() {
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }
}
