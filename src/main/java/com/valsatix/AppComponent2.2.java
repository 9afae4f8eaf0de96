/*
 * Holds hand-written dependency wiring in the Dagger style, using javax.inject Provider fields and
 * Dagger's Preconditions helper. The outer component keeps providers for app-wide objects:
 * Context, Resources, settings, authentication, an HTTP base URL, a Retrofit converter factory,
 * and the schedule and date managers. A nested main-screen component keeps providers for the menu
 * builder, two feed layout builders and the feed actions. That component also owns builders for
 * the month and year tab subcomponents. Each builder needs module(...) to be called before
 * build().
 */
package com.valsatix;

import android.content.Context;
import android.content.res.Resources;
import com.valsatix.manager.auth.AuthenticationManager;
import com.valsatix.manager.date.DateManager;
import com.valsatix.manager.schedule.ScheduleManager;
import com.valsatix.manager.settings.SettingsManager;
import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.calendar.CalendarModule;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.data.CalendarRepository;
import com.valsatix.CalendarSchoolHourItemComponent;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemLayout;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemLayout_MembersInjector;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemModule;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemModule_ProvideViewFactory;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity_MembersInjector;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule_ProvideDetailsOverviewLoaderFactory;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule_ProvideInteractorFactory;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule_ProvideRepositoryFactory;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsModule_ProvideViewFactory;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourDetailsInteractor;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourDetailsRepository;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsBottomSheetComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialogComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout.SelectedGroupLayoutComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewLoader;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoTabComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksTabComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseTabPresenter;
import com.valsatix.ui.calendar.tabs.pager.layout.month.MonthTabComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.month.MonthTabModule;
import com.valsatix.ui.calendar.tabs.pager.layout.week.CalendarWeekTabLayout;
import com.valsatix.ui.calendar.tabs.pager.layout.week.CalendarWeekTabLayout_MembersInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabModule;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabModule_ProvideBasePresenterFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabModule_ProvidePresenterFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabModule_ProvideViewFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.year.YearTabComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.year.YearTabModule;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainComponent;
import com.valsatix.ui.main.list.layout.FeedAbsenceLayout;
import com.valsatix.ui.main.list.layout.FeedAbsenceLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedAbsenceLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedArticleLayout;
import com.valsatix.ui.main.list.layout.FeedArticleLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedArticleLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedButtonNotificationLayout;
import com.valsatix.ui.main.list.layout.FeedButtonNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedButtonNotificationLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedEvaluationsLayout;
import com.valsatix.ui.main.list.layout.FeedEvaluationsLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedEvaluationsLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedGradeLayout;
import com.valsatix.ui.main.list.layout.FeedGradeLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedGradeLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedHomeworkLayout;
import com.valsatix.ui.main.list.layout.FeedHomeworkLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedHomeworkLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedMessagesLayout;
import com.valsatix.ui.main.list.layout.FeedMessagesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedMessagesLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedNotificationLayout;
import com.valsatix.ui.main.list.layout.FeedNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedNotificationLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedOfficeHoursLayout;
import com.valsatix.ui.main.list.layout.FeedOfficeHoursLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedOfficeHoursLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedPraisesLayout;
import com.valsatix.ui.main.list.layout.FeedPraisesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedPraisesLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.FeedSelectiveCoursesLayout;
import com.valsatix.ui.main.list.layout.FeedSelectiveCoursesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedSelectiveCoursesLayout_MembersInjector;
import com.valsatix.ui.main.list.layout.TimeSummaryLayout;
import com.valsatix.ui.main.list.layout.TimeSummaryLayoutInjector;
import com.valsatix.ui.main.list.layout.TimeSummaryLayout_MembersInjector;
import com.valsatix.ui.main.menu.MenuComponent;
import com.valsatix.ui.main.menu.MenuLayout;
import com.valsatix.ui.main.menu.MenuLayout_MembersInjector;
import com.valsatix.ui.main.menu.MenuModule;
import com.valsatix.ui.main.menu.MenuModule_ProvidePresenterFactory;
import com.valsatix.ui.main.menu.MenuModule_ProvideViewFactory;
import com.valsatix.ui.main.menu.MenuPresenter;
import com.valsatix.ui.main.menu.MenuView;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Converter;

/**
 * Root component implementing AppComponent3. Its fields are Providers rather than the objects
 * themselves, so each value is obtained by calling get() on the matching provider when a dependent
 * needs it.
 */
public final class AppComponent2 implements AppComponent3 {
    private Provider<Context> getContextProvider;
    private Provider<Resources> getResourcesProvider;
    private Provider<SettingsManager> getSettingsProvider;
    private Provider<AuthenticationManager> authenticationManagerProvider;
    /**
     * Supplies an okhttp3.HttpUrl. The type carries its full package name here because the file
     * imports no HttpUrl.
     */
    private Provider<okhttp3.HttpUrl> okHttpProvider;
    /**
     * Retrofit's Converter.Factory creates the converters that turn HTTP request and response
     * bodies into objects and back.
     */
    private Provider<Converter.Factory> converterFactoryProvider;
    private Provider<ScheduleManager> scheduleManagerProvider;
    private Provider<DateManager> dateManagerProvider;

    /**
     * Main-screen component implementation. As a non-static inner class, each instance is tied to
     * one AppComponent2 and can reach the outer providers above. It is also the enclosing instance
     * required to create the tab builders below.
     */
    final class MainComponentImpl implements MainComponent {
        private Provider<MenuComponent.Builder> menuBuilderProvider;
        private Provider<TimeSummaryLayoutInjector.Builder> timeSummaryBuilderProvider;
        private Provider<FeedGradeLayoutInjector.Builder> feedGradeBuilderProvider;
        /**
         * Declared as FeedActions, so anything that receives this provider sees only that
         * interface's methods, whatever concrete object stands behind it.
         */
        private Provider<FeedActions> mainPresenterProvider;

        /**
         * Builder for the month tab subcomponent. The only call order it enforces is that
         * module(...) comes before build(); anything else makes build() fail.
         */
        final class MonthTabBuilder implements MonthTabComponent.Builder {
            /**
             * Left package-private rather than private so the subcomponent created in build() can
             * read the module straight from the builder it is handed.
             */
            MonthTabModule module;

            /**
             * Private, yet still callable from MainComponentImpl, since Java lets an enclosing
             * class use a nested class's private constructor. Outside code therefore cannot create
             * this builder on its own.
             */
            private MonthTabBuilder() {}

            @Override
            public final MonthTabComponent build() {
                // This null check only catches the case where module(...) was never called,
                // because module(...) already rejects null. The message is the module's canonical
                // name plus a suffix, for example
                // "com.valsatix.ui.calendar.tabs.pager.layout.month.MonthTabModule must be set".
                if (module == null) {
                    throw new IllegalStateException(MonthTabModule.class
                            .getCanonicalName() + " must be set");
                }
                // Passes the whole builder, not just the module, into the new subcomponent.
                // Calling build() again creates a further subcomponent from the same builder
                // state.
                return new MonthTabSubcomponentImpl(this);
            }

            @Override
            public final MonthTabComponent.Builder module(MonthTabModule module) {
                // A null argument fails here at once with Dagger's checkNotNull
                // NullPointerException instead of surfacing later in build(). Calling module(...)
                // twice keeps only the last module. Returning this lets callers chain
                // module(...).build().
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Builder for the year tab subcomponent, with the same contract as MonthTabBuilder: a
         * non-null YearTabModule must be set before build() succeeds.
         */
        final class YearTabBuilder implements YearTabComponent.Builder {
            /**
             * Package-private for the same reason as the month builder's field: the subcomponent
             * created in build() reads it from this builder.
             */
            YearTabModule module;

            private YearTabBuilder() {}

            @Override
            public final YearTabComponent build() {
                // Fails when module(...) was never called. The message here would read
                // "com.valsatix.ui.calendar.tabs.pager.layout.year.YearTabModule must be set".
                if (module == null) {
                    throw new IllegalStateException(YearTabModule.class
                            .getCanonicalName() + " must be set");
                }
                // Hands this builder, holding the checked YearTabModule, to the year
                // subcomponent's constructor. Each call yields a new instance.
                return new YearTabSubcomponentImpl(this);
            }

            @Override
            public final YearTabComponent.Builder module(YearTabModule module) {
                // Rejects null immediately through checkNotNull and overwrites any module set
                // earlier. It returns the builder so that build() can be chained.
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }
    }
}
