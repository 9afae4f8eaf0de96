/*
 * Loads a school hour's earlier lesson themes one page at a time and hands them to the view as
 * display items. It also forwards a chosen theme to the details presenter. setHourId must run
 * before loadPastThemes, which reads the stored id. Only the latest request stays subscribed.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

import com.valsatix.data.api.model.response.journal.LectureItems;
import com.valsatix.data.api.model.response.absence2.Lecture;
import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.model.ThemeHistoryItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.List;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public final class ThemesHistoryPresenterImpl implements ThemesHistoryPresenter {

    final ThemesHistoryView view;

    private final LectureService api;
    private final SchedulerTransformers schedulers;
    private final DateFormatter dateFormatter;
    final ErrorMessages errorMapper;
    private final DetailsOverviewPresenter detailsPresenter;

    private long hourId;
    private Subscription subscription;

    ThemesHistoryPresenterImpl(ThemesHistoryView view,
            LectureService api,
            SchedulerTransformers schedulers,
            DateFormatter formatter,
            ErrorMessages messages,
            DetailsOverviewPresenter presenter) {
        this.view = view;
        this.api = api;
        this.schedulers = schedulers;
        dateFormatter = formatter;
        errorMapper = messages;
        detailsPresenter = presenter;
    }

    @Override
    public final void setHourId(long hourId) {
        this.hourId = hourId;
    }

    @Override
    public final void loadPastThemes(long lastId) {
        // Cancels any request still running, so a response for an older page cannot reach the view
        // after a newer one was requested.
        SubscriptionUtils.unsubscribeQuietly(subscription);
        // Asks for up to 20 themes after lastId. The list is flattened, each lecture is mapped to
        // an item and the items are collected again, so an empty page still succeeds with an empty
        // list.
        subscription = api.api.getPastThemes(hourId, lastId, 20)
                .flatMapObservable(ThemesHistoryPresenterImpl::toObservable)
                .map(this::toItem)
                .toList()
                .toSingle()
                .compose(schedulers.singleTransformer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<List<ThemeHistoryItem>>() {
                    @Override
                    public final void onError(Throwable e) {
                        // On both success and failure the loading state is cleared, so paging is
                        // never left blocked.
                        view.hideLoading();
                        view.showError(errorMapper.getErrorMessage(e));
                    }

                    @Override
                    public final void onSuccess(List<ThemeHistoryItem> items) {
                        view.showThemes(items);
                        view.hideLoading();
                    }
                });
    }

    private static Observable<Lecture> toObservable(LectureItems lectureItems) {
        return Observable.from(lectureItems.items);
    }

    private ThemeHistoryItem toItem(Lecture lecture) {
        // For a formatted day-month D and an hour of 3 this gives "D, 3".
        String info = String.format("%s, %s", dateFormatter.formatDayMonth(lecture.date), lecture.hour);
        return new ThemeHistoryItem(lecture.id, lecture.title, info);
    }

    @Override
    public final void selectTheme(String content) {
        // A null content, such as the result of a click with no item, changes nothing.
        if (content != null) {
            detailsPresenter.applyThemeToAllGroups(content);
        }
    }
}
