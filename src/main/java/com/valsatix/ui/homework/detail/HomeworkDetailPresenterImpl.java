/*
 * Loads one homework from HomeworkService, converts it to HomeworkDetails with formatted dates,
 * and pushes either the result or a mapped error message to the view, hiding loading in both
 * cases. At most one request is held in subscription: each fetch cancels the previous one, and
 * detach cancels the current one. loadHomework must be called first, since refresh reuses the id
 * it stores.
 */
package com.valsatix.ui.homework.detail;

import com.valsatix.data.api.model.response.assignment.AssignmentDetail;
import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.homework.detail.model.HomeworkDetails;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import rx.SingleSubscriber;
import rx.Subscription;

public final class HomeworkDetailPresenterImpl implements HomeworkDetailPresenter {

    final HomeworkDetailView view;
    private final HomeworkService apiService;
    private final SchedulerTransformers schedulerProvider;
    final ErrorMessages errorMapper;
    private final DateFormatter dateFormatter;

    /**
     * Stays 0 until loadHomework runs, so a refresh before that asks for id 0.
     */
    private long homeworkId;

    private Subscription subscription;

    public HomeworkDetailPresenterImpl(HomeworkDetailView view, HomeworkService apiService, SchedulerTransformers schedulerProvider, ErrorMessages errorMapper, DateFormatter dateFormatter) {
        this.view = view;
        this.apiService = apiService;
        this.schedulerProvider = schedulerProvider;
        this.errorMapper = errorMapper;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public void loadHomework(long homeworkId, String course) {
        this.homeworkId = homeworkId;
        if (!StringUtils.isEmpty(course)) view.showTitle(course);

        fetchHomework(homeworkId);
    }

    @Override
    public void detach() {
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }

    @Override
    public void refresh() {
        fetchHomework(homeworkId);
    }

    private void fetchHomework(long homeworkId) {
        // Cancels any earlier request, so a slow older response cannot overwrite a newer one on
        // the view.
        SubscriptionUtils.unsubscribeQuietly(subscription);
        subscription = apiService.getHomework(homeworkId)
                .map(this::toDetails)
                .compose(schedulerProvider.singleTransformer)
                .subscribe(new SingleSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        // The subscriber is raw, so the mapped value arrives as Object and is cast
                        // back.
                        HomeworkDetails homework = (HomeworkDetails) o;
                        view.showHomework(homework);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // errorMapper turns the throwable into the text that the view shows.
                        view.showInfoMessage(errorMapper.getErrorMessage(error));
                        view.hideLoading();
                    }
                });
    }

    /**
     * Both date and deadline pass through formatFullDate, while the other fields are copied as
     * they are.
     */
    private HomeworkDetails toDetails(AssignmentDetail assignmentDetail) {
        return new HomeworkDetails(
                assignmentDetail.title,
                dateFormatter.formatFullDate(assignmentDetail.date),
                dateFormatter.formatFullDate(assignmentDetail.deadline),
                assignmentDetail.content,
                assignmentDetail.author,
                assignmentDetail.state);
    }
}
