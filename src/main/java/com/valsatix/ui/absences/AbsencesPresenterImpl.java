/*
 * Drives the absence list screen; every entry point funnels into loadAbsences. That method cancels
 * any earlier load, subscribes to the list loader on the configured schedulers, and pushes the
 * result or a mapped error to the view. The last loaded absences are kept so the excuse action can
 * pass them on, and the one live subscription is released in onDestroy.
 */
package com.valsatix.ui.absences;

import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.loader.AbsenceListLoader;
import com.valsatix.ui.absences.data.AbsenceListData;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;

public final class AbsencesPresenterImpl implements AbsencesPresenter {
    final AbsencesView view;
    private final AbsenceListLoader repository;
    final ErrorMessages errorMessageMapper;
    private final SchedulerTransformers scheduler;

    /**
     * Null until the first successful load; an error leaves the previous list in place.
     */
    List<UiAbsenceData> absences;

    /**
     * Only the newest load stays subscribed; loadAbsences replaces it and onDestroy releases it.
     */
    private Subscription subscription;

    public AbsencesPresenterImpl(AbsencesView view, AbsenceListLoader repository, ErrorMessages errorMessageMapper, SchedulerTransformers scheduler) {
        this.view = view;
        this.repository = repository;
        this.errorMessageMapper = errorMessageMapper;
        this.scheduler = scheduler;
    }

    @Override
    public final void onCreate() {
        loadAbsences();
    }

    @Override
    public final void onRefresh() {
        // The spinner is shown only for refreshes; the first load from onCreate relies on the
        // loading layout, which both callbacks hide.
        view.showRefreshing();
        loadAbsences();
    }

    @Override
    public final void onAbsencesSent() {
        view.showSentMessage();
        // Shows the confirmation, then reloads through onRefresh so the list reflects what was
        // sent.
        onRefresh();
    }

    @Override
    public final void onDestroy() {
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }

    @Override
    public final void onExcuseClicked() {
        // Skipped when CollectionHelper.isEmpty reports the list empty, which covers the time
        // before the first load succeeds.
        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(absences)) {
            view.openExcuseAbsence(absences);
        }
    }

    @Override
    public final void onPlanClicked() {
        view.openPlanAbsence();
    }

    private void loadAbsences() {
        view.hideInfoMessage();
        // Refresh stays disabled until a callback re-enables it, so a second pull cannot start
        // while this load runs.
        view.disableRefresh();

        // Cancelling the old subscription first keeps a stale result from arriving after a newer
        // one, for example when onAbsencesSent reloads while a refresh is still running.
        SubscriptionUtils.unsubscribeQuietly(subscription);

        subscription = repository.loadAbsences()
                .compose(scheduler.singleTransformer)
                .subscribe(new SingleSubscriber<AbsenceListData>() {
                    @Override
                    public final void onSuccess(AbsenceListData absenceListData) {
                        // Stored for onExcuseClicked, which hands this list to the excuse screen.
                        absences = absenceListData.absences;

                        view.hideLoading();
                        view.hideRefreshing();
                        view.enableRefresh();
                        view.hideInfoMessage();
                        view.setItems(absenceListData.items);
                    }

                    @Override
                    public final void onError(Throwable error) {
                        view.hideLoading();
                        view.hideRefreshing();
                        view.enableRefresh();
                        // Shows the text ErrorMessages maps from the error; the list shown earlier
                        // stays as it was.
                        view.showInfoMessage(errorMessageMapper.getErrorMessage(error));
                    }
                });
    }
}
