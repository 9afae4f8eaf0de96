/*
 * Wires the application's object graph: outer fields hold providers and members injectors for
 * app-wide services such as the Retrofit stack, preferences, push handling and account management,
 * and nested classes build per-screen components that reuse those providers. A screen component is
 * created from a builder that holds its module. Its constructor wraps the module's factories,
 * often in DoubleCheck so that each component instance keeps one object per binding, and then
 * assembles a members injector. Calling inject on the component passes the target object to that
 * injector, which fills its fields from the providers.
 */
package com.valsatix;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.valsatix.data.ApiModule;
import com.valsatix.data.HttpClientModule;
import com.valsatix.data.SslModule;
import com.valsatix.data.api.ApiService;
import com.valsatix.data.api.ApiServiceModule;
import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.FacultyAuthServiceModule;
import com.valsatix.data.api.RetrofitFactory;
import com.valsatix.data.api.rx.RxCallAdapterFactory;
import com.valsatix.data.api.service.ApiHolder;
import com.valsatix.data.api.service.LoginService;
import com.valsatix.manager.account.FacultyAuthenticator;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.crypto.StringEncryptor;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.institution.InstitutionRepository;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.providers.SchedulerProvider;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.service.auth.AuthService;
import com.valsatix.service.push.InstanceIdServiceSubcomponent;
import com.valsatix.service.push.receive.PushReceivedServiceSubcomponent;
import com.valsatix.ui.UiModule;
import com.valsatix.ui.ViewModule;
import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.base.ActivityModule_ProvideContextFactory;
import com.valsatix.ui.base.ActivityModule_ProvideImageLoaderFactory;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.evaluations.EvaluationsComponent;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.grades.GradesActivityComponent;
import com.valsatix.ui.grades.GradesActivity_MembersInjector;
import com.valsatix.ui.grades.GradesPresenter;
import com.valsatix.ui.grades.GradesPresenterModule_ProvidePresenterFactory;
import com.valsatix.ui.grades.GradesPresenterModule_ProvideViewFactory;
import com.valsatix.ui.grades.GradesView;
import com.valsatix.ui.homework.classes.HomeworkClassesComponent;
import com.valsatix.ui.homework.classes.HomeworkClassesModule;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.ui.login.LoginActivityMembersInjector;
import com.valsatix.ui.login.LoginModule;
import com.valsatix.ui.login.LoginModule_ProvideLoginScreenFactory;
import com.valsatix.ui.login.LoginModule_ProvidePresenterFactory;
import com.valsatix.ui.login.LoginPresenter;
import com.valsatix.ui.login.LoginScreen;
import com.valsatix.ui.login.LoginSubcomponent;
import com.valsatix.ui.main.MainComponent;
import com.valsatix.ui.main.feed.FeedNotificationDismisser;
import com.valsatix.ui.main.feed.FeedNotificationDismisser_Factory;
import com.valsatix.ui.meals.list.MealsListComponent;
import com.valsatix.ui.meals.pick.MealPickComponent;
import com.valsatix.ui.preview.PreviewComponent;
import com.valsatix.ui.praisesedit.PraisesEditActivity;
import com.valsatix.ui.praisesedit.PraisesEditActivity_MembersInjector;
import com.valsatix.ui.praisesedit.PraisesEditComponent;
import com.valsatix.ui.praisesedit.PraisesEditModule_ProvidePresenterFactory;
import com.valsatix.ui.praisesedit.PraisesEditModule_ProvideViewFactory;
import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabLayout;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabModule;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.comment.ProvideLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.comment.ProvidePresenterFactory;
import com.valsatix.ui.praisesedit.tabs.layout.comment.ProvideTabViewFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesProvidePresenterFactory;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesProvideTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabLayout;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabModule;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabPresenter;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentItemLayout_MembersInjector;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentSubcomponent;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectItemLayout_MembersInjector;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectSubcomponent;
import com.valsatix.ui.select.SelectPresenter;
import com.valsatix.ui.select.institution.InstitutionPresenter;
import com.valsatix.ui.select.institution.InstitutionPresenterFactory;
import com.valsatix.ui.select.institution.InstitutionViewFactory;
import com.valsatix.ui.select.institution.SelectInstitutionActivity;
import com.valsatix.ui.select.institution.SelectInstitutionActivityMembersInjector;
import com.valsatix.ui.select.institution.SelectInstitutionComponent;
import com.valsatix.ui.select.institution.SelectInstitutionModule;
import com.valsatix.ui.select.institution.SelectInstitutionView;
import com.valsatix.ui.select.institution.SelectPresenterFactory;
import com.valsatix.view.image.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

// Application dependency graph: holds the app-wide providers and builds the screen components from them.
public final class DaggerAppComponent implements AppComponent {

  /**
   * None of these fields is assigned where declared, so each stays null until assigned. Nested
   * components read them in their constructors, so a nested component must be created only after
   * the outer fields it uses are set.
   */
  private Provider<App> app;

  private Provider<Context> context;

  private Provider<Resources> resources;

  /**
   * Yields DateFormatter instances; identify this binding by its type parameter, not the field
   * name, when tracing where it is used.
   */
  private Provider<DateFormatter> settingsProvider;

  private Provider<DayChecker> cacheManager;

  /**
   * Members injector for TimeRangeLayout: it fills the injectable fields of an existing layout
   * when injectMembers is called, rather than creating layouts.
   */
  private MembersInjector<TimeRangeLayout> timeRangeLayoutInjector;

  /**
   * Yields SchedulerTransformers; GradesComponent passes this provider to the grades presenter
   * factory as its last argument.
   */
  private Provider<SchedulerTransformers> authManager;

  private Provider<StringEncryptor> cryptoManager;

  private Provider<com.valsatix.manager.account.AccountManager> accountManager2;

  /**
   * Converter.Factory and CallAdapter.Factory are the two factory kinds a Retrofit builder
   * accepts, held here as separate providers next to the Retrofit provider.
   */
  private Provider<Converter.Factory> converterFactory;

  private Provider<RxCallAdapterFactory> requestAdapter;

  private Provider<CallAdapter.Factory> callAdapterFactory;

  private Provider<Retrofit> retrofit;

  private Provider<ApiService> apiService;

  private Provider<FacultyAuthenticator> accountServiceProvider;

  /**
   * A members injector rather than a provider: AuthService objects are created elsewhere and only
   * have their fields filled from this graph.
   */
  private MembersInjector<AuthService> authService;

  private Provider<SharedPreferences> preferences;

  private Provider<PreferenceStore> localStorageProvider;

  private Provider<InstitutionCache> profileManager;

  private Provider<AccountTypeResolver> institutionManager;

  private Provider<AuthenticatedApiService> authenticatedApi;

  private Provider<PushManager> instanceIdManagerProvider;

  private Provider<ChildSelection> childrenManager;

  /**
   * Each of these providers hands out a subcomponent builder. The nested builder classes are
   * inner, not static, so the components they build can read this graph's providers directly.
   */
  private Provider<EvaluationsComponent.Builder> evaluationsComponentProvider;

  private Provider<MealPickComponent.Builder> mealsPickComponentProvider;

  private Provider<MealsListComponent.Builder> mealsListComponentProvider;

  private Provider<PreviewComponent.PreviewComponentBuilder> previewComponentProvider;

  private Provider<PushReceivedServiceSubcomponent.Builder> pushReceiveComponentProvider;

  private Provider<InstanceIdServiceSubcomponent.Builder> pushComponentProvider;

  private Provider<SchoolHourDetailsComponent.Builder> schoolHourDetailsComponentProvider;

  private Provider<MainComponent.Builder> mainComponentProvider;

  private Provider<PraisesEditComponent.Builder> praisesEditComponentProvider;

  private Provider<SelectInstitutionComponent.Builder> institutionComponentProvider;

  private Provider<LoginSubcomponent.Builder> loginComponentProvider;

  /**
   * Yields Analytics; GradesComponent hands this provider to the GradesActivity members injector
   * alongside the presenter provider.
   */
  private Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;

  /**
   * Yields ErrorMessages, which the grades presenter factory receives as a dependency.
   */
  private Provider<ErrorMessages> errorHandler;

  private Provider<InstitutionRepository> dialogManager;

  private Provider<UnitManager> pushManager2;

  private Provider<LoginService> gradesApiProvider;

  private Provider<ApiHolder> loginDataService;

  /**
   * Per-screen component for GradesActivity. As an inner class, it combines the builder's module
   * with outer providers such as errorHandler and authManager without copying them.
   */
  final class GradesComponent implements GradesActivityComponent {
    /**
     * Scoped through DoubleCheck: every get() after the first returns the same GradesView for as
     * long as this component lives.
     */
    private Provider<GradesView> gradesPresenter;

    /**
     * Cached the same way as the view provider, so each component holds exactly one presenter
     * paired with one view.
     */
    private Provider<GradesPresenter> gradesControllerProvider;

    private MembersInjector<GradesActivity> gradesActivityInjector;

    /**
     * The order of assignments matters: the view provider must exist before the presenter factory
     * takes it, and the presenter provider before the injector takes it. Reordering would hand
     * null providers to those factories.
     */
    private GradesComponent(GradesComponentBuilder builder) {
      // A null builder fails here when assertions are enabled; without them it fails on the next
      // statement, when builder.module is read.
      assert builder != null;
      // The view binding depends only on the module, so its factory needs nothing but
      // builder.module.
      this.gradesPresenter =
          DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));

      // The presenter factory receives providers, not instances, for the view, gradesService,
      // errorHandler and authManager. Their values are fetched only when the presenter is first
      // requested, and DoubleCheck then reuses that presenter.
      this.gradesControllerProvider =
          DoubleCheck.provider(
              GradesPresenterModule_ProvidePresenterFactory.create(
                  builder.module,
                  gradesPresenter,
                  gradesService,
                  errorHandler,
                  authManager
              ));

      // No DoubleCheck here: a members injector keeps no instance of its own and only copies
      // provider values into each activity passed to it.
      this.gradesActivityInjector =
          GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
    }

    /**
     * Fills the given activity's fields. Calling it again, on the same or another activity, reuses
     * the cached presenter, so all of them see one GradesPresenter from this component.
     */
    @Override
    public final void inject(GradesActivity gradesActivity) {
      gradesActivityInjector.injectMembers(gradesActivity);
    }
  }

  /**
   * Builder for HomeworkClassesComponent; module(...) must be called before build(), because the
   * built component reads the module from this builder.
   */
  final class HomeworkClassesComponentBuilder implements HomeworkClassesComponent.Builder {

    /**
     * Package-visible so the component implementation can read it from the builder; it stays null
     * until module(...) is called.
     */
    HomeworkClassesModule module;

    /**
     * Private constructor: only code inside DaggerAppComponent can create this builder.
     */
    private HomeworkClassesComponentBuilder() {}

    @Override
    public final HomeworkClassesComponent build() {
      // Without a module, build fails with IllegalStateException. Its message is the module's
      // canonical name followed by " must be set", i.e.
      // "com.valsatix.ui.homework.classes.HomeworkClassesModule must be set".
      if (module == null) {
        throw new IllegalStateException(HomeworkClassesModule.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed in, so the component reads module from it during
      // construction.
      return new HomeworkClassesComponentImpl(this);
    }

    @Override
    public final HomeworkClassesComponent.Builder module(HomeworkClassesModule module) {
      // checkNotNull makes a null argument fail at this call instead of later at build(). Calling
      // module twice keeps only the last value.
      this.module = Preconditions.checkNotNull(module);
      // Returns this so that calls chain, as in builder.module(m).build().
      return this;
    }
  }
}
