/*
 * Shared base for the school hour tab presenters that decides what back navigation does. When the
 * store holds unposted changes, it posts the overview and closes only after the post succeeds;
 * otherwise it closes at once. The confirmation callbacks either discard and close, or save the
 * same way. Each request subscription is collected so that unsubscribeAll can cancel them
 * together. All navigation, progress and error display goes through the router.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base;

import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;
import com.valsatix.util.rx.SubscriptionUtils;

import rx.CompletableSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class SchoolHourTabPresenter implements TabPresenter {

    public final GroupSelectionPresenter router;
    protected final SchedulerTransformers preferences;
    protected final SchoolHourStore dataSource;
    protected final CompositeSubscription subscriptions = new CompositeSubscription();
    private final BaseView view;

    public SchoolHourTabPresenter(BaseView view, SchoolHourStore dataSource, GroupSelectionPresenter router,
                                  SchedulerTransformers preferences) {
        this.view = view;
        this.dataSource = dataSource;
        this.router = router;
        this.preferences = preferences;
    }

    @Override
    public final boolean onBackPressed() {
        // A dirty store means changes not yet posted, so closing waits until the post completes.
        if (dataSource.dirty) {
            loadLectureData();
        } else {
            router.finish();
        }
        // Returns true in both branches, reporting the back press as handled.
        return true;
    }

    public final void unsubscribeAll() {
        SubscriptionUtils.unsubscribeQuietly(subscriptions);
    }

    private void loadLectureData() {
        router.showProgress();
        dataSource.postOverview()
                .compose(preferences.completableTransformer)
                .subscribe(new CompletableSubscriber() {
                    @Override
                    public final void onSubscribe(Subscription subscription) {
                        // Collected so that unsubscribeAll also cancels a post still in flight.
                        subscriptions.add(subscription);
                    }

                    @Override
                    public final void onCompleted() {
                        router.hideProgress();
                        router.finish();
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // On failure the screen stays open and the router shows a save error
                        // instead of finishing.
                        router.hideProgress();
                        router.showSaveError();
                    }
                });
    }

    @Override
    public final void onDiscardConfirmed() {
        router.dismissConfirmation();
        router.finish();
    }

    @Override
    public final void onSaveConfirmed() {
        router.dismissConfirmation();
        loadLectureData();
    }

    @Override
    public final void cancel() {
        router.cancel();
    }
}
