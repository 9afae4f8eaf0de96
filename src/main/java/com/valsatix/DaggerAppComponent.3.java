package com.valsatix;

import android.content.Context;
import android.content.res.Resources;
import com.valsatix.manager.auth.AuthManager;
import com.valsatix.manager.data.DataManager;
import com.valsatix.manager.dialog.DialogManager;
import com.valsatix.manager.settings.SettingsManager;
import com.valsatix.manager.settings.SettingsStorage;
import com.valsatix.ui.articles.detail.layout.CommentLayout;
import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.base.ActivityModule_ProvideContextFactory;
import com.valsatix.ui.base.ActivityModule_ProvideImageLoaderFactory;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.calendar.CalendarInteractorFactory;
import com.valsatix.ui.calendar.CalendarMainPresenterFactory;
import com.valsatix.ui.calendar.CalendarMenuFactory;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.CalendarPresenterFactory;
import com.valsatix.ui.calendar.CalendarScreen;
import com.valsatix.ui.calendar.CalendarScreenFactory;
import com.valsatix.ui.calendar.interactor.CalendarInteractor;
import com.valsatix.CalendarSchoolHourItemComponent;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemLayout;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemLayout_MembersInjector;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourItemModule;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourPresenterFactory;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourViewFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthModule;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthPresenter;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthPresenter_Factory;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabLayout;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabLayout_MembersInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthView_Factory;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabLayoutComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearModule;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearPresenter;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearTabLayout;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearTabLayout_MembersInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearView;
import com.valsatix.ui.calendar.tabs.pager.layout.year.ProvidePresenterFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.year.ProvideViewFactory;
import com.valsatix.ui.login.layout.InputLayoutPassword;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.MainActivity_MembersInjector;
import com.valsatix.ui.main.MainComponent;
import com.valsatix.ui.main.MainPresenter;
import com.valsatix.ui.main.feed.EmptyFeedSource_Factory;
import com.valsatix.ui.main.feed.FeedController;
import com.valsatix.ui.main.feed.FeedController_Factory;
import com.valsatix.ui.main.feed.FeedMenu;
import com.valsatix.ui.main.list.layout.FeedAbsenceLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedArticleLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedButtonNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedEvaluationsLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedGradeLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedHomeworkLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedMessagesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedOfficeHoursLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedPraisesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedSelectiveCoursesLayoutInjector;
import com.valsatix.ui.main.list.layout.TimeSummaryLayoutInjector;
import com.valsatix.ui.main.menu.MenuComponent;
import com.valsatix.ui.messages.conversation.message.MessageLayoutComponent;
import com.valsatix.ui.praisesedit.PraisesEditActivity;
import com.valsatix.ui.praisesedit.PraisesEditComponent;
import com.valsatix.ui.praisesedit.PraisesEditModule;
import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabModule;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsProvidePresenterFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsProvideTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayout;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabModule;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabModule;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentItemLayout_MembersInjector;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentSubcomponent;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectItemLayout_MembersInjector;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectSubcomponent;
import com.valsatix.view.image.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import retrofit2.Converter;

// Part of the generated component that wires the praise-editing, main-feed and calendar
// sub-components. This excerpt holds shared providers and injectors kept as fields,
// plus the builders and components for the praise editor and the main screen.
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> context;
    private Provider<Resources> resources;
    private Provider<SettingsStorage> settingsStorageProvider;
    private Provider<SettingsManager> settingsProvider;
    private MembersInjector<TimeRangeLayout> timeRangeLayoutInjector;
    private Provider<AuthManager> authManager;
    private MembersInjector<InputLayoutPassword> passwordLayoutInjector;
    private MembersInjector<CommentLayout> commentLayoutInjector;
    private Provider<Converter.Factory> converterFactoryProvider;
    private Provider<MessageLayoutComponent.Builder> messageLayoutBuilderProvider;
    private Provider<DataManager> dataManager;

    ///////////////////////////////////////////////////////////////////////////
    // COMPONENT
    ///////////////////////////////////////////////////////////////////////////

    final class PraisesEditComponentImpl implements PraisesEditComponent {
        /**
         * Praise-edit screen component. Nested tab and item components read praisesEditHandler and
         * activityModule from the enclosing instance, so they are tied to one built
         * PraisesEditComponentImpl.
         */
        private Provider<ImprovementsTabComponent.Builder> improvementsTabBuilder;
        private Provider<PraisesTabComponent.Builder> praisesTabBuilder;
        private Provider<PraisesCommentTabComponent.Builder> commentTabBuilder;
        private Provider sharedProvider;
        private Provider<PraisesEditPresenter> praisesEditHandler;
        private MembersInjector<PraisesEditActivity> activityInjector;

        final class PraiseSelectItemComponent implements PraiseSelectSubcomponent {
            private Provider<Context> context;
            private Provider<ImageLoader> viewFactory;
            private MembersInjector<PraiseSelectItemLayout> itemInjector;

            /**
             * The byte is ignored. This package-visible constructor only delegates to the private
             * one, and builders call it with (byte) 0.
             */
            PraiseSelectItemComponent(PraiseSelectItemComponentBuilder builder, byte unused) {
                this(builder);
            }

            private PraiseSelectItemComponent(PraiseSelectItemComponentBuilder builder) {
                // assert only runs when assertions are enabled. Otherwise a null builder passes
                // unchecked, and this constructor never reads it.
                assert builder != null;
                // Each item component builds its own SingleCheck providers. Context and image
                // loader are cached per item component, not shared across items.
                context = SingleCheck.provider(
                    ActivityModule_ProvideContextFactory.create(PraisesEditComponentImpl.this.activityModule));
                // The image loader factory takes the context provider, so this must follow the
                // assignment above.
                viewFactory = SingleCheck.provider(
                    ActivityModule_ProvideImageLoaderFactory.create(
                        PraisesEditComponentImpl.this.activityModule, DaggerAppComponent.this.imageLoader, context));
                // Only the image loader is injected into the item layout; the context provider
                // serves as its input.
                itemInjector = PraiseSelectItemLayout_MembersInjector.create(viewFactory);
            }

            @Override
            public final void inject(PraiseSelectItemLayout layout) {
                itemInjector.injectMembers(layout);
            }
        }

        final class PraiseSelectItemComponentBuilder implements PraiseSelectSubcomponent.Builder {
            private PraiseSelectItemComponentBuilder() {
            }

            PraiseSelectItemComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final PraiseSelectSubcomponent build() {
                // No module is required, so this build() has no failure path of its own.
                return new PraiseSelectItemComponent(this, (byte) 0);
            }
        }

        final class PraiseCommentTabComponentBuilder implements PraisesCommentTabComponent.Builder {
            PraisesCommentTabModule module;

            private PraiseCommentTabComponentBuilder() {
            }

            PraiseCommentTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final PraisesCommentTabComponent build() {
                // Calling build() before setModule fails here with IllegalStateException naming
                // the module class, before any component state is created.
                if (module == null) {
                    throw new IllegalStateException(PraisesCommentTabModule.class.getCanonicalName() + " must be set");
                }
                return new PraisesCommentTabComponentImpl(this, (byte) 0);
            }

            @Override
            public final PraisesCommentTabComponent.Builder setModule(PraisesCommentTabModule module) {
                // checkNotNull rejects null with NullPointerException. A later call replaces the
                // earlier module, and build() uses whichever was set last.
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        final class PraisesTabComponentBuilder implements PraisesTabComponent.Builder {
            PraisesTabModule module;

            private PraisesTabComponentBuilder() {
            }

            PraisesTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final PraisesTabComponent build() {
                // Same rule as the comment tab builder: build() without setModule throws
                // IllegalStateException.
                if (module == null) {
                    throw new IllegalStateException(PraisesTabModule.class.getCanonicalName() + " must be set");
                }
                return new PraisesTabComponentImpl(this, (byte) 0);
            }

            @Override
            public final PraisesTabComponent.Builder setModule(PraisesTabModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        final class ImprovementsTabComponentImpl implements ImprovementsTabComponent {
            private Provider<PraiseCommentSubcomponent.Builder> commentBuilderProvider;
            private Provider<ImprovementsTabLayout> tabLayoutProvider;
            private Provider<ImprovementsTabPresenter> presenterProvider;
            private Provider<PraisesTabView> modelProvider;
            private MembersInjector<ImprovementsTabLayout> layoutInjector;

            ImprovementsTabComponentImpl(ImprovementsTabComponentBuilder builder, byte unused) {
                this(builder);
            }

            /**
             * Order matters: tabLayoutProvider feeds the presenter, which feeds modelProvider. All
             * three are DoubleCheck, so each holds one instance per tab component.
             */
            private ImprovementsTabComponentImpl(ImprovementsTabComponentBuilder builder) {
                assert builder != null;
                // Each newCommentBuilder() call gets a new builder, so comment items never share
                // builder state.
                commentBuilderProvider =
                    new Factory() {
                        @Override
                        public final Object get() {
                            return new ImprovementsCommentComponentBuilder((byte) 0);
                        }
                    };
                tabLayoutProvider =
                    DoubleCheck.provider(ImprovementsTabLayoutFactory.create(builder.module));
                // Takes the enclosing component's praisesEditHandler provider, so the improvements
                // presenter is built against the praise-edit presenter of the screen it belongs
                // to.
                presenterProvider =
                    DoubleCheck.provider(ImprovementsProvidePresenterFactory.create(
                        builder.module,
                        PraisesEditComponentImpl.this.praisesEditHandler,
                        tabLayoutProvider));
                // The PraisesTabView comes from the memoized presenter, so the layout and every
                // comment item see the view bound to that one presenter.
                modelProvider =
                    DoubleCheck.provider(ImprovementsProvideTabLayoutFactory.create(builder.module, presenterProvider));
                // Combines the tab-scoped view provider with the application-level data manager
                // provider.
                layoutInjector =
                    ImprovementsTabLayoutMembersInjector.create(modelProvider, DaggerAppComponent.this.dataManager);
            }

            @Override
            public final PraiseCommentSubcomponent.Builder newCommentBuilder() {
                return commentBuilderProvider.get();
            }

            @Override
            public final void inject(ImprovementsTabLayout layout) {
                layoutInjector.injectMembers(layout);
            }

            final class PraiseCommentComponent implements PraiseCommentSubcomponent {
                private MembersInjector<PraiseCommentItemLayout> itemInjector;

                PraiseCommentComponent(ImprovementsCommentComponentBuilder builder, byte unused) {
                    this(builder);
                }

                private PraiseCommentComponent(ImprovementsCommentComponentBuilder builder) {
                    assert builder != null;
                    // Comment items reuse the enclosing tab's modelProvider. Every comment item
                    // built from one tab component therefore gets that tab's memoized
                    // PraisesTabView.
                    itemInjector =
                        PraiseCommentItemLayout_MembersInjector.create(ImprovementsTabComponentImpl.this.modelProvider);
                }

                @Override
                public final void inject(PraiseCommentItemLayout layout) {
                    itemInjector.injectMembers(layout);
                }
            }

            final class ImprovementsCommentComponentBuilder implements PraiseCommentSubcomponent.Builder {
                private ImprovementsCommentComponentBuilder() {
                }

                ImprovementsCommentComponentBuilder(byte unused) {
                    this();
                }

                @Override
                public final PraiseCommentSubcomponent build() {
                    return new PraiseCommentComponent(this, (byte) 0);
                }
            }
        }

        final class ImprovementsTabComponentBuilder implements ImprovementsTabComponent.Builder {
            ImprovementsTabModule module;

            private ImprovementsTabComponentBuilder() {
            }

            ImprovementsTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final ImprovementsTabComponent build() {
                // build() refuses to run without an ImprovementsTabModule, because the tab
                // constructor reads builder.module for every factory.
                if (module == null) {
                    throw new IllegalStateException(ImprovementsTabModule.class.getCanonicalName() + " must be set");
                }
                return new ImprovementsTabComponentImpl(this, (byte) 0);
            }

            @Override
            public final ImprovementsTabComponent.Builder setModule(ImprovementsTabModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }
    }

    final class PraisesEditComponentBuilder implements PraisesEditComponent.Builder {
        PraisesEditModule module;
        ActivityModule baseModule;

        private PraisesEditComponentBuilder() {
        }

        PraisesEditComponentBuilder(byte unused) {
            this();
        }

        @Override
        public final PraisesEditComponent build() {
            // Both modules are required. The praise module is checked first, so when both are
            // missing the exception names PraisesEditModule.
            if (module == null) {
                throw new IllegalStateException(PraisesEditModule.class.getCanonicalName() + " must be set");
            }
            if (baseModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new PraisesEditComponentImpl(this, (byte) 0);
        }

        @Override
        public final PraisesEditComponent.Builder baseModule(ActivityModule baseModule) {
            // Null is rejected at set time, so a missing module shows up only in build(), never as
            // a null reference later.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        @Override
        public final PraisesEditComponent.Builder praisesModule(PraisesEditModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // COMPONENT
    ///////////////////////////////////////////////////////////////////////////

    final class MainComponentImpl implements MainComponent {
        private Provider<CalendarInteractor> calendarBuilder;
        private Provider<MenuComponent.Builder> menuBuilderProvider;
        private Provider<FeedOfficeHoursLayoutInjector.Builder> feedOfficeHoursBuilderProvider;
        private Provider<TimeSummaryLayoutInjector.Builder> timeSummaryBuilderProvider;
        private Provider<FeedHomeworkLayoutInjector.Builder> feedHomeworkBuilderProvider;
        private Provider<FeedGradeLayoutInjector.Builder> feedGradeBuilderProvider;
        private Provider<FeedNotificationLayoutInjector.Builder> feedNotificationBuilderProvider;
        private Provider<FeedSelectiveCoursesLayoutInjector.Builder> feedSelectiveCoursesBuilderProvider;
        private Provider<FeedAbsenceLayoutInjector.Builder> feedAbsenceBuilderProvider;
        private Provider<FeedEvaluationsLayoutInjector.Builder> feedEvaluationsBuilderProvider;
        private Provider<FeedMessagesLayoutInjector.Builder> feedMessagesBuilderProvider;
        private Provider<FeedButtonNotificationLayoutInjector.Builder> feedButtonNotificationBuilderProvider;
        private Provider<FeedArticleLayoutInjector.Builder> feedArticleBuilderProvider;
        private Provider<FeedPraisesLayoutInjector.Builder> feedPraisesBuilderProvider;
        private Provider<WeekTabLayoutComponent.Builder> weekTabBuilderProvider;
        private Provider<CalendarYearComponent.Builder> yearTabBuilderProvider;
        private Provider<CalendarMonthTabComponent.Builder> monthTabBuilderProvider;
        private Provider<CalendarScreen> calendarProvider;
        private Provider<FeedMenu> menuProvider;
        private Provider<DialogManager> dialogManagerProvider;
        private Provider<FeedController> fragmentProvider;
        private Provider<CalendarPresenter> calendarFragmentProvider;
        private Provider<MainPresenter> mainPresenterProvider;
        private Provider<Context> contextProvider;
        private Provider<ImageLoader> viewFactoryProvider;
        private MembersInjector<MainActivity> activityInjector;

        MainComponentImpl(MainComponentBuilder builder, byte unused) {
            this(builder);
        }

        /**
         * Providers are assigned in dependency order. Each create call captures the referenced
         * field's value at that moment, so moving an assignment above one of its inputs would pass
         * null into the factory.
         */
        private MainComponentImpl(MainComponentBuilder builder) {
            assert builder != null;
            // DoubleCheck memoizes with locking, giving one CalendarInteractor per main component.
            // The month and year tab components read this same field, so every calendar tab of one
            // main component shares the interactor.
            calendarBuilder =
                DoubleCheck.provider(
                    CalendarInteractorFactory.create(
                        builder.module,
                        DaggerAppComponent.this.classServiceProvider,
                        DaggerAppComponent.this.resources,
                        DaggerAppComponent.this.context,
                        DaggerAppComponent.this.settingsProvider));
            // Each Factory below constructs a new builder on every get(). Repeated calls to the
            // matching accessor never hand out the same builder, and a builder never carries
            // modules set by an earlier caller.
            menuBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new MenuBuilder((byte) 0);
                    }
                };
            feedOfficeHoursBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedOfficeHoursBuilder((byte) 0);
                    }
                };
            timeSummaryBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new TimeSummaryBuilder((byte) 0);
                    }
                };
            feedHomeworkBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedHomeworkBuilder((byte) 0);
                    }
                };
            feedGradeBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedGradeBuilder((byte) 0);
                    }
                };
            feedNotificationBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedNotificationBuilder((byte) 0);
                    }
                };
            feedSelectiveCoursesBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedSelectiveCoursesBuilder((byte) 0);
                    }
                };
            feedAbsenceBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedAbsenceBuilder((byte) 0);
                    }
                };
            feedEvaluationsBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedEvaluationsBuilder((byte) 0);
                    }
                };
            feedMessagesBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedMessagesBuilder((byte) 0);
                    }
                };
            feedButtonNotificationBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedButtonNotificationBuilder((byte) 0);
                    }
                };
            feedArticleBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedArticleBuilder((byte) 0);
                    }
                };
            feedPraisesBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new FeedPraisesBuilder((byte) 0);
                    }
                };
            weekTabBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new WeekPagerBuilder((byte) 0);
                    }
                };
            yearTabBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new CalendarYearTabComponentBuilder((byte) 0);
                    }
                };
            monthTabBuilderProvider =
                new Factory() {
                    @Override
                    public final Object get() {
                        return new MainComponentImpl.CalendarMonthTabComponentBuilder((byte) 0);
                    }
                };
            // DoubleCheck gives one CalendarScreen per main component. The calendar presenter
            // below is built from it.
            calendarProvider =
                DoubleCheck.provider(CalendarScreenFactory.create(builder.module));
            // Not wrapped in a memoizing provider here, unlike calendarProvider above.
            menuProvider = CalendarMenuFactory.create(builder.module, EmptyFeedSource_Factory.create());
            // Plain alias of the application-level dialog provider. Any scoping comes from that
            // provider, not from this component.
            dialogManagerProvider = DaggerAppComponent.this.dialogManager;
            // No DoubleCheck or SingleCheck wrapper, so this provider adds no caching of its own.
            // It needs menuProvider and dialogManagerProvider assigned first.
            fragmentProvider =
                FeedController_Factory.create(
                    DaggerAppComponent.this.settingsProvider,
                    DaggerAppComponent.this.settingsServiceProvider,
                    DaggerAppComponent.this.resources,
                    menuProvider,
                    dialogManagerProvider);
            // Memoized because the activity injector, the month and year tab presenters and every
            // school-hour item presenter take this provider. All of them receive the same
            // CalendarPresenter for one main component. It must be assigned after
            // calendarProvider, calendarBuilder and fragmentProvider, which it takes as inputs.
            calendarFragmentProvider =
                DoubleCheck.provider(
                    CalendarPresenterFactory.create(
                        builder.module,
                        calendarProvider,
                        DaggerAppComponent.this.profileManager,
                        DaggerAppComponent.this.errorHandler,
                        calendarBuilder,
                        fragmentProvider,
                        DaggerAppComponent.this.authManager,
                        DaggerAppComponent.this.instanceIdManagerProvider,
                        DaggerAppComponent.this.institutionManager));
            // Memoized, so the activity always gets the presenter built over the shared
            // calendarFragmentProvider.
            mainPresenterProvider =
                DoubleCheck.provider(CalendarMainPresenterFactory.create(builder.module, calendarFragmentProvider));
            // SingleCheck caches without a lock. Concurrent first calls may produce the context
            // more than once, but later calls return one cached value.
            contextProvider = SingleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.baseModule));
            // Must follow contextProvider, which the image loader factory takes as an input.
            viewFactoryProvider =
                SingleCheck.provider(
                    ActivityModule_ProvideImageLoaderFactory.create(
                        builder.baseModule, DaggerAppComponent.this.imageLoader, contextProvider));
            // Assigned last because it takes the presenter, image loader and calendar presenter
            // providers built above.
            activityInjector =
                MainActivity_MembersInjector.create(
                    DaggerAppComponent.this.activityInjectorFactory,
                    mainPresenterProvider,
                    viewFactoryProvider,
                    calendarFragmentProvider,
                    DaggerAppComponent.this.dataManager);
        }

        /**
         * Each accessor returns a fresh builder from its Factory. Callers own that builder and
         * must set any required module before build().
         */
        @Override
        public final MenuComponent.Builder menuSubcomponent() {
            return menuBuilderProvider.get();
        }

        @Override
        public final FeedOfficeHoursLayoutInjector.Builder feedOfficeHoursBuilder() {
            return feedOfficeHoursBuilderProvider.get();
        }

        @Override
        public final TimeSummaryLayoutInjector.Builder timeSummaryBuilder() {
            return timeSummaryBuilderProvider.get();
        }

        @Override
        public final FeedHomeworkLayoutInjector.Builder feedHomeworkBuilder() {
            return feedHomeworkBuilderProvider.get();
        }

        @Override
        public final FeedGradeLayoutInjector.Builder feedGradeBuilder() {
            return feedGradeBuilderProvider.get();
        }

        @Override
        public final FeedNotificationLayoutInjector.Builder feedNotificationBuilder() {
            return feedNotificationBuilderProvider.get();
        }

        @Override
        public final FeedSelectiveCoursesLayoutInjector.Builder feedSelectiveCoursesBuilder() {
            return feedSelectiveCoursesBuilderProvider.get();
        }

        @Override
        public final FeedAbsenceLayoutInjector.Builder feedAbsenceBuilder() {
            return feedAbsenceBuilderProvider.get();
        }

        @Override
        public final FeedEvaluationsLayoutInjector.Builder feedEvaluationsBuilder() {
            return feedEvaluationsBuilderProvider.get();
        }

        @Override
        public final FeedMessagesLayoutInjector.Builder feedMessagesBuilder() {
            return feedMessagesBuilderProvider.get();
        }

        @Override
        public final FeedButtonNotificationLayoutInjector.Builder feedButtonNotificationBuilder() {
            return feedButtonNotificationBuilderProvider.get();
        }

        @Override
        public final FeedArticleLayoutInjector.Builder feedArticleBuilder() {
            return feedArticleBuilderProvider.get();
        }

        @Override
        public final FeedPraisesLayoutInjector.Builder feedPraisesBuilder() {
            return feedPraisesBuilderProvider.get();
        }

        @Override
        public final WeekTabLayoutComponent.Builder weekTabBuilder() {
            return weekTabBuilderProvider.get();
        }

        @Override
        public final CalendarYearComponent.Builder yearTabBuilder() {
            return yearTabBuilderProvider.get();
        }

        @Override
        public final CalendarMonthTabComponent.Builder monthTabBuilder() {
            return monthTabBuilderProvider.get();
        }

        @Override
        public final void inject(MainActivity activity) {
            activityInjector.injectMembers(activity);
        }

        final class CalendarMonthTabComponentImpl implements CalendarMonthTabComponent {
            private Provider<CalendarSchoolHourItemComponent.Builder> schoolHourBuilderProvider;
            /**
             * Raw types: these fields carry no element type, which is why the injector call below
             * needs a cast.
             */
            private Provider monthModuleProvider;
            private Provider monthPresenterProvider;
            private Provider<CalendarTabPresenter> monthTabProvider;
            private MembersInjector<CalendarMonthTabLayout> monthTabInjector;

            CalendarMonthTabComponentImpl(MainComponentImpl.CalendarMonthTabComponentBuilder builder, byte unused) {
                this(builder);
            }

            private CalendarMonthTabComponentImpl(MainComponentImpl.CalendarMonthTabComponentBuilder builder) {
                assert builder != null;
                // A new school-hour builder is created on every schoolHourItemBuilder() call.
                schoolHourBuilderProvider =
                    new Factory() {
                        @Override
                        public final Object get() {
                            return new CalendarMonthTabComponentImpl.CalendarSchoolHourItemComponentBuilder((byte) 0);
                        }
                    };
                // One month view per month tab component. The presenter below takes it as an
                // input, so this assignment must come first.
                monthModuleProvider =
                    DoubleCheck.provider(CalendarMonthView_Factory.create(builder.module));
                // The month presenter shares the main component's interactor and calendar
                // presenter with the year tab. Only the module and view are specific to this tab.
                monthPresenterProvider =
                    DoubleCheck.provider(CalendarMonthPresenter_Factory.create(
                        builder.module,
                        monthModuleProvider,
                        MainComponentImpl.this.calendarBuilder,
                        DaggerAppComponent.this.authManager,
                        MainComponentImpl.this.calendarFragmentProvider,
                        DaggerAppComponent.this.cacheProvider,
                        DaggerAppComponent.this.resources,
                        DaggerAppComponent.this.settingsProvider,
                        DaggerAppComponent.this.dataManager));
                // The base-type provider is the same DoubleCheck object as monthPresenterProvider,
                // so the layout receives one memoized presenter through both injected fields, not
                // two separate instances.
                monthTabProvider = monthPresenterProvider;
                monthTabInjector =
                    CalendarMonthTabLayout_MembersInjector.create(
                        monthTabProvider,
                        (Provider<CalendarMonthPresenter>) (Provider) monthTabProvider);
            }

            @Override
            public final CalendarSchoolHourItemComponent.Builder schoolHourItemBuilder() {
                return schoolHourBuilderProvider.get();
            }

            @Override
            public final void inject(CalendarMonthTabLayout layout) {
                monthTabInjector.injectMembers(layout);
            }

            final class CalendarSchoolHourItemComponentImpl implements CalendarSchoolHourItemComponent {
                private Provider schoolHourModuleProvider;
                private Provider schoolHourPresenterProvider;
                private MembersInjector<CalendarSchoolHourItemLayout> schoolHourInjector;

                CalendarSchoolHourItemComponentImpl(
                        CalendarMonthTabComponentImpl.CalendarSchoolHourItemComponentBuilder builder, byte unused) {
                    this(builder);
                }

                private CalendarSchoolHourItemComponentImpl(
                        CalendarMonthTabComponentImpl.CalendarSchoolHourItemComponentBuilder builder) {
                    assert builder != null;
                    // Per item component: the view and presenter are memoized for one school-hour
                    // item. The presenter also takes the main component's shared calendar
                    // presenter.
                    schoolHourModuleProvider =
                        DoubleCheck.provider(SchoolHourViewFactory.create(builder.module));
                    schoolHourPresenterProvider =
                        DoubleCheck.provider(SchoolHourPresenterFactory.create(
                            builder.module, schoolHourModuleProvider, MainComponentImpl.this.calendarFragmentProvider));
                    // The layout receives only the presenter; the view reaches it through the
                    // presenter factory.
                    schoolHourInjector =
                        CalendarSchoolHourItemLayout_MembersInjector.create(schoolHourPresenterProvider);
                }

                @Override
                public final void inject(CalendarSchoolHourItemLayout layout) {
                    schoolHourInjector.injectMembers(layout);
                }
            }

            final class CalendarSchoolHourItemComponentBuilder implements CalendarSchoolHourItemComponent.Builder {
                SchoolHourItemModule module;

                private CalendarSchoolHourItemComponentBuilder() {
                }

                CalendarSchoolHourItemComponentBuilder(byte unused) {
                    this();
                }

                @Override
                public final CalendarSchoolHourItemComponent build() {
                    // A school-hour item cannot be built without its module, since both factories
                    // above read builder.module.
                    if (module == null) {
                        throw new IllegalStateException(SchoolHourItemModule.class.getCanonicalName() + " must be set");
                    }
                    return new CalendarSchoolHourItemComponentImpl(this, (byte) 0);
                }

                @Override
                public final CalendarSchoolHourItemComponent.Builder setModule(SchoolHourItemModule module) {
                    this.module = Preconditions.checkNotNull(module);
                    return this;
                }
            }
        }

        final class CalendarMonthTabComponentBuilder implements CalendarMonthTabComponent.Builder {
            CalendarMonthModule module;

            private CalendarMonthTabComponentBuilder() {
            }

            CalendarMonthTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final CalendarMonthTabComponent build() {
                // build() without setModule throws IllegalStateException naming
                // CalendarMonthModule.
                if (module == null) {
                    throw new IllegalStateException(CalendarMonthModule.class.getCanonicalName() + " must be set");
                }
                return new CalendarMonthTabComponentImpl(this, (byte) 0);
            }

            @Override
            public final CalendarMonthTabComponent.Builder setModule(CalendarMonthModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        final class CalendarYearTabComponent implements CalendarYearComponent {
            private Provider<CalendarYearView> yearModuleProvider;
            private Provider<CalendarYearPresenter> yearPresenterProvider;
            private MembersInjector<CalendarYearTabLayout> yearTabInjector;

            CalendarYearTabComponent(CalendarYearTabComponentBuilder builder, byte unused) {
                this(builder);
            }

            private CalendarYearTabComponent(CalendarYearTabComponentBuilder builder) {
                assert builder != null;
                // One year view per year tab component. It must be assigned before the presenter,
                // which takes it as an input.
                yearModuleProvider =
                    DoubleCheck.provider(ProvideViewFactory.create(builder.module));
                // Takes the same shared inputs as the month presenter: the main component's
                // interactor and calendar presenter plus the application-level providers.
                yearPresenterProvider =
                    DoubleCheck.provider(ProvidePresenterFactory.create(
                        builder.module,
                        yearModuleProvider,
                        MainComponentImpl.this.calendarBuilder,
                        DaggerAppComponent.this.authManager,
                        MainComponentImpl.this.calendarFragmentProvider,
                        DaggerAppComponent.this.cacheProvider,
                        DaggerAppComponent.this.resources,
                        DaggerAppComponent.this.settingsProvider,
                        DaggerAppComponent.this.dataManager));
                yearTabInjector = CalendarYearTabLayout_MembersInjector.create(yearPresenterProvider);
            }

            @Override
            public final void inject(CalendarYearTabLayout layout) {
                yearTabInjector.injectMembers(layout);
            }
        }

        final class CalendarYearTabComponentBuilder implements CalendarYearComponent.Builder {
            CalendarYearModule module;

            private CalendarYearTabComponentBuilder() {
            }

            CalendarYearTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final CalendarYearComponent build() {
                // build() without setModule throws IllegalStateException naming
                // CalendarYearModule.
                if (module == null) {
                    throw new IllegalStateException(CalendarYearModule.class.getCanonicalName() + " must be set");
                }
                return new CalendarYearTabComponent(this, (byte) 0);
            }

            @Override
            public final CalendarYearComponent.Builder setModule(CalendarYearModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }
    }
}
