/*
 * Holds the calendar screen for one module instance and defines how the calendar's presenter,
 * repository, feed source and feed actions are built. The presenter takes the repository, whose
 * legend it later reads. The feed actions are that same presenter typed as FeedActions, so both
 * roles share one object type. The menu method just narrows an EmptyFeedSource to FeedSource.
 */
package com.valsatix.ui.calendar;

import android.content.Context;
import android.content.res.Resources;

import com.valsatix.data.api.service.SchoolService;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.data.CalendarRepository;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.feed.EmptyFeedSource;
import com.valsatix.ui.main.feed.FeedController;
import com.valsatix.ui.main.feed.FeedSource;

public class CalendarModule {

    /**
     * Package-private so CalendarScreenFactory can read it; it is the only instance state in this
     * class.
     */
    final CalendarScreen screen;

    public CalendarModule(CalendarScreen screen) {
        this.screen = screen;
    }

    /**
     * Static, so callers need no module instance; the argument order must match the
     * CalendarPresenterImpl constructor, which passes several of them on to DefaultMainPresenter.
     */
    static CalendarPresenter providePresenter(CalendarScreen screen,
                                              InstitutionCache manager,
                                              ErrorMessages mapper,
                                              CalendarRepository interactor,
                                              FeedController menu,
                                              SchedulerTransformers userManager,
                                              PushManager alarmManager,
                                              AccountTypeResolver lessonManager) {
        return new CalendarPresenterImpl(screen, manager, mapper, interactor, menu, userManager, alarmManager, lessonManager);
    }

    static CalendarRepository provideInteractor(SchoolService service,
                                                Resources resources,
                                                Context context,
                                                DateFormatter manager) {
        return new CalendarRepository(service, resources, context, manager);
    }

    static FeedSource provideMenu(EmptyFeedSource source) {
        return source;
    }

    /**
     * Works because CalendarPresenter extends FeedActions; no wrapper object is created.
     */
    static FeedActions provideMainPresenter(CalendarPresenter presenter) {
        return presenter;
    }


}
