/*
 * Calendar presenter that turns view callbacks into CalendarScreen calls, adding a lookup where
 * one is needed: the selected unit's short name for the title, the mapped error text for failures,
 * and the repository's legend for the legend. Shared feed behaviour comes from
 * DefaultMainPresenter, which receives the screen, the cache, the feed controller and the three
 * managers.
 */
package com.valsatix.ui.calendar;

import com.valsatix.data.model.faculty.Faculty;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.data.CalendarRepository;
import com.valsatix.ui.calendar.list.model.UiCalendarDetailsHourItem;
import com.valsatix.ui.main.DefaultMainPresenter;
import com.valsatix.ui.main.feed.FeedController;

import org.threeten.bp.LocalDate;

public final class CalendarPresenterImpl extends DefaultMainPresenter implements CalendarPresenter {

    private final CalendarScreen screen;
    private final InstitutionCache calendarManager;
    private final ErrorMessages errorMapper;
    private final CalendarRepository calendarAdapter;

    CalendarPresenterImpl(CalendarScreen screen,
                          InstitutionCache calendarManager,
                          ErrorMessages errorMapper,
                          CalendarRepository calendarAdapter,
                          FeedController menuHolder,
                          SchedulerTransformers userManager,
                          PushManager alarmManager,
                          AccountTypeResolver lessonManager) {
        // The super call gets everything except the error messages and the repository, which this
        // class keeps for itself.
        super(screen, calendarManager, menuHolder, userManager, alarmManager, lessonManager);
        this.screen = screen;
        this.calendarManager = calendarManager;
        this.errorMapper = errorMapper;
        this.calendarAdapter = calendarAdapter;
    }

    @Override
    public final void onTitleRequested() {
        Faculty faculty = calendarManager.getSelectedUnit();
        // With no selected unit, no title update happens, and the screen keeps whatever title it
        // already shows.
        if (faculty != null) {
            screen.showTitle(faculty.shortName);
        }
    }
    @Override
    public final void onHourItemSelected(UiCalendarDetailsHourItem item) {
        screen.showHourItem(item);
    }

    @Override
    public final void onLoadFailed(Throwable t) {
        screen.showError(errorMapper.getErrorMessage(t));
    }

    @Override
    public final void onPageShown() {
        screen.showContent();
    }

    @Override
    public final void onDateSelected(LocalDate date) {
        screen.showDate(date);
    }

    @Override
    public final void onRefreshRequested() {
        // Only switches the screen to its loading state; this method starts no reload.
        screen.showLoading();
    }


    @Override
    public final void onLegendRequested() {
        // Passes the repository's legend field as it is, so the screen receives whatever list the
        // repository currently holds.
        screen.showLegend(calendarAdapter.legend);
    }
}
