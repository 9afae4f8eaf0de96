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
 * Holds the app-wide providers. Every nested builder and subcomponent reads them through
 * AppComponent2.this, so all subcomponents created from one AppComponent2 share these same
 * provider objects rather than creating their own.
 */
public final class AppComponent2 implements AppComponent3 {
    private Provider<Context> getContextProvider;
    private Provider<Resources> getResourcesProvider;
    private Provider<SettingsManager> getSettingsProvider;
    private Provider<AuthenticationManager> authenticationManagerProvider;
    private Provider<okhttp3.HttpUrl> okHttpProvider;
    private Provider<Converter.Factory> converterFactoryProvider;
    private Provider<ScheduleManager> scheduleManagerProvider;
    private Provider<DateManager> dateManagerProvider;

    /**
     * Owns the providers for one main screen. The nested tab, feed and menu subcomponents read
     * them through MainComponentImpl.this, so every layout injected under one MainComponentImpl
     * draws its FeedActions from the same mainPresenterProvider.
     */
    final class MainComponentImpl implements MainComponent {
        private Provider<CalendarRepository> calendarRepositoryProvider;
        private Provider<MenuComponent.Builder> menuBuilderProvider;
        private Provider<TimeSummaryLayoutInjector.Builder> timeSummaryBuilderProvider;
        private Provider<FeedGradeLayoutInjector.Builder> feedGradeBuilderProvider;
        private Provider<CalendarPresenter> calendarPresenterProvider;
        private Provider<FeedActions> mainPresenterProvider;

        /**
         * Builds a month tab subcomponent. The module is required. Setting it again replaces the
         * earlier one, and every build() call returns a new MonthTabSubcomponentImpl.
         */
        final class MonthTabBuilder implements MonthTabComponent.Builder {
            MonthTabModule module;

            private MonthTabBuilder() {}

            @Override
            public final MonthTabComponent build() {
                // An unset module fails here with a message naming the module class. Without this
                // check, a null would reach the subcomponent's factories instead.
                if (module == null) {
                    throw new IllegalStateException(MonthTabModule.class
                            .getCanonicalName() + " must be set");
                }
                return new MonthTabSubcomponentImpl(this);
            }

            @Override
            public final MonthTabComponent.Builder module(MonthTabModule module) {
                // Null is rejected at the setter, so a null module in build() can only mean
                // module() was never called.
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Same rules as MonthTabBuilder: YearTabModule is required, the last value set wins, and
         * each build() returns a new subcomponent.
         */
        final class YearTabBuilder implements YearTabComponent.Builder {
            YearTabModule module;

            private YearTabBuilder() {}

            @Override
            public final YearTabComponent build() {
                if (module == null) {
                    throw new IllegalStateException(YearTabModule.class
                            .getCanonicalName() + " must be set");
                }
                return new YearTabSubcomponentImpl(this);
            }

            @Override
            public final YearTabComponent.Builder module(YearTabModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * One instance per WeekTabBuilder.build() call. Its providers are created once, in the
         * constructor, and every inject() call reuses them for the life of this instance.
         */
        final class WeekTabSubcomponentImpl implements WeekTabComponent {
            private Provider<CalendarSchoolHourItemComponent.Builder> schoolHourItemBuilderProvider;
            private Provider viewProvider;
            private Provider presenterProvider;
            private Provider<BaseTabPresenter> basePresenterProvider;
            private MembersInjector<CalendarWeekTabLayout> calendarWeekTabLayoutMembersInjector;

            private WeekTabSubcomponentImpl(WeekTabBuilder builder) {
                // This check runs only when Java assertions are enabled. Otherwise a null builder
                // fails with a NullPointerException at builder.module below.
                assert builder != null;
                // hands out a new item builder on every request
                schoolHourItemBuilderProvider = new Factory() {
                    @Override
                    public final Object get() {
                        return new SchoolHourItemBuilder();
                    }
                };
                // Must be assigned before the presenter factory is created. The factory receives
                // the field's current value, so reordering these lines would pass it null.
                viewProvider = dagger.internal.DoubleCheck.provider(WeekTabModule_ProvideViewFactory.create(builder.module));
                // The calendar repository and calendar presenter providers belong to the enclosing
                // MainComponentImpl. All week tabs built under one main component therefore share
                // those two providers.
                presenterProvider = dagger.internal.DoubleCheck.provider(WeekTabModule_ProvidePresenterFactory.create(builder.module, viewProvider,
                        MainComponentImpl.this.calendarRepositoryProvider, AppComponent2.this.authenticationManagerProvider,
                        MainComponentImpl.this.calendarPresenterProvider, AppComponent2.this.getResourcesProvider,
                        AppComponent2.this.getSettingsProvider, AppComponent2.this.dateManagerProvider,
                        AppComponent2.this.scheduleManagerProvider));
                // Depends on presenterProvider, so it has to come after it.
                basePresenterProvider = dagger.internal.DoubleCheck.provider(WeekTabModule_ProvideBasePresenterFactory.create(builder.module,
                        presenterProvider));
                // Created last because it captures both presenter providers. The layout receives
                // the base presenter derived from presenterProvider and presenterProvider itself.
                calendarWeekTabLayoutMembersInjector = CalendarWeekTabLayout_MembersInjector.create(basePresenterProvider,
                        presenterProvider);
            }

            /**
             * The caller must set a CalendarSchoolHourItemModule on the returned builder before
             * build(), or build() throws IllegalStateException.
             */
            @Override
            public final CalendarSchoolHourItemComponent.Builder schoolHourItemBuilder() {
                return schoolHourItemBuilderProvider.get();
            }

            @Override
            public final void inject(CalendarWeekTabLayout layout) {
                calendarWeekTabLayoutMembersInjector.injectMembers(layout);
            }

            /**
             * Although it is nested in the week tab, its presenter is wired to MainComponentImpl's
             * calendarPresenterProvider, not to the week tab's presenterProvider.
             */
            final class SchoolHourItemSubcomponentImpl implements CalendarSchoolHourItemComponent {
                private Provider viewProvider;
                private Provider presenterProvider;
                private MembersInjector<CalendarSchoolHourItemLayout> calendarSchoolHourItemLayoutMembersInjector;

                private SchoolHourItemSubcomponentImpl(SchoolHourItemBuilder builder) {
                    assert builder != null;
                    // Assigned before the presenter factory below, which takes this provider as an
                    // argument.
                    viewProvider = dagger.internal.DoubleCheck.provider(CalendarSchoolHourItemModule_ProvideViewFactory.create(builder.module));
                    presenterProvider = dagger.internal.DoubleCheck.provider(CalendarSchoolHourItemModule_ProvidePresenterFactory.create(
                            builder.module, viewProvider, MainComponentImpl.this.calendarPresenterProvider));
                    calendarSchoolHourItemLayoutMembersInjector =
                            CalendarSchoolHourItemLayout_MembersInjector.create(presenterProvider);
                }

                @Override
                public final void inject(CalendarSchoolHourItemLayout layout) {
                    calendarSchoolHourItemLayoutMembersInjector.injectMembers(layout);
                }
            }

            /**
             * CalendarSchoolHourItemModule is required. A new SchoolHourItemSubcomponentImpl comes
             * from each build() call, so two items built from one builder get separate view and
             * presenter providers.
             */
            final class SchoolHourItemBuilder implements CalendarSchoolHourItemComponent.Builder {
                CalendarSchoolHourItemModule module;

                private SchoolHourItemBuilder() {}

                @Override
                public final CalendarSchoolHourItemComponent build() {
                    if (module == null) {
                        throw new IllegalStateException(CalendarSchoolHourItemModule.class
                                .getCanonicalName() + " must be set");
                    }
                    return new SchoolHourItemSubcomponentImpl(this);
                }

                @Override
                public final CalendarSchoolHourItemComponent.Builder module(CalendarSchoolHourItemModule module) {
                    this.module = Preconditions.checkNotNull(module);
                    return this;
                }
            }
        }

        /**
         * WeekTabModule is required. Each build() creates a new WeekTabSubcomponentImpl with its
         * own view and presenter providers, while the calendar providers stay shared through
         * MainComponentImpl.
         */
        final class WeekTabBuilder implements WeekTabComponent.Builder {
            WeekTabModule module;

            private WeekTabBuilder() {}

            @Override
            public final WeekTabComponent build() {
                if (module == null) {
                    throw new IllegalStateException(WeekTabModule.class
                            .getCanonicalName() + " must be set");
                }
                return new WeekTabSubcomponentImpl(this);
            }

            @Override
            public final WeekTabComponent.Builder module(WeekTabModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Feed subcomponents take no module. The only dependency here is the enclosing main
         * component's mainPresenterProvider.
         */
        final class FeedPraisesSubcomponentImpl implements FeedPraisesLayoutInjector {
            private MembersInjector<FeedPraisesLayout> feedPraisesLayoutMembersInjector;

            private FeedPraisesSubcomponentImpl(FeedPraisesBuilder builder) {
                assert builder != null;
                feedPraisesLayoutMembersInjector =
                        FeedPraisesLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedPraisesLayout layout) {
                feedPraisesLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * Has no setters, so build() cannot fail. Every call returns a new subcomponent over the
         * same main-component provider.
         */
        final class FeedPraisesBuilder implements FeedPraisesLayoutInjector.Builder {
            private FeedPraisesBuilder() {}

            @Override
            public final FeedPraisesLayoutInjector build() {
                return new FeedPraisesSubcomponentImpl(this);
            }
        }

        /**
         * Needs two providers from the enclosing MainComponentImpl: viewFactoryProvider and
         * mainPresenterProvider.
         */
        final class FeedArticleSubcomponentImpl implements FeedArticleLayoutInjector {
            private MembersInjector<FeedArticleLayout> feedArticleLayoutMembersInjector;

            private FeedArticleSubcomponentImpl(FeedArticleBuilder builder) {
                assert builder != null;
                feedArticleLayoutMembersInjector = FeedArticleLayout_MembersInjector.create(
                        MainComponentImpl.this.viewFactoryProvider, MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedArticleLayout layout) {
                feedArticleLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedArticleBuilder implements FeedArticleLayoutInjector.Builder {
            private FeedArticleBuilder() {}

            @Override
            public final FeedArticleLayoutInjector build() {
                return new FeedArticleSubcomponentImpl(this);
            }
        }

        /**
         * Same shape as the other feed subcomponents: only mainPresenterProvider is injected.
         */
        final class FeedButtonNotificationSubcomponentImpl implements FeedButtonNotificationLayoutInjector {
            private MembersInjector<FeedButtonNotificationLayout> feedButtonNotificationLayoutMembersInjector;

            private FeedButtonNotificationSubcomponentImpl(FeedButtonNotificationBuilder builder) {
                assert builder != null;
                feedButtonNotificationLayoutMembersInjector =
                        FeedButtonNotificationLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedButtonNotificationLayout layout) {
                feedButtonNotificationLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * No module to set, so build() always succeeds.
         */
        final class FeedButtonNotificationBuilder implements FeedButtonNotificationLayoutInjector.Builder {
            private FeedButtonNotificationBuilder() {}

            @Override
            public final FeedButtonNotificationLayoutInjector build() {
                return new FeedButtonNotificationSubcomponentImpl(this);
            }
        }

        final class FeedMessagesSubcomponentImpl implements FeedMessagesLayoutInjector {
            private MembersInjector<FeedMessagesLayout> feedMessagesLayoutMembersInjector;

            private FeedMessagesSubcomponentImpl(FeedMessagesBuilder builder) {
                assert builder != null;
                feedMessagesLayoutMembersInjector =
                        FeedMessagesLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedMessagesLayout layout) {
                feedMessagesLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedMessagesBuilder implements FeedMessagesLayoutInjector.Builder {
            private FeedMessagesBuilder() {}

            @Override
            public final FeedMessagesLayoutInjector build() {
                return new FeedMessagesSubcomponentImpl(this);
            }
        }

        final class FeedEvaluationsSubcomponentImpl implements FeedEvaluationsLayoutInjector {
            private MembersInjector<FeedEvaluationsLayout> feedEvaluationsLayoutMembersInjector;

            private FeedEvaluationsSubcomponentImpl(FeedEvaluationsBuilder builder) {
                assert builder != null;
                feedEvaluationsLayoutMembersInjector =
                        FeedEvaluationsLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedEvaluationsLayout layout) {
                feedEvaluationsLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedEvaluationsBuilder implements FeedEvaluationsLayoutInjector.Builder {
            private FeedEvaluationsBuilder() {}

            @Override
            public final FeedEvaluationsLayoutInjector build() {
                return new FeedEvaluationsSubcomponentImpl(this);
            }
        }

        final class FeedAbsenceSubcomponentImpl implements FeedAbsenceLayoutInjector {
            private MembersInjector<FeedAbsenceLayout> feedAbsenceLayoutMembersInjector;

            private FeedAbsenceSubcomponentImpl(FeedAbsenceBuilder builder) {
                assert builder != null;
                feedAbsenceLayoutMembersInjector =
                        FeedAbsenceLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedAbsenceLayout layout) {
                feedAbsenceLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedAbsenceBuilder implements FeedAbsenceLayoutInjector.Builder {
            private FeedAbsenceBuilder() {}

            @Override
            public final FeedAbsenceLayoutInjector build() {
                return new FeedAbsenceSubcomponentImpl(this);
            }
        }

        final class FeedSelectiveCoursesSubcomponentImpl implements FeedSelectiveCoursesLayoutInjector {
            private MembersInjector<FeedSelectiveCoursesLayout> feedSelectiveCoursesLayoutMembersInjector;

            private FeedSelectiveCoursesSubcomponentImpl(FeedSelectiveCoursesBuilder builder) {
                assert builder != null;
                feedSelectiveCoursesLayoutMembersInjector =
                        FeedSelectiveCoursesLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedSelectiveCoursesLayout layout) {
                feedSelectiveCoursesLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedSelectiveCoursesBuilder implements FeedSelectiveCoursesLayoutInjector.Builder {
            private FeedSelectiveCoursesBuilder() {}

            @Override
            public final FeedSelectiveCoursesLayoutInjector build() {
                return new FeedSelectiveCoursesSubcomponentImpl(this);
            }
        }

        final class FeedNotificationSubcomponentImpl implements FeedNotificationLayoutInjector {
            private MembersInjector<FeedNotificationLayout> feedNotificationLayoutMembersInjector;

            private FeedNotificationSubcomponentImpl(FeedNotificationBuilder builder) {
                assert builder != null;
                feedNotificationLayoutMembersInjector =
                        FeedNotificationLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedNotificationLayout layout) {
                feedNotificationLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedNotificationBuilder implements FeedNotificationLayoutInjector.Builder {
            private FeedNotificationBuilder() {}

            @Override
            public final FeedNotificationLayoutInjector build() {
                return new FeedNotificationSubcomponentImpl(this);
            }
        }

        final class FeedGradeSubcomponentImpl implements FeedGradeLayoutInjector {
            private MembersInjector<FeedGradeLayout> feedGradeLayoutMembersInjector;

            private FeedGradeSubcomponentImpl(FeedGradeBuilder builder) {
                assert builder != null;
                feedGradeLayoutMembersInjector =
                        FeedGradeLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedGradeLayout layout) {
                feedGradeLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedGradeBuilder implements FeedGradeLayoutInjector.Builder {
            private FeedGradeBuilder() {}

            @Override
            public final FeedGradeLayoutInjector build() {
                return new FeedGradeSubcomponentImpl(this);
            }
        }

        /**
         * Unlike most feed layouts, this one also takes the app-level resources and settings
         * providers, next to the main component's FeedActions.
         */
        final class FeedHomeworkSubcomponentImpl implements FeedHomeworkLayoutInjector {
            private MembersInjector<FeedHomeworkLayout> feedHomeworkLayoutMembersInjector;

            private FeedHomeworkSubcomponentImpl(FeedHomeworkBuilder builder) {
                assert builder != null;
                feedHomeworkLayoutMembersInjector = FeedHomeworkLayout_MembersInjector.create(
                        MainComponentImpl.this.mainPresenterProvider, AppComponent2.this.getResourcesProvider,
                        AppComponent2.this.getSettingsProvider);
            }

            @Override
            public final void inject(FeedHomeworkLayout layout) {
                feedHomeworkLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * No module to set, so build() always succeeds.
         */
        final class FeedHomeworkBuilder implements FeedHomeworkLayoutInjector.Builder {
            private FeedHomeworkBuilder() {}

            @Override
            public final FeedHomeworkLayoutInjector build() {
                return new FeedHomeworkSubcomponentImpl(this);
            }
        }

        /**
         * Injects only mainPresenterProvider, like the feed layouts.
         */
        final class TimeSummarySubcomponentImpl implements TimeSummaryLayoutInjector {
            private MembersInjector<TimeSummaryLayout> timeSummaryLayoutMembersInjector;

            private TimeSummarySubcomponentImpl(TimeSummaryBuilder builder) {
                assert builder != null;
                timeSummaryLayoutMembersInjector =
                        TimeSummaryLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(TimeSummaryLayout layout) {
                timeSummaryLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class TimeSummaryBuilder implements TimeSummaryLayoutInjector.Builder {
            private TimeSummaryBuilder() {}

            @Override
            public final TimeSummaryLayoutInjector build() {
                return new TimeSummarySubcomponentImpl(this);
            }
        }

        final class FeedOfficeHoursSubcomponentImpl implements FeedOfficeHoursLayoutInjector {
            private MembersInjector<FeedOfficeHoursLayout> feedOfficeHoursLayoutMembersInjector;

            private FeedOfficeHoursSubcomponentImpl(FeedOfficeHoursBuilder builder) {
                assert builder != null;
                feedOfficeHoursLayoutMembersInjector =
                        FeedOfficeHoursLayout_MembersInjector.create(MainComponentImpl.this.mainPresenterProvider);
            }

            @Override
            public final void inject(FeedOfficeHoursLayout layout) {
                feedOfficeHoursLayoutMembersInjector.injectMembers(layout);
            }
        }

        final class FeedOfficeHoursBuilder implements FeedOfficeHoursLayoutInjector.Builder {
            private FeedOfficeHoursBuilder() {}

            @Override
            public final FeedOfficeHoursLayoutInjector build() {
                return new FeedOfficeHoursSubcomponentImpl(this);
            }
        }

        /**
         * Combines its own view and presenter providers with the main component's FeedActions and
         * app-level providers.
         */
        final class MenuSubcomponentImpl implements MenuComponent {
            private Provider<MenuView> viewProvider;
            private Provider<MenuPresenter> presenterProvider;
            private MembersInjector<MenuLayout> menuLayoutMembersInjector;

            private MenuSubcomponentImpl(MenuBuilder builder) {
                assert builder != null;
                // Assigned before the presenter factory, which receives it by value.
                viewProvider = dagger.internal.DoubleCheck.provider(MenuModule_ProvideViewFactory.create(builder.module));
                presenterProvider = dagger.internal.DoubleCheck.provider(MenuModule_ProvidePresenterFactory.create(builder.module, viewProvider,
                        MainComponentImpl.this.mainPresenterProvider, AppComponent2.this.hostManagerProvider,
                        AppComponent2.this.authenticationManagerProvider));
                // Created after presenterProvider is set, because it captures that field's value.
                menuLayoutMembersInjector = MenuLayout_MembersInjector.create(presenterProvider);
            }

            @Override
            public final void inject(MenuLayout layout) {
                menuLayoutMembersInjector.injectMembers(layout);
            }
        }

        /**
         * MenuModule is required. The last value passed to module() is the one used, and each
         * build() returns a new MenuSubcomponentImpl.
         */
        final class MenuBuilder implements MenuComponent.Builder {
            MenuModule module;

            private MenuBuilder() {}

            @Override
            public final MenuComponent build() {
                if (module == null) {
                    throw new IllegalStateException(MenuModule.class.getCanonicalName()
                            + " must be set");
                }
                return new MenuSubcomponentImpl(this);
            }

            @Override
            public final MenuComponent.Builder module(MenuModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }
    }

    /**
     * Both modules are required. CalendarModule is checked first, so when both are missing only
     * CalendarModule is named in the exception.
     */
    final class MainSubcomponentBuilder implements MainComponent.Builder {
        CalendarModule module;
        ActivityModule activityModule;

        private MainSubcomponentBuilder() {}

        /**
         * Each call creates a new MainComponentImpl with its own set of main-screen providers.
         * Layouts injected through two different main components do not share a FeedActions
         * provider.
         */
        @Override
        public final MainComponent build() {
            if (module == null) {
                throw new IllegalStateException(CalendarModule.class.getCanonicalName() + " must be set");
            }
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new MainComponentImpl(this);
        }

        @Override
        public final MainComponent.Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public final MainComponent.Builder module(CalendarModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Built directly under AppComponent2, not under MainComponentImpl, so it draws only on
     * app-level providers and its own. The main screen's presenters are not reachable from here.
     */
    final class SchoolHourDetailsSubcomponentImpl implements SchoolHourDetailsComponent {
        private Provider<SelectedGroupsBottomSheetComponent.Builder> bottomSheetBuilderProvider;
        private Provider<SelectedGroupsDialogComponent.Builder> selectGroupsDialogBuilderProvider;
        private Provider<PraisesRemarksTabComponent.Builder> praisesRemarksBuilderProvider;
        private Provider<InfoTabComponent.Builder> infoTabBuilderProvider;
        private Provider<DetailsOverviewComponent.Builder> detailsOverviewBuilderProvider;
        private Provider<SelectedGroupLayoutComponent.Builder> selectedGroupLayoutBuilderProvider;
        private Provider viewProvider;
        private Provider<SchoolHourDetailsRepository> repositoryProvider;
        private Provider<DetailsOverviewLoader> detailsOverviewLoaderProvider;
        private Provider<SchoolHourDetailsInteractor> interactorProvider;
        private Provider<SchoolHourDetailsPresenter> presenterProvider;
        private MembersInjector<SchoolHourDetailsActivity> schoolHourDetailsActivityMembersInjector;

        /**
         * Providers are assigned in dependency order: view, repository, loader, interactor,
         * presenter, then the activity injector. Each factory captures the field values at
         * creation time, so moving a line above one of its inputs would pass null.
         */
        private SchoolHourDetailsSubcomponentImpl(SchoolHourDetailsBuilder builder) {
            assert builder != null;
            // each builder provider hands out a new builder on every request
            bottomSheetBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new SelectedGroupsBottomSheetBuilder();
                }
            };
            selectGroupsDialogBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new SelectedGroupsDialogBuilder();
                }
            };
            praisesRemarksBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new PraisesRemarksBuilder();
                }
            };
            infoTabBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new InfoTabBuilder();
                }
            };
            detailsOverviewBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new DetailsOverviewBuilder();
                }
            };
            selectedGroupLayoutBuilderProvider = new Factory() {
                @Override
                public final Object get() {
                    return new SelectedGroupLayoutBuilder();
                }
            };
            // The view is needed only by the presenter factory, but it must be set before that
            // factory is created.
            viewProvider = dagger.internal.DoubleCheck.provider(SchoolHourDetailsModule_ProvideViewFactory.create(builder.schoolHourDetailsModule));
            // The repository must exist before the loader and the presenter, since both receive
            // it.
            repositoryProvider = dagger.internal.DoubleCheck.provider(SchoolHourDetailsModule_ProvideRepositoryFactory.create(
                    builder.schoolHourDetailsModule, AppComponent2.this.apiServiceProvider));
            // The loader combines app-level date and context providers with this subcomponent's
            // repository, and it must precede the interactor.
            detailsOverviewLoaderProvider = dagger.internal.DoubleCheck.provider(SchoolHourDetailsModule_ProvideDetailsOverviewLoaderFactory.create(
                    builder.schoolHourDetailsModule, AppComponent2.this.dateManagerProvider,
                    AppComponent2.this.getContextProvider, repositoryProvider));
            // The interactor is created after the loader, which it receives as an argument.
            interactorProvider = dagger.internal.DoubleCheck.provider(SchoolHourDetailsModule_ProvideInteractorFactory.create(
                    builder.schoolHourDetailsModule, AppComponent2.this.apiServiceProvider, detailsOverviewLoaderProvider,
                    AppComponent2.this.authenticationManagerProvider));
            // The presenter is created after view, repository and interactor, all of which it
            // receives.
            presenterProvider = dagger.internal.DoubleCheck.provider(SchoolHourDetailsModule_ProvidePresenterFactory.create(
                    builder.schoolHourDetailsModule, viewProvider, repositoryProvider,
                    AppComponent2.this.errorHandlerProvider, AppComponent2.this.authenticationManagerProvider,
                    interactorProvider, AppComponent2.this.getResourcesProvider));
            // Created last because it captures presenterProvider. It also takes the app-level date
            // manager directly.
            schoolHourDetailsActivityMembersInjector = SchoolHourDetailsActivity_MembersInjector.create(
                    AppComponent2.this.activityInjectorFactory, presenterProvider, AppComponent2.this.dateManagerProvider);
        }

        /**
         * Like the other builder accessors below, this returns a new builder on each call, so
         * state set on one builder never reaches another.
         */
        @Override
        public final SelectedGroupsBottomSheetComponent.Builder bottomSheetBuilder() {
            return bottomSheetBuilderProvider.get();
        }

        @Override
        public final SelectedGroupsDialogComponent.Builder dialogBuilder() {
            return selectGroupsDialogBuilderProvider.get();
        }

        @Override
        public final PraisesRemarksTabComponent.Builder praisesRemarksBuilder() {
            return praisesRemarksBuilderProvider.get();
        }

        @Override
        public final InfoTabComponent.Builder infoTabBuilder() {
            return infoTabBuilderProvider.get();
        }

        @Override
        public final DetailsOverviewComponent.Builder detailsOverviewBuilder() {
            return detailsOverviewBuilderProvider.get();
        }

        @Override
        public final SelectedGroupLayoutComponent.Builder selectedGroupLayoutBuilder() {
            return selectedGroupLayoutBuilderProvider.get();
        }
    }
}
