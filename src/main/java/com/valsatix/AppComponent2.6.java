/*
 * Wires the app's object graph. The outer class holds app-wide providers (context, resources,
 * services, error messages, scheduler transformers, analytics), which the nested scoped components
 * read directly. AbsencesComponentBuilder collects a required module before it builds its
 * component. GradesComponent builds its providers in its constructor, view first, then presenter,
 * then the activity injector, because each step captures the providers made by the one before it.
 * Calling inject then fills a GradesActivity's fields from those providers.
 */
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
 * Single root of the graph: the nested component classes are inner classes, so they read these
 * provider fields directly instead of receiving them as constructor arguments.
 */
public final class AppComponent2 implements AppComponent3 {
  /**
   * App-wide providers shared by every nested component; a nested component reads the current
   * field value when it is built, so these must be set before any such component is created.
   */
  private javax.inject.Provider<Context> context;

  private javax.inject.Provider<NotificationManager> notificationManager;

  private javax.inject.Provider<Resources> resources;

  private javax.inject.Provider<DayChecker> cacheManager;

  private javax.inject.Provider<DateFormatter> settingsProvider;

  private dagger.MembersInjector<TimeRangeLayout> timeRangeLayoutInjector;

  private javax.inject.Provider<SchedulerTransformers> authManager;

  private javax.inject.Provider<Converter.Factory> converterFactory;

  private javax.inject.Provider<Retrofit> retrofit2;

  private javax.inject.Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;

  private javax.inject.Provider<ErrorMessages> errorHandler;

  /**
   * GradesComponent passes this provider, together with errorHandler and authManager, to the
   * grades presenter factory.
   */
  private javax.inject.Provider<GradesService> gradesService;

  private javax.inject.Provider<UtcOffsetProvider> cacheProvider;

  private javax.inject.Provider<CommunicationService> communicationService;

  private javax.inject.Provider<App> myApp;

  private javax.inject.Provider<HomeworkService> homeworkDetailServiceProvider;

  private javax.inject.Provider<ClientHolder> selectiveCourseServiceProvider;

  private javax.inject.Provider<SchoolWeeksService> articleServiceProvider;

  /**
   * Builder that collects the one module the absences component needs; build can only succeed
   * after module has been called with a non-null value.
   */
  final class AbsencesComponentBuilder implements com.valsatix.ui.absences.AbsencesComponent.Builder {
    /**
     * Stays null until module is called; build checks this and fails fast instead of building a
     * component without its module.
     */
    AbsencesModule absencesModule;

    private AbsencesComponentBuilder() {}

    @Override
    public com.valsatix.ui.absences.AbsencesComponent build() {
      // A missing module throws IllegalStateException whose message is the module's canonical
      // class name followed by " must be set".
      if (absencesModule == null) {
        throw new IllegalStateException(AbsencesModule.class.getCanonicalName()
            + " must be set");
      }
      return new AbsencesComponent(this);
    }

    @Override
    public com.valsatix.ui.absences.AbsencesComponent.Builder module(AbsencesModule absencesModule) {
      // Dagger's checkNotNull throws NullPointerException on a null argument, so a null module is
      // rejected here rather than later in build; returning this allows chained calls.
      this.absencesModule = dagger.internal.Preconditions.checkNotNull(absencesModule);
      return this;
    }
  }

  /**
   * Scoped graph for the grades screen, built from a GradesComponentBuilder whose module supplies
   * the view and presenter.
   */
  final class GradesComponent implements GradesActivityComponent {
    /**
     * Holds the grades view, not a presenter; it is wrapped in DoubleCheck so one view instance is
     * shared by the presenter and any other consumer.
     */
    private javax.inject.Provider<GradesView> gradesPresenter;

    private javax.inject.Provider<GradesPresenter> gradesControllerProvider;

    private dagger.MembersInjector<GradesActivity> gradesActivityInjector;

    /**
     * Assignment order matters: the presenter factory captures the view provider, and the members
     * injector captures the presenter provider, so reordering these steps would hand a null
     * provider to a later factory.
     */
    private GradesComponent(GradesComponentBuilder builder) {
      // This check runs only when JVM assertions are enabled; otherwise a null builder fails with
      // a NullPointerException on builder.module below.
      assert builder != null;

      // DoubleCheck memoizes the factory, so the module's view method runs at most once and every
      // later get returns the same instance, even across threads.
      this.gradesPresenter = dagger.internal.DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));

      // The presenter is built from the module, the memoized view provider, and the app-wide
      // gradesService, errorHandler and authManager providers; DoubleCheck makes every injection
      // share one presenter.
      this.gradesControllerProvider =
          dagger.internal.DoubleCheck.provider(
              GradesPresenterModule_ProvidePresenterFactory.create(
                  builder.module, gradesPresenter, gradesService, errorHandler, authManager));

      // The injector combines the app-wide analytics provider with this component's presenter
      // provider, so each injected activity gets the shared analytics object and the single grades
      // presenter.
      this.gradesActivityInjector =
          GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
    }

    /**
     * Fills the activity's injected fields; the first call triggers creation of the view and
     * presenter through their DoubleCheck wrappers, and later calls reuse them.
     */
    @Override
    public void inject(GradesActivity activity) {
      gradesActivityInjector.injectMembers(activity);
    }
  }
}
