/*
 * Runs the school-hour details screen. loadSchoolHour checks its input, loads the lecture through
 * the shared LectureGroupsManager, and records both the mode (0 when the hour is finalized, 1 when
 * it is open) and the finalize time window. Later finalize clicks either offer to reopen the hour,
 * or check that every group in the SchoolHourStore has themes before posting the overview with a
 * status note. Reopening submits "opened", clears the lecture and reloads it. Every Rx chain goes
 * into one CompositeSubscription, so destroy() can cancel them together with the store's autosave
 * subscription.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import android.content.res.Resources;

import com.valsatix.data.api.model.lesson.ThemeItem;
import com.valsatix.data.api.model.response.journal.LectureSheet;
import com.valsatix.faculty.R;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import org.threeten.bp.LocalDateTime;

import java.util.List;

final class SchoolHourDetailsPresenter implements GroupSelectionPresenter {
    final SchoolHourDetailsView view;
    final LectureGroupsManager selection;
    final ErrorMessages errorMessages;
    private final SchedulerTransformers schedulers;
    private final SchoolHourStore overviewStore;
    private final Resources resources;
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * A value of 0 means the lecture is finalized and 1 means it is open. The field is assigned
     * only after a successful load. Until then it holds 0, but the finalize button stays disabled.
     */
    int mode;
    /**
     * These are the finalize window bounds, where null means the window is open on that side. They
     * are read only by isWithinFinalizeWindow().
     */
    private LocalDateTime finalizeFrom;
    private LocalDateTime finalizeTo;
    /**
     * Kept so that setStudents() can pass the lecture id to the praises editor.
     */
    private long lectureId;

    SchoolHourDetailsPresenter(SchoolHourDetailsView view, LectureGroupsManager selection,
                               ErrorMessages errorMessages, SchedulerTransformers schedulers,
                               SchoolHourStore overviewStore, Resources resources) {
        this.view = view;
        this.selection = selection;
        this.errorMessages = errorMessages;
        this.schedulers = schedulers;
        this.overviewStore = overviewStore;
        this.resources = resources;
    }

    @Override
    public void loadSchoolHour(long lectureId, String lectureName) {
        // Both checks throw before any view call or network work starts. Ids of zero or below, and
        // null or empty names, are rejected.
        if (lectureId <= 0) {
            throw new IllegalStateException("invalid lecture id");
        }

        if (StringUtils.isEmpty(lectureName)) {
            throw new IllegalStateException("empty title");
        }

        this.lectureId = lectureId;
        view.showTitle(lectureName);
        view.setLectureId(lectureId);

        LectureGroupsManager manager = selection;
        // The shared manager gets this lecture's id before loadLecture() is called on it.
        manager.lectureId = lectureId;
        view.showLoading();
        // This stays false on error; only a successful load calls view.setFinalizeEnabled(true).
        view.setFinalizeEnabled(false);
        rx.Subscription subscription = manager.loadLecture()
                .compose(schedulers.singleTransformer)
                .subscribe(new rx.SingleSubscriber<LectureSheet>() {
                    @Override
                    public void onSuccess(LectureSheet lecture) {
                        LectureGroupsManager manager = selection;
                        boolean groupsSelected = false;
                        // Any single group whose selected flag is set counts. If none is set, the
                        // group dialog opens with false as its second argument, unlike dismiss(),
                        // which passes true.
                        for (int i = 0; i < manager.selectedGroups.size(); i++) {
                            if (manager.selectedGroups.valueAt(i).selected) {
                                groupsSelected = true;
                                break;
                            }
                        }

                        if (!groupsSelected) {
                            view.showGroupsDialog(manager.getGroups(), false);
                        }

                        // For example, lectureFinalized == true gives mode 0 and the "edit hour"
                        // label, while false gives mode 1 and the "end hour" label.
                        mode = lecture.lectureFinalized ? 0 : 1;
                        switch (mode) {
                            case 0:
                                view.setFinalizeText(R.string.school_hour_edit_hour);
                                break;
                            case 1:
                                view.setFinalizeText(R.string.school_hour_end_hour);
                                break;
                        }

                        finalizeFrom = lecture.finalizeDate.from;
                        finalizeTo = lecture.finalizeDate.to;
                        view.setFinalizeState(mode);
                        view.hideLoading();
                        // The button is enabled only after mode and the window bounds are stored,
                        // so a click can never see values left over from an earlier load.
                        view.setFinalizeEnabled(true);
                    }

                    @Override
                    public void onError(Throwable error) {
                        view.hideLoading();
                        view.showError(errorMessages.getErrorMessage(error));
                        view.setFinalizeEnabled(false);
                    }
                });
        // Adding the load to the composite lets destroy() cancel it while it is still running.
        subscriptions.add(subscription);
    }

    @Override
    public void dismiss() {
        view.showGroupsDialog(selection.getGroups(), true);
    }

    @Override
    public void setGroupChecked(long key, boolean checked) {
        LectureGroupsManager manager = selection;
        if (checked) {
            manager.selectedCount++;
        } else {
            manager.selectedCount--;
        }
        manager.selectedGroups.get(key).selected = checked;
        for (LectureGroupsManager.SelectionListener listener : manager.listeners) {
            listener.onSelectedCountChanged(manager.selectedCount);
        }
    }

    @Override
    public void cancel() {
        view.closeScreen();
    }

    @Override
    public void destroy() {
        // Cancels this presenter's pending loads and submits, and also stops the store's debounced
        // autosave stream.
        SubscriptionUtils.unsubscribeQuietly(subscriptions);
        SubscriptionUtils.unsubscribeQuietly(overviewStore.subscription);
    }

    @Override
    public void showError(String studentName) {
        view.showError(studentName);
    }

    @Override
    public void setStudents(List<UiPraisesStudent> praisesStudents) {
        view.openPraisesEditor(lectureId, praisesStudents);
    }

    @Override
    public void onFinalizeHourClick() {
        // Clicks that fall outside the finalize window do nothing in either mode.
        switch (mode) {
            case 0:
                if (isWithinFinalizeWindow())
                    view.showReopenDialog();
                break;
            case 1:
                if (isWithinFinalizeWindow()) {
                    SchoolHourStore store = overviewStore;
                    // A group counts as missing when its list is empty or any item in it has an
                    // empty title. For example, three groups where one is empty and one has an
                    // untitled item give 2. That value is used as the plural quantity, and only 0
                    // goes on to submit "finalized".
                    int missingEntries = 0;

                    // a group counts as missing when it is empty or one of its items has no theme
                    for (int i = 0; i < store.groupedStudents.size(); ++i) {
                        List<ThemeItem> items = store.groupedStudents.valueAt(i);

                        boolean hasAllThemes = false;

                        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(items)) {
                            hasAllThemes = true;
                            for (ThemeItem item : items) {
                                if (StringUtils.isEmpty(item.title)) {
                                    hasAllThemes = false;
                                    break;
                                }
                            }
                        }

                        if (!hasAllThemes) {
                            ++missingEntries;
                        }
                    }

                    if (missingEntries == 0) {
                        submitStatus("finalized");
                    } else {
                        view.showInfoMessage(resources.getQuantityString(R.plurals.school_hour_no_theme, missingEntries));
                    }
                }
                break;
        }
    }

    @Override
    public void onChangeStateConfirmed() {
        view.showProgressDialog();

        // The steps run in a fixed order: the "opened" note, then clearLecture(), then a fresh
        // loadLecture(). If any step fails, the rest are skipped and control goes to onError.
        // Results are observed on the Android main thread because the callbacks touch the view.
        rx.Subscription subscription = selection.submitNote("opened")
                .doOnSuccess(v -> {
                    selection.clearLecture();
                })
                .flatMap((rx.functions.Func1<Void, rx.Single<LectureSheet>>) v -> selection.loadLecture())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.SingleSubscriber<LectureSheet>() {
                    @Override
                    public void onSuccess(LectureSheet lectureSheet) {
                        mode = lectureSheet.lectureFinalized ? 0 : 1;
                        switch (mode) {
                            case 0:
                                view.setFinalizeText(R.string.school_hour_edit_hour);
                                break;
                            case 1:
                                view.setFinalizeText(R.string.school_hour_end_hour);
                                break;
                        }

                        finalizeFrom = lectureSheet.finalizeDate.from;
                        finalizeTo = lectureSheet.finalizeDate.to;

                        view.setFinalizeState(mode);
                        // Praises are refreshed only after the new mode and window are stored. The
                        // lecture is then open again, so the praises may be editable.
                        view.refreshPraises();
                        view.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        view.hideProgressDialog();
                        view.showError(errorMessages.getErrorMessage(error));
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void confirmSelection() {
        view.refreshDetails();
    }

    @Override
    public void onNoLectureSelected() {
        submitStatus("no_lecture");
    }

    @Override
    public void onLectureCancelledSelected() {
        submitStatus("cancelled");
    }

    @Override
    public void onFinalizeMoreClick() {
        view.showHourStateSheet();
    }

    @Override
    public void finish() {
        view.closeScreen();
    }

    @Override
    public void showChangesDisabled() {
        view.showInfoMessage(resources.getString(R.string.school_hour_changes_disabled));
    }

    private void submitStatus(String note) {
        view.showProgressDialog();

        // The store's edits are posted first, and the status note is sent only after that
        // Completable completes. postOverview() throws IllegalArgumentException straight away if
        // the store's lecture id is still below 0, before anything subscribes, and at that point
        // the progress dialog is already showing.
        rx.Subscription subscription = overviewStore.postOverview()
                .andThen(selection.submitNote(note))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.SingleSubscriber() {
                    @Override
                    public void onError(Throwable error) {
                        view.hideProgressDialog();
                        view.showError(errorMessages.getErrorMessage(error));
                    }

                    @Override
                    public void onSuccess(Object o) {
                        view.hideProgressDialog();
                        // The screen closes only when both the overview and the note have
                        // succeeded; on failure it stays open with an error message.
                        view.closeScreen();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void setRememberSelection(boolean remember) {
        selection.rememberSelection = remember;
    }

    @Override
    public void showSaveError() {
        view.showPostErrorDialog();
    }

    @Override
    public void dismissConfirmation() {
        view.hidePostErrorDialog();
    }

    @Override
    public void showProgress() {
        view.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        view.hideProgressDialog();
    }

    private boolean isWithinFinalizeWindow() {
        // Both bounds are inclusive. For example, with a window from 8:00 to 9:00, a click at
        // exactly 9:00 is accepted. With only one bound set, the comparison is strict, and with no
        // bounds every time passes.
        LocalDateTime now = LocalDateTime.now();
        if (this.finalizeFrom != null && this.finalizeTo != null) {
            return !(now.isBefore(this.finalizeFrom) || now.isAfter(this.finalizeTo));
        } else if (this.finalizeFrom != null) {
            return now.isAfter(this.finalizeFrom);
        } else if (this.finalizeTo != null) {
            return now.isBefore(this.finalizeTo);
        } else {
            return true;
        }
    }
}
