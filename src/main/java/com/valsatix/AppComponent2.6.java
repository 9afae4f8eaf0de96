package com.valsatix;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.data.api.service.ClientHolder;
import com.valsatix.data.api.service.CommunicationService;
import com.valsatix.data.api.service.GradesService;
import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity_MembersInjector;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvidePresenterFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentModule_ProvideViewFactory;
import com.valsatix.ui.articles.detail.comments.ArticleCommentPresenter;
import com.valsatix.ui.articles.detail.comments.ArticleCommentView;
import com.valsatix.ui.absences.AbsencesModule;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.grades.GradesActivityComponent;
import com.valsatix.ui.grades.GradesActivity_MembersInjector;
import com.valsatix.ui.grades.GradesPresenter;
import com.valsatix.ui.grades.GradesPresenterModule;
import com.valsatix.ui.grades.GradesPresenterModule_ProvidePresenterFactory;
import com.valsatix.ui.grades.GradesPresenterModule_ProvideViewFactory;
import com.valsatix.ui.grades.GradesView;
import com.valsatix.ui.homework.classes.HomeworkClassesActivity;
import com.valsatix.ui.homework.classes.HomeworkClassesActivity_MembersInjector;
import com.valsatix.ui.homework.classes.HomeworkClassesModule;
import com.valsatix.ui.homework.classes.HomeworkClassesModule_ProvidePresenterFactory;
import com.valsatix.ui.homework.classes.HomeworkClassesModule_ProvideViewFactory;
import com.valsatix.ui.homework.classes.HomeworkClassesPresenter;
import com.valsatix.ui.homework.classes.HomeworkClassesView;
import com.valsatix.ui.homework.classes.list.layout.HomeworkItemLayout;
import com.valsatix.ui.homework.detail.HomeworkDetailActivity;
import com.valsatix.ui.homework.detail.HomeworkDetailActivity_MembersInjector;
import com.valsatix.ui.homework.detail.HomeworkDetailModule;
import com.valsatix.ui.homework.detail.HomeworkDetailModule_ProvidePresenterFactory;
import com.valsatix.ui.homework.detail.HomeworkDetailModule_ProvideViewFactory;
import com.valsatix.ui.homework.detail.HomeworkDetailPresenter;
import com.valsatix.ui.homework.detail.HomeworkDetailView;
import com.valsatix.ui.homework.subject.HomeworkSubjectActivity;
import com.valsatix.ui.homework.subject.HomeworkSubjectActivity_MembersInjector;
import com.valsatix.ui.homework.subject.HomeworkSubjectModule;
import com.valsatix.ui.homework.subject.HomeworkSubjectModule_ProvideViewFactory;
import com.valsatix.ui.homework.subject.HomeworkSubjectPresenter;
import com.valsatix.ui.homework.subject.HomeworkSubjectPresenterFactory;
import com.valsatix.ui.homework.subject.HomeworkSubjectView;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectItemLayout;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectItemLayoutMembersInjector;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectItemView;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule_ProvidePresenterFactory;
import com.valsatix.ui.selectivecourses.SelectiveCoursesActivity;
import com.valsatix.ui.selectivecourses.SelectiveCoursesActivity_MembersInjector;
import com.valsatix.ui.selectivecourses.CoursesPresenter;
import com.valsatix.ui.selectivecourses.SelectiveCoursesModule;
import com.valsatix.ui.selectivecourses.SelectiveCoursesPresenter_Factory;
import com.valsatix.ui.selectivecourses.SelectiveCoursesView;
import com.valsatix.ui.selectivecourses.SelectiveCoursesView_Factory;
import com.valsatix.ui.selectivecourses.data.SelectiveCoursesLoader;
import com.valsatix.ui.selectivecourses.data.SelectiveCoursesLoaderFactory;
import com.valsatix.ui.selectivecourses.list.layout.SelectiveCourseIntroLayout;
import com.valsatix.ui.selectivecourses.list.layout.SelectiveCourseIntroLayoutComponent;
import com.valsatix.ui.selectivecourses.list.layout.SelectiveCourseIntroLayoutMembersInjector;
import com.valsatix.ui.timetable.TimeTableActivity;
import com.valsatix.ui.timetable.TimeTableActivity_MembersInjector;
import com.valsatix.ui.timetable.TimeTableModule;
import com.valsatix.ui.timetable.TimeTableModule_ProvideManagerFactory;
import com.valsatix.ui.timetable.TimeTableModule_ProvidePresenterFactory;
import com.valsatix.ui.timetable.TimeTableModule_ProvideViewFactory;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.TimeTableScreen;
import com.valsatix.ui.timetable.manager.TimetableManager;
import com.valsatix.ui.timetable.layout.day.DayLayoutComponent;
import com.valsatix.ui.timetable.layout.day.DayLayoutMembersInjector;
import com.valsatix.ui.timetable.layout.day.DayLayoutModule;
import com.valsatix.ui.timetable.layout.day.DayLayoutPresenter;
import com.valsatix.ui.timetable.layout.day.DayLayoutView;
import com.valsatix.ui.timetable.layout.day.TimeTableDayLayout;
import com.valsatix.ui.timetable.layout.day.ViewFactory;
import com.valsatix.ui.timetable.layout.week.ProvideWeekPresenterFactory;
import com.valsatix.ui.timetable.layout.week.ProvideWeekViewFactory;
import com.valsatix.ui.timetable.layout.week.TimeTableWeekLayout;
import com.valsatix.ui.timetable.layout.week.TimeTableWeekLayout_MembersInjector;
import com.valsatix.ui.timetable.layout.week.WeekLayoutComponent;
import com.valsatix.ui.timetable.layout.week.WeekLayoutModule;
import com.valsatix.ui.timetable.layout.week.WeekPresenter;
import com.valsatix.ui.timetable.layout.week.WeekView;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds the providers shared across the app and builds one subcomponent per screen. Each screen
 * component wires its view and presenter from its own module and passes these fields on, so
 * changing one field affects every screen that receives it.
 */
public final class AppComponent2 implements AppComponent3 {
  private javax.inject.Provider<Context> context;

  private javax.inject.Provider<NotificationManager> notificationManager;

  private javax.inject.Provider<Resources> resources;

  private javax.inject.Provider<DayChecker> cacheManager;

  /**
   * Supplies the DateFormatter. It goes to the timetable, day, week, homework subject, homework
   * detail and subject item wiring.
   */
  private javax.inject.Provider<DateFormatter> settingsProvider;

  private dagger.MembersInjector<TimeRangeLayout> timeRangeLayoutInjector;

  /**
   * Supplies the SchedulerTransformers. Every presenter factory below receives it except the
   * timetable screen presenter.
   */
  private javax.inject.Provider<SchedulerTransformers> authManager;

  private javax.inject.Provider<Converter.Factory> converterFactory;

  private javax.inject.Provider<Retrofit> retrofit2;

  private javax.inject.Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;

  private javax.inject.Provider<ErrorMessages> errorHandler;

  private javax.inject.Provider<GradesService> gradesService;

  /**
   * Supplies the UtcOffsetProvider. Only the day and week layout presenters receive it.
   */
  private javax.inject.Provider<UtcOffsetProvider> cacheProvider;

  private javax.inject.Provider<CommunicationService> communicationService;

  private javax.inject.Provider<App> myApp;

  /**
   * Supplies the HomeworkService shared by the homework classes, subject and detail screens.
   */
  private javax.inject.Provider<HomeworkService> homeworkDetailServiceProvider;

  /**
   * Supplies the ClientHolder that feeds the selective courses loader.
   */
  private javax.inject.Provider<ClientHolder> selectiveCourseServiceProvider;

  /**
   * Supplies the SchoolWeeksService. Only the timetable manager receives it.
   */
  private javax.inject.Provider<SchoolWeeksService> articleServiceProvider;

  /**
   * Wiring for the article comment screen. Each instance builds its own view and presenter
   * providers from the module held by its builder.
   */
  final class ArticleCommentComponent implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent {
    private javax.inject.Provider<ArticleCommentView> commentsPresenter;

    private javax.inject.Provider<ArticleCommentPresenter> articleCommentsView;

    private dagger.MembersInjector<ArticleCommentActivity> articleCommentActivityInjector;

    /**
     * Constructor calls in the shown code come only from build(), which passes this. The assert
     * adds nothing at run time unless assertions are enabled.
     */
    private ArticleCommentComponent(ArticleCommentComponentBuilder builder) {
      assert builder != null;

      // The providers are passed to the factories as field values. Each one must be assigned
      // before the line that reads it, or the factory receives null. Here the view comes first,
      // then the presenter that takes it, then the injector that takes the presenter.
      this.commentsPresenter =
          dagger.internal.DoubleCheck.provider(ArticleCommentModule_ProvideViewFactory.create(builder.module));

      this.articleCommentsView =
          dagger.internal.DoubleCheck.provider(
              ArticleCommentModule_ProvidePresenterFactory.create(
                  builder.module,
                  commentsPresenter,
                  articleService,
                  authManager,
                  errorHandler));

      // The activity injector receives the presenter provider, not a presenter. A presenter is
      // only obtained when inject runs.
      this.articleCommentActivityInjector =
          ArticleCommentActivity_MembersInjector.create(
              activityInjectorFactory, articleCommentsView, inputMethodManager);
    }

    @Override
    public void inject(ArticleCommentActivity articleCommentsActivity) {
      articleCommentActivityInjector.injectMembers(articleCommentsActivity);
    }
  }

  /**
   * build() throws IllegalStateException until module() has been called. A fresh builder always
   * starts without a module.
   */
  final class ArticleCommentComponentBuilder implements com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder {
    ArticleCommentModule module;

    private ArticleCommentComponentBuilder() {}

    @Override
    public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ArticleCommentModule.class.getCanonicalName()
            + " must be set");
      }
      return new ArticleCommentComponent(this);
    }

    @Override
    public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder module(ArticleCommentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Follows the same rule as the other builders. build() fails until module() has been called with
   * the AbsencesModule.
   */
  final class AbsencesComponentBuilder implements com.valsatix.ui.absences.AbsencesComponent.Builder {
    AbsencesModule absencesModule;

    private AbsencesComponentBuilder() {}

    @Override
    public com.valsatix.ui.absences.AbsencesComponent build() {
      if (absencesModule == null) {
        throw new IllegalStateException(AbsencesModule.class.getCanonicalName()
            + " must be set");
      }
      return new AbsencesComponent(this);
    }

    @Override
    public com.valsatix.ui.absences.AbsencesComponent.Builder module(AbsencesModule absencesModule) {
      this.absencesModule = dagger.internal.Preconditions.checkNotNull(absencesModule);
      return this;
    }
  }

  /**
   * Wiring for the timetable screen. It also hands out builders for the day and week layouts.
   * Those are inner classes, so they read this instance's providers.
   */
  final class TimeTableComponent implements com.valsatix.ui.timetable.TimeTableComponent {
    private javax.inject.Provider<DayLayoutComponent.Builder> dayBuilderProvider;

    private javax.inject.Provider<WeekLayoutComponent.Builder> weekBuilderProvider;

    private javax.inject.Provider<TimeTableScreen> timeTablePresenterProvider;

    private javax.inject.Provider<TimetableManager> timeTableManagerProvider;

    private javax.inject.Provider<TimeTablePresenter> timeTableViewModelProvider;

    private dagger.MembersInjector<TimeTableActivity> timeTableInjector;

    private TimeTableComponent(TimeTableComponentBuilder builder) {
      assert builder != null;

      // Every call returns a new builder with no module set. Each day layout must supply its own
      // DayLayoutModule before createInjector.
      this.dayBuilderProvider =
          new dagger.internal.Factory<DayLayoutComponent.Builder>() {
            @Override
            public DayLayoutComponent.Builder get() {
              return new TimeTableDayComponentBuilder();
            }
          };

      // Each call returns a new week builder. Builders are never reused between callers.
      this.weekBuilderProvider =
          new dagger.internal.Factory<WeekLayoutComponent.Builder>() {
            @Override
            public WeekLayoutComponent.Builder get() {
              return new TimeTableWeekComponentBuilder();
            }
          };

      this.timeTablePresenterProvider =
          dagger.internal.DoubleCheck.provider(TimeTableModule_ProvideViewFactory.create(builder.module));

      // The manager needs the view-independent services only. It must exist before the presenter
      // factory below, which takes it as an argument.
      this.timeTableManagerProvider =
          dagger.internal.DoubleCheck.provider(
              TimeTableModule_ProvideManagerFactory.create(
                  builder.module, articleServiceProvider, AppComponent2.this.context));

      // This reads both timeTablePresenterProvider and timeTableManagerProvider, so it has to stay
      // after both assignments. The day and week components also read this field, so it must be
      // set before either builder is used.
      this.timeTableViewModelProvider =
          dagger.internal.DoubleCheck.provider(
              TimeTableModule_ProvidePresenterFactory.create(
                  builder.module,
                  timeTablePresenterProvider,
                  errorHandler,
                  timeTableManagerProvider,
                  settingsProvider,
                  context));

      // The activity gets the same presenter provider that the day and week layouts are given.
      this.timeTableInjector =
          TimeTableActivity_MembersInjector.create(
              activityInjectorFactory, timeTableViewModelProvider);
    }

    @Override
    public DayLayoutComponent.Builder dayBuilder() {
      return dayBuilderProvider.get();
    }

    @Override
    public WeekLayoutComponent.Builder weekBuilder() {
      return weekBuilderProvider.get();
    }

    @Override
    public void inject(TimeTableActivity timeTableScreen) {
      timeTableInjector.injectMembers(timeTableScreen);
    }

    /**
     * Wiring for one week layout. Being an inner class, it reads timeTableViewModelProvider and
     * timeTableManagerProvider from the enclosing TimeTableComponent. All week layouts built from
     * one timetable component therefore share those provider objects.
     */
    final class TimeTableWeekComponent implements WeekLayoutComponent {
      private javax.inject.Provider<WeekView> weekPresenterProvider;

      private javax.inject.Provider<WeekPresenter> weekInteractorProvider;

      private dagger.MembersInjector<TimeTableWeekLayout> weekLayoutInjector;

      private TimeTableWeekComponent(TimeTableWeekComponentBuilder builder) {
        assert builder != null;

        this.weekPresenterProvider = dagger.internal.DoubleCheck.provider(ProvideWeekViewFactory.create(builder.module));

        // The argument order must match the factory's parameters: module, view, timetable
        // presenter, date formatter, manager, UTC offset, scheduler transformers.
        this.weekInteractorProvider =
            dagger.internal.DoubleCheck.provider(
                ProvideWeekPresenterFactory.create(
                    builder.module,
                    weekPresenterProvider,
                    timeTableViewModelProvider,
                    settingsProvider,
                    timeTableManagerProvider,
                    cacheProvider,
                    authManager));

        this.weekLayoutInjector =
            TimeTableWeekLayout_MembersInjector.create(weekInteractorProvider);
      }

      @Override
      public void injectMembers(TimeTableWeekLayout timeTableWeekLayout) {
        weekLayoutInjector.injectMembers(timeTableWeekLayout);
      }
    }

    /**
     * createInjector throws IllegalStateException when setModule was never called.
     */
    final class TimeTableWeekComponentBuilder implements WeekLayoutComponent.Builder {
      WeekLayoutModule module;

      private TimeTableWeekComponentBuilder() {}

      @Override
      public WeekLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(WeekLayoutModule.class.getCanonicalName()
              + " must be set");
        }
        return new TimeTableWeekComponent(this);
      }

      @Override
      public WeekLayoutComponent.Builder setModule(WeekLayoutModule module) {
        this.module = dagger.internal.Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * Wiring for one day layout. It mirrors the week component and shares the enclosing timetable
     * providers in the same way.
     */
    final class TimeTableDayComponent implements DayLayoutComponent {
      private javax.inject.Provider<DayLayoutView> dayPresenterProvider;

      private javax.inject.Provider<DayLayoutPresenter> dayInteractorProvider;

      private dagger.MembersInjector<TimeTableDayLayout> dayLayoutInjector;

      private TimeTableDayComponent(TimeTableDayComponentBuilder builder) {
        assert builder != null;

        this.dayPresenterProvider = dagger.internal.DoubleCheck.provider(ViewFactory.create(builder.module));

        // Takes the same argument list as the week presenter factory, in the same order.
        this.dayInteractorProvider =
            dagger.internal.DoubleCheck.provider(
                com.valsatix.ui.timetable.layout.day.PresenterFactory.create(
                    builder.module,
                    dayPresenterProvider,
                    timeTableViewModelProvider,
                    settingsProvider,
                    timeTableManagerProvider,
                    cacheProvider,
                    authManager));

        this.dayLayoutInjector = DayLayoutMembersInjector.create(dayInteractorProvider);
      }

      @Override
      public void inject(TimeTableDayLayout timeTableDayLayout) {
        dayLayoutInjector.injectMembers(timeTableDayLayout);
      }
    }

    /**
     * The setter here is named module, not setModule as on the week builder. Both builders fail
     * the same way when it is skipped.
     */
    final class TimeTableDayComponentBuilder implements DayLayoutComponent.Builder {
      DayLayoutModule module;

      private TimeTableDayComponentBuilder() {}

      @Override
      public DayLayoutComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(DayLayoutModule.class.getCanonicalName()
              + " must be set");
        }
        return new TimeTableDayComponent(this);
      }

      @Override
      public DayLayoutComponent.Builder module(DayLayoutModule module) {
        this.module = dagger.internal.Preconditions.checkNotNull(module);
        return this;
      }
    }
  }

  final class TimeTableComponentBuilder implements com.valsatix.ui.timetable.TimeTableComponent.Builder {
    TimeTableModule module;

    private TimeTableComponentBuilder() {}

    @Override
    public com.valsatix.ui.timetable.TimeTableComponent build() {
      if (module == null) {
        throw new IllegalStateException(TimeTableModule.class.getCanonicalName()
            + " must be set");
      }
      return new TimeTableComponent(this);
    }

    @Override
    public com.valsatix.ui.timetable.TimeTableComponent.Builder module(TimeTableModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the selective courses screen and the builder for its intro list layout.
   */
  final class SelectiveCoursesComponent implements com.valsatix.ui.selectivecourses.SelectiveCoursesComponent {
    private javax.inject.Provider<SelectiveCourseIntroLayoutComponent.Builder> introBuilderProvider;

    private javax.inject.Provider<SelectiveCoursesView> selectiveCoursesPresenterProvider;

    private javax.inject.Provider<SelectiveCoursesLoader> selectiveCoursesAdapterProvider;

    private javax.inject.Provider<CoursesPresenter> selectiveCoursesInteractorProvider;

    private dagger.MembersInjector<SelectiveCoursesActivity> selectiveCoursesInjector;

    private SelectiveCoursesComponent(SelectiveCoursesComponentBuilder builder) {
      assert builder != null;

      // Returns a new intro builder on every call. The builder needs no module.
      this.introBuilderProvider =
          new dagger.internal.Factory<SelectiveCourseIntroLayoutComponent.Builder>() {
            @Override
            public SelectiveCourseIntroLayoutComponent.Builder get() {
              return new SelectiveCourseIntroComponentBuilder();
            }
          };

      this.selectiveCoursesPresenterProvider =
          dagger.internal.DoubleCheck.provider(SelectiveCoursesView_Factory.create(builder.module));

      // Unlike the other providers in this component, the loader provider is used as the factory
      // returns it, without DoubleCheck.provider.
      this.selectiveCoursesAdapterProvider =
          SelectiveCoursesLoaderFactory.create(selectiveCourseServiceProvider);

      // Takes the loader provider assigned just above, so that assignment must come first.
      this.selectiveCoursesInteractorProvider =
          dagger.internal.DoubleCheck.provider(
              SelectiveCoursesPresenter_Factory.create(
                  builder.module,
                  selectiveCoursesPresenterProvider,
                  selectiveCoursesAdapterProvider,
                  errorHandler,
                  authManager));

      this.selectiveCoursesInjector =
          SelectiveCoursesActivity_MembersInjector.create(
              activityInjectorFactory, selectiveCoursesInteractorProvider);
    }

    @Override
    public SelectiveCourseIntroLayoutComponent.Builder getListComponent() {
      return introBuilderProvider.get();
    }

    @Override
    public void inject(SelectiveCoursesActivity selectiveCoursesManager) {
      selectiveCoursesInjector.injectMembers(selectiveCoursesManager);
    }

    /**
     * Intro layouts receive the enclosing component's presenter provider. Intro rows and the
     * activity are served by the same provider object.
     */
    final class SelectiveCourseIntroComponent implements SelectiveCourseIntroLayoutComponent {

      private dagger.MembersInjector<SelectiveCourseIntroLayout> introInjector;

      private SelectiveCourseIntroComponent(SelectiveCourseIntroComponentBuilder builder) {
        assert builder != null;
        this.introInjector =
            SelectiveCourseIntroLayoutMembersInjector.create(
                SelectiveCoursesComponent.this.selectiveCoursesInteractorProvider);
      }

      @Override
      public void injectMembers(SelectiveCourseIntroLayout layout) {
        introInjector.injectMembers(layout);
      }
    }

    /**
     * There is no module to check, so createInjector never throws.
     */
    final class SelectiveCourseIntroComponentBuilder implements SelectiveCourseIntroLayoutComponent.Builder {

      private SelectiveCourseIntroComponentBuilder() {}

      @Override
      public SelectiveCourseIntroLayoutComponent createInjector() {
        return new SelectiveCourseIntroComponent(this);
      }
    }
  }

  final class SelectiveCoursesComponentBuilder implements com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder {
    SelectiveCoursesModule module;

    private SelectiveCoursesComponentBuilder() {}

    @Override
    public com.valsatix.ui.selectivecourses.SelectiveCoursesComponent build() {
      if (module == null) {
        throw new IllegalStateException(SelectiveCoursesModule.class.getCanonicalName()
            + " must be set");
      }
      return new SelectiveCoursesComponent(this);
    }

    @Override
    public com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder module(SelectiveCoursesModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the grades screen. The builder's setter is presenterModule, not module.
   */
  final class GradesComponent implements GradesActivityComponent {
    private javax.inject.Provider<GradesView> gradesPresenter;

    private javax.inject.Provider<GradesPresenter> gradesControllerProvider;

    private dagger.MembersInjector<GradesActivity> gradesActivityInjector;

    private GradesComponent(GradesComponentBuilder builder) {
      assert builder != null;

      this.gradesPresenter = dagger.internal.DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));

      // Argument order: module, view, grades service, error messages, scheduler transformers.
      this.gradesControllerProvider =
          dagger.internal.DoubleCheck.provider(
              GradesPresenterModule_ProvidePresenterFactory.create(
                  builder.module, gradesPresenter, gradesService, errorHandler, authManager));

      this.gradesActivityInjector =
          GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
    }

    @Override
    public void inject(GradesActivity activity) {
      gradesActivityInjector.injectMembers(activity);
    }
  }

  final class GradesComponentBuilder implements GradesActivityComponent.GradesActivityComponent_Builder {
    GradesPresenterModule module;

    private GradesComponentBuilder() {}

    @Override
    public GradesActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(GradesPresenterModule.class.getCanonicalName()
            + " must be set");
      }
      return new GradesComponent(this);
    }

    @Override
    public GradesActivityComponent.GradesActivityComponent_Builder presenterModule(GradesPresenterModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the homework classes screen and the builder for its list items.
   */
  final class HomeworkClassesComponent implements com.valsatix.ui.homework.classes.HomeworkClassesComponent {
    private javax.inject.Provider<com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder> itemBuilderProvider;

    private javax.inject.Provider<HomeworkClassesView> homeworkClassesPresenterProvider;

    private javax.inject.Provider<HomeworkClassesPresenter> homeworkClassesInteractorProvider;

    private dagger.MembersInjector<HomeworkClassesActivity> homeworkClassesInjector;

    private HomeworkClassesComponent(HomeworkClassesComponentBuilder builder) {
      assert builder != null;

      this.itemBuilderProvider =
          new dagger.internal.Factory<com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder get() {
              return new HomeworkItemComponentBuilder();
            }
          };

      this.homeworkClassesPresenterProvider =
          dagger.internal.DoubleCheck.provider(HomeworkClassesModule_ProvideViewFactory.create(builder.module));

      // Here the scheduler transformers come before the error messages. The order differs from the
      // grades factory and must match this factory's parameters.
      this.homeworkClassesInteractorProvider =
          dagger.internal.DoubleCheck.provider(
              HomeworkClassesModule_ProvidePresenterFactory.create(
                  builder.module,
                  homeworkClassesPresenterProvider,
                  authManager,
                  errorHandler,
                  homeworkDetailServiceProvider));

      this.homeworkClassesInjector =
          HomeworkClassesActivity_MembersInjector.create(
              activityInjectorFactory, homeworkClassesInteractorProvider);
    }

    /**
     * Despite its name, this returns a new item builder on each call, not a component.
     */
    @Override
    public com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder build() {
      return itemBuilderProvider.get();
    }

    @Override
    public void inject(HomeworkClassesActivity homeworkClassesManager) {
      homeworkClassesInjector.injectMembers(homeworkClassesManager);
    }

    /**
     * No providers are built here. The builder carries nothing, so constructing it cannot fail.
     */
    final class HomeworkItemComponent implements com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent {

      private HomeworkItemComponent(HomeworkItemComponentBuilder builder) {
        assert builder != null;
      }

      // The item layout has nothing to inject.
      @Override
      public void inject(HomeworkItemLayout layout) {
        dagger.internal.MembersInjectors.noOp().injectMembers(layout);
      }
    }

    final class HomeworkItemComponentBuilder implements com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent.Builder {

      private HomeworkItemComponentBuilder() {}

      @Override
      public com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent createInjector() {
        return new HomeworkItemComponent(this);
      }
    }
  }

  final class HomeworkClassesComponentBuilder implements com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder {
    HomeworkClassesModule module;

    private HomeworkClassesComponentBuilder() {}

    @Override
    public com.valsatix.ui.homework.classes.HomeworkClassesComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeworkClassesModule.class.getCanonicalName()
            + " must be set");
      }
      return new HomeworkClassesComponent(this);
    }

    @Override
    public com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder module(HomeworkClassesModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the homework subject screen. Two different classes are called
   * HomeworkSubjectModule. The screen builder uses the one in com.valsatix.ui.homework.subject,
   * and the item builder uses the one in its list.layout package. That is why the item code spells
   * out full names.
   */
  final class HomeworkSubjectComponent implements com.valsatix.ui.homework.subject.HomeworkSubjectComponent {
    private javax.inject.Provider<com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder> itemBuilderProvider;

    private javax.inject.Provider<HomeworkSubjectView> homeworkSubjectPresenterProvider;

    private javax.inject.Provider<HomeworkSubjectPresenter> homeworkSubjectInteractorProvider;

    private dagger.MembersInjector<HomeworkSubjectActivity> homeworkSubjectInjector;

    private HomeworkSubjectComponent(HomeworkSubjectComponentBuilder builder) {
      assert builder != null;

      // Each call yields a new item builder that still needs its own list-layout module.
      this.itemBuilderProvider =
          new dagger.internal.Factory<com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder get() {
              return new HomeworkSubjectItemComponentBuilder();
            }
          };

      this.homeworkSubjectPresenterProvider =
          dagger.internal.DoubleCheck.provider(HomeworkSubjectModule_ProvideViewFactory.create(builder.module));

      // The factory takes the date formatter last, after the homework service.
      this.homeworkSubjectInteractorProvider =
          dagger.internal.DoubleCheck.provider(
              HomeworkSubjectPresenterFactory.create(
                  builder.module,
                  homeworkSubjectPresenterProvider,
                  authManager,
                  errorHandler,
                  homeworkDetailServiceProvider,
                  settingsProvider));

      this.homeworkSubjectInjector =
          HomeworkSubjectActivity_MembersInjector.create(
              activityInjectorFactory, homeworkSubjectInteractorProvider);
    }

    /**
     * Despite its name, this returns the item builder, not this component.
     */
    @Override
    public com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder build() {
      return itemBuilderProvider.get();
    }

    @Override
    public void inject(HomeworkSubjectActivity homeworkSubjectManager) {
      homeworkSubjectInjector.injectMembers(homeworkSubjectManager);
    }

    /**
     * Wiring for one subject list item. The item presenter comes from the list-layout module and
     * gets Resources from the outer AppComponent2.
     */
    final class HomeworkSubjectItemComponent implements com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent {
      private javax.inject.Provider<HomeworkSubjectItemView> itemPresenterProvider;

      private javax.inject.Provider<com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectPresenter> itemInteractorProvider;

      private dagger.MembersInjector<HomeworkSubjectItemLayout> itemInjector;

      private HomeworkSubjectItemComponent(HomeworkSubjectItemComponentBuilder builder) {
        assert builder != null;

        // The full name is required. The imported HomeworkSubjectModule_ProvideViewFactory belongs
        // to the screen module, not the item module.
        this.itemPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule_ProvideViewFactory.create(builder.module));

        // The imported HomeworkSubjectModule_ProvidePresenterFactory is the list-layout one,
        // matching the item module passed here.
        this.itemInteractorProvider =
            dagger.internal.DoubleCheck.provider(
                HomeworkSubjectModule_ProvidePresenterFactory.create(
                    builder.module, itemPresenterProvider, AppComponent2.this.resources));

        // The layout also receives the DateFormatter provider directly, besides its presenter.
        this.itemInjector =
            HomeworkSubjectItemLayoutMembersInjector.create(
                itemInteractorProvider, settingsProvider);
      }

      @Override
      public void inject(HomeworkSubjectItemLayout layout) {
        itemInjector.injectMembers(layout);
      }
    }

    /**
     * Holds the list-layout HomeworkSubjectModule. createInjector fails until setModule has been
     * called.
     */
    final class HomeworkSubjectItemComponentBuilder implements com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder {
      com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule module;

      private HomeworkSubjectItemComponentBuilder() {}

      @Override
      public com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent createInjector() {
        if (module == null) {
          throw new IllegalStateException(com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule.class.getCanonicalName()
              + " must be set");
        }
        return new HomeworkSubjectItemComponent(this);
      }

      @Override
      public com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder setModule(com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectModule module) {
        this.module = dagger.internal.Preconditions.checkNotNull(module);
        return this;
      }
    }
  }

  final class HomeworkSubjectComponentBuilder implements com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder {
    /**
     * Holds the screen-level HomeworkSubjectModule imported at the top, not the list-layout one.
     */
    HomeworkSubjectModule module;

    private HomeworkSubjectComponentBuilder() {}

    @Override
    public com.valsatix.ui.homework.subject.HomeworkSubjectComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeworkSubjectModule.class.getCanonicalName()
            + " must be set");
      }
      return new HomeworkSubjectComponent(this);
    }

    @Override
    public com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder module(HomeworkSubjectModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wiring for the homework detail screen.
   */
  final class HomeworkDetailComponent implements com.valsatix.ui.homework.detail.HomeworkDetailComponent {
    private javax.inject.Provider<HomeworkDetailView> detailPresenterProvider;

    private javax.inject.Provider<HomeworkDetailPresenter> detailControllerProvider;

    private dagger.MembersInjector<HomeworkDetailActivity> homeworkDetailActivityInjector;

    private HomeworkDetailComponent(HomeworkDetailComponentBuilder builder) {
      assert builder != null;

      // The view and presenter providers are used as the factories return them. They are not
      // passed through DoubleCheck.provider as on the other screens.
      this.detailPresenterProvider = HomeworkDetailModule_ProvideViewFactory.create(builder.module);

      // Argument order: module, view, homework service, scheduler transformers, error messages,
      // date formatter.
      this.detailControllerProvider =
          HomeworkDetailModule_ProvidePresenterFactory.create(
              builder.module,
              detailPresenterProvider,
              homeworkDetailServiceProvider,
              authManager,
              errorHandler,
              settingsProvider);

      this.homeworkDetailActivityInjector =
          HomeworkDetailActivity_MembersInjector.create(
              activityInjectorFactory, detailControllerProvider);
    }

    @Override
    public void inject(HomeworkDetailActivity homeworkDetailController) {
      homeworkDetailActivityInjector.injectMembers(homeworkDetailController);
    }
  }

  final class HomeworkDetailComponentBuilder implements com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder {
    HomeworkDetailModule module;

    private HomeworkDetailComponentBuilder() {}

    @Override
    public com.valsatix.ui.homework.detail.HomeworkDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeworkDetailModule.class.getCanonicalName()
            + " must be set");
      }
      return new HomeworkDetailComponent(this);
    }

    @Override
    public com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder module(HomeworkDetailModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
