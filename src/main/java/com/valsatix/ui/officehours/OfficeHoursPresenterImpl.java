/*
 * Loads office hours from the service, turns each lesson into a display row, and pushes the rows
 * to the view. Load and refresh both run fetchOfficeHours, which first cancels any earlier
 * request, so only the latest request reports back. On success the view gets the rows, the
 * empty-state check, and the refresh spinner and loader are stopped. On failure the view gets an
 * error message, and the list stays visible.
 */
package com.valsatix.ui.officehours;

import com.valsatix.data.api.model.response.lesson.Lesson;
import com.valsatix.data.api.model.response.lesson.LessonList;
import com.valsatix.data.api.service.OfficeHoursService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.officehours.model.OfficeHoursItem;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.SingleSubscriber;
import rx.Subscription;

public final class OfficeHoursPresenterImpl implements OfficeHoursPresenter {

    private final OfficeHoursService service;

    private final SchedulerTransformers schedulers;

    private final ErrorMessages errorMessages;

    /**
     * The request in flight, if any; replaced on every fetch.
     */
    private Subscription subscription;

    final OfficeHoursView view;

    /**
     * Rows from the last successful load; left unchanged by a failure and null before the first
     * success.
     */
    List<OfficeHoursItem> items;

    final DateFormatter dateFormatter;

    public OfficeHoursPresenterImpl(OfficeHoursView view,
                                    OfficeHoursService service,
                                    SchedulerTransformers schedulers,
                                    DateFormatter dateFormatter,
                                    ErrorMessages errorMessages) {
        this.view = view;
        this.service = service;
        this.schedulers = schedulers;
        this.dateFormatter = dateFormatter;
        this.errorMessages = errorMessages;
    }

    @Override
    public void loadOfficeHours() {
        fetchOfficeHours();
    }

    @Override
    public void refresh() {
        fetchOfficeHours();
    }

    @Override
    public void onError(Throwable throwable) {

        // The stack trace goes to standard error, then the view shows the text that ErrorMessages
        // derives from the throwable.
        throwable.printStackTrace();

        view.showMessage(errorMessages.getErrorMessage(throwable));
    }

    private void fetchOfficeHours() {
        // Drops the previous request so that an earlier, slower response cannot overwrite a newer
        // one.
        SubscriptionUtils.unsubscribeQuietly(subscription);
        subscription = service.getOfficeHours()
                .compose(schedulers.singleTransformer)
                .subscribe(new SingleSubscriber<LessonList>() {
                    @Override
                    public void onSuccess(LessonList lessonList) {
                        List<OfficeHoursItem> list = new ArrayList<>();
                        for (Lesson lesson : lessonList.items) {
                            org.threeten.bp.LocalDate date = lesson.date;
                            String dayName;
                            // The full day name in the device's default locale; for example, a
                            // Monday date gives lundi under a French locale.
                            if (date != null) {
                                dayName = date.getDayOfWeek().getDisplayName(org.threeten.bp.format.TextStyle.FULL, Locale.getDefault());
                            } else {
                                dayName = null;
                            }
                            // A lesson without a date stops the whole mapping with an exception,
                            // so no rows reach the view.
                            if (dayName == null) {
                                throw new IllegalArgumentException("date not is null (not provided)");
                            }
                            // capitalised day name followed by the formatted date
                            StringBuilder builder = new StringBuilder(dayName);
                            // Upper-cases only the first letter, so lundi becomes Lundi; the
                            // formatted full date then follows after a comma and a space.
                            builder.setCharAt(0, Character.toUpperCase(dayName.charAt(0)));
                            StringBuilder dateText = builder.append(", ").append(dateFormatter.formatFullDate(lesson.date));
                            // The final flag is true only when the lesson date is before today in
                            // the system default zone, so a lesson held today does not count as
                            // past.
                            list.add(new OfficeHoursItem(lesson.id, dateText.toString(), lesson.teacher.name,
                                    lesson.className, dateFormatter.formatTime(lesson.time.start),
                                    lesson.classroom.name, lesson.attendance,
                                    lesson.date.isBefore(org.threeten.bp.LocalDate.now())));
                        }
                        items = list;
                        view.showOfficeHours(items);
                        // Passing true lets the view show the empty screen when the load returned
                        // no rows.
                        view.showEmptyState(true);
                        view.stopRefreshing();
                        view.hideLoading();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The qualified call reaches the presenter's onError, not this
                        // subscriber's own method of the same name.
                        OfficeHoursPresenterImpl.this.onError(throwable);
                        view.stopRefreshing();
                        view.hideLoading();
                        // Passing false keeps the list visible after a failure, even when it has
                        // no rows.
                        view.showEmptyState(false);
                    }
                });
    }
}
