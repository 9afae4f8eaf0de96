/*
 * Loads a class's assignments from HomeworkService, turns each into a list item with formatted
 * dates, and reports the outcome to the view. At most one request is tracked at a time, in
 * subscription. Each new fetch unsubscribes the previous one and dispose does the same, so only
 * the latest load updates the view.
 */
package com.valsatix.ui.homework.subject;

import com.valsatix.data.api.model.response.assignment.Assignment;
import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.homework.subject.list.model.HomeworkSubjectItem;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.List;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscription;

public final class HomeworkSubjectPresenterImpl implements HomeworkSubjectPresenter {

    final ErrorMessages errorMapper;
    private final DateFormatter dateFormatter;

    private final HomeworkService apiService;
    private final SchedulerTransformers homeworkRepository;
    final HomeworkSubjectView view;

    private Subscription subscription;

    public HomeworkSubjectPresenterImpl(HomeworkSubjectView view, SchedulerTransformers homeworkRepository, ErrorMessages errorMapper, HomeworkService apiService, DateFormatter dateFormatter) {
        this.view = view;
        this.homeworkRepository = homeworkRepository;
        this.errorMapper = errorMapper;
        this.apiService = apiService;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public void loadHomeworksWithTitle(long classId, String headerTitle) {
        // A null or empty title leaves the current toolbar title in place; the load runs either
        // way.
        if (!StringUtils.isEmpty(headerTitle)) {
            view.setToolbarTitle(headerTitle);
        }
        fetchHomeworks(classId);
    }

    @Override
    public void loadHomeworks(long classId) {
        fetchHomeworks(classId);
    }

    private void fetchHomeworks(long classId) {
        // Clears any earlier error before the new attempt.
        view.hideMessage();
        // Dropping the previous request stops an older, slower response from overwriting a newer
        // one.
        SubscriptionUtils.unsubscribeQuietly(subscription);
        subscription = apiService
                .getClassHomeworks(classId)
                .flatMapObservable(Observable::from)
                .map(this::toListItem)
                .toList()
                .toSingle()
                .compose(homeworkRepository.singleTransformer)
                .subscribe(new SingleSubscriber<List<HomeworkSubjectItem>>() {
                    @Override
                    public void onError(Throwable error) {
                        view.showError(errorMapper.getErrorMessage(error));
                        view.hideLoading();
                        // Passing false keeps items from an earlier load visible rather than
                        // switching to the empty screen.
                        view.showEmptyState(false);
                    }

                    @Override
                    public void onSuccess(List<HomeworkSubjectItem> homeworkSubjectItems) {
                        view.showItems(homeworkSubjectItems);
                        view.hideLoading();
                        view.showEmptyState(true);
                    }
                });
    }

    /**
     * Both date and deadline pass through formatFullDate; the other fields are copied unchanged.
     */
    private HomeworkSubjectItem toListItem(Assignment assignment) {
        return new HomeworkSubjectItem(assignment.id,
                assignment.title,
                dateFormatter.formatFullDate(assignment.date),
                dateFormatter.formatFullDate(assignment.deadline),
                assignment.state,
                assignment.subject);
    }

    @Override
    public void dispose() {
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }
}
