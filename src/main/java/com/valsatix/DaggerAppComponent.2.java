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

  private Provider<App> app;

  private Provider<Context> context;

  private Provider<Resources> resources;

  private Provider<DateFormatter> settingsProvider;

  private Provider<DayChecker> cacheManager;

  private MembersInjector<TimeRangeLayout> timeRangeLayoutInjector;

  private Provider<SchedulerTransformers> authManager;

  private Provider<StringEncryptor> cryptoManager;

  private Provider<com.valsatix.manager.account.AccountManager> accountManager2;

  private Provider<Converter.Factory> converterFactory;

  private Provider<RxCallAdapterFactory> requestAdapter;

  private Provider<CallAdapter.Factory> callAdapterFactory;

  private Provider<Retrofit> retrofit;

  private Provider<ApiService> apiService;

  private Provider<FacultyAuthenticator> accountServiceProvider;

  private MembersInjector<AuthService> authService;

  private Provider<SharedPreferences> preferences;

  private Provider<PreferenceStore> localStorageProvider;

  private Provider<InstitutionCache> profileManager;

  private Provider<AccountTypeResolver> institutionManager;

  private Provider<AuthenticatedApiService> authenticatedApi;

  private Provider<PushManager> instanceIdManagerProvider;

  private Provider<ChildSelection> childrenManager;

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

  private Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;

  private Provider<ErrorMessages> errorHandler;

  private Provider<InstitutionRepository> dialogManager;

  private Provider<UnitManager> pushManager2;

  private Provider<LoginService> gradesApiProvider;

  private Provider<ApiHolder> loginDataService;

  /**
   * Component for one grades screen. Providers wrapped in DoubleCheck give one view and one
   * presenter per instance of this component, not per app.
   */
  final class GradesComponent implements GradesActivityComponent {
    private Provider<GradesView> gradesPresenter;

    private Provider<GradesPresenter> gradesControllerProvider;

    private MembersInjector<GradesActivity> gradesActivityInjector;

    private GradesComponent(GradesComponentBuilder builder) {
      assert builder != null;
      // Assign the view provider before the presenter factory is created. The factory receives the
      // field's current value, so if this line came later a null provider would be passed in.
      this.gradesPresenter =
          DoubleCheck.provider(GradesPresenterModule_ProvideViewFactory.create(builder.module));

      // DoubleCheck builds the presenter at most once, even if get() is called from several
      // threads. The activity and anything else asking this component therefore share one
      // presenter.
      this.gradesControllerProvider =
          DoubleCheck.provider(
              GradesPresenterModule_ProvidePresenterFactory.create(
                  builder.module,
                  gradesPresenter,
                  gradesService,
                  errorHandler,
                  authManager
              ));

      // The injector holds the scoped provider, so injecting the same activity again within this
      // component yields the same presenter.
      this.gradesActivityInjector =
          GradesActivity_MembersInjector.create(activityInjectorFactory, gradesControllerProvider);
    }

    @Override
    public final void inject(GradesActivity gradesActivity) {
      // Fills fields on an activity that already exists. Its injected members stay null until this
      // is called.
      gradesActivityInjector.injectMembers(gradesActivity);
    }
  }

  /**
   * Builder for the homework classes component. A module is required before build().
   */
  final class HomeworkClassesComponentBuilder implements HomeworkClassesComponent.Builder {

    HomeworkClassesModule module;

    private HomeworkClassesComponentBuilder() {}

    @Override
    public final HomeworkClassesComponent build() {
      // Fails fast, with the module's class name in the message, instead of letting the
      // component's factories receive a null module.
      if (module == null) {
        throw new IllegalStateException(HomeworkClassesModule.class.getCanonicalName() + " must be set");
      }
      return new HomeworkClassesComponentImpl(this);
    }

    @Override
    public final HomeworkClassesComponent.Builder module(HomeworkClassesModule module) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module is reported
      // at the call that passed it rather than later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Holds one slot per module of the app graph and can only be created inside this class.
   */
  public static final class Builder {
    AppModule applicationModule;
    ServiceModule contextModule;
    com.valsatix.manager.AppModule managerModule;
    RetrofitFactory apiModule;
    SslModule dataSourceModule;
    HttpClientModule dataModule;
    ApiServiceModule apiClientModule;
    ApiModule databaseModule;
    WorkModule preferencesModule;
    ReportingModule settingsModule;
    UiModule uiModule;
    ViewModule uiStateModule;
    com.valsatix.data.api.service.ServiceModule serviceModule;
    FacultyAuthServiceModule networkModule;

    private Builder() {}
  }

  /**
   * Each getter hands out whatever the stored builder provider yields. The caller sets that
   * screen's module and calls build() to get its own component.
   */
  @Override
  public final EvaluationsComponent.Builder getEvaluationsComponent() {
    return evaluationsComponentProvider.get();
  }

  @Override
  public final MealPickComponent.Builder getMealsPickComponent() {
    return mealsPickComponentProvider.get();
  }

  @Override
  public final MealsListComponent.Builder getMealsListComponent() {
    return mealsListComponentProvider.get();
  }

  @Override
  public final PreviewComponent.PreviewComponentBuilder getPreviewComponent() {
    return previewComponentProvider.get();
  }

  @Override
  public final PushReceivedServiceSubcomponent.Builder getPushReceiveComponent() {
    return pushReceiveComponentProvider.get();
  }

  @Override
  public final InstanceIdServiceSubcomponent.Builder getPushComponent() {
    return pushComponentProvider.get();
  }

  @Override
  public final SchoolHourDetailsComponent.Builder getSchoolHourDetailsComponent() {
    return schoolHourDetailsComponentProvider.get();
  }

  @Override
  public final MainComponent.Builder getMainComponent() {
    return mainComponentProvider.get();
  }

  @Override
  public final PraisesEditComponent.Builder getPraisesEditComponent() {
    return praisesEditComponentProvider.get();
  }

  @Override
  public final SelectInstitutionComponent.Builder getSelectInstitutionComponent() {
    return institutionComponentProvider.get();
  }

  @Override
  public final LoginSubcomponent.Builder getLoginComponent() {
    return loginComponentProvider.get();
  }

  /**
   * Component for the login screen. The screen and presenter are scoped to this component, while
   * the managers and services come from the app graph and are shared with every other screen.
   */
  final class LoginComponent implements LoginSubcomponent {
    private Provider<LoginScreen> loginScreenProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<FeedNotificationDismisser> feedNotificationDismisser;

    private Provider<LoginPresenter> loginPresenter;

    private MembersInjector<LoginActivity> loginActivityInjector;

    /**
     * The unchecked warning comes from the raw Provider cast of the app-level repository provider
     * below.
     */
    @SuppressWarnings("unchecked")
    private LoginComponent(LoginComponentBuilder builder) {
      assert builder != null;
      this.loginScreenProvider =
          DoubleCheck.provider(
              LoginModule_ProvideLoginScreenFactory.create(builder.loginModule));

      // The institution repository is also bound as the scheduler provider.
      this.schedulerProvider = (Provider) DaggerAppComponent.this.dialogManager;

      // Not wrapped in DoubleCheck, so every get() on this provider builds a new dismisser.
      this.feedNotificationDismisser =
              FeedNotificationDismisser_Factory.create(
                      DaggerAppComponent.this.localStorageProvider,
                      DaggerAppComponent.this.pushManager2,
                      DaggerAppComponent.this.authenticatedApi);

      // Created once per login component. The argument order must match the factory's parameter
      // list, since several arguments share broad types only through the raw provider above.
      this.loginPresenter =
          DoubleCheck.provider(
              LoginModule_ProvidePresenterFactory.create(
                  builder.loginModule,
                  loginScreenProvider,
                  DaggerAppComponent.this.gradesApiProvider,
                  schedulerProvider,
                  DaggerAppComponent.this.errorHandler,
                  DaggerAppComponent.this.accountManager2,
                  DaggerAppComponent.this.authManager,
                  DaggerAppComponent.this.instanceIdManagerProvider,
                  DaggerAppComponent.this.institutionManager,
                  DaggerAppComponent.this.loginDataService,
                  feedNotificationDismisser,
                  DaggerAppComponent.this.profileManager,
                  DaggerAppComponent.this.localStorageProvider));

      // Receives the scoped presenter provider, so the activity gets the same presenter this
      // component built.
      this.loginActivityInjector =
          LoginActivityMembersInjector.create(
              loginPresenter,
              DaggerAppComponent.this.activityInjectorFactory);
    }

    @Override
    public final void inject(LoginActivity activity) {
      loginActivityInjector.injectMembers(activity);
    }
  }

  final class LoginComponentBuilder implements LoginSubcomponent.Builder {
    LoginModule loginModule;

    private LoginComponentBuilder() {}

    @Override
    public final LoginSubcomponent build() {
      // Same rule as the other builders: building without loginModule() throws
      // IllegalStateException.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }

    @Override
    public final LoginSubcomponent.Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }

  /**
   * Component for the institution selection screen. Its view, institution presenter and select
   * presenter are each created once per instance.
   */
  final class InstitutionComponent implements SelectInstitutionComponent {
    private Provider<SelectInstitutionView> viewProvider;

    private Provider<InstitutionPresenter> presenterProvider;

    private Provider<SelectPresenter> selectPresenterProvider;

    private MembersInjector<SelectInstitutionActivity> institutionActivityInjector;

    private InstitutionComponent(InstitutionComponentBuilder builder) {
      assert builder != null;
      this.viewProvider =
          DoubleCheck.provider(
              InstitutionViewFactory.create(builder.institutionModule));

      // Depends on viewProvider, so viewProvider must be assigned first.
      this.presenterProvider =
          DoubleCheck.provider(
              InstitutionPresenterFactory.create(
                  builder.institutionModule,
                  viewProvider,
                  DaggerAppComponent.this.errorHandler,
                  DaggerAppComponent.this.authManager,
                  DaggerAppComponent.this.dialogManager,
                  DaggerAppComponent.this.profileManager));

      // Built from the same scoped presenterProvider that is also passed to the activity injector,
      // so both injected presenters are tied to one InstitutionPresenter.
      this.selectPresenterProvider =
              DoubleCheck.provider(SelectPresenterFactory.create(
                      builder.institutionModule, presenterProvider));

      this.institutionActivityInjector =
          SelectInstitutionActivityMembersInjector.create(
              DaggerAppComponent.this.activityInjectorFactory,
              selectPresenterProvider,
              presenterProvider);
    }

    @Override
    public final void inject(SelectInstitutionActivity activity) {
      institutionActivityInjector.injectMembers(activity);
    }
  }

  final class InstitutionComponentBuilder implements SelectInstitutionComponent.Builder {
    SelectInstitutionModule institutionModule;

    private InstitutionComponentBuilder() {}

    @Override
    public final SelectInstitutionComponent build() {
      // Building without module() throws IllegalStateException.
      if (institutionModule == null) {
        throw new IllegalStateException(SelectInstitutionModule.class.getCanonicalName() + " must be set");
      }
      return new InstitutionComponent(this);
    }

    @Override
    public final SelectInstitutionComponent.Builder module(SelectInstitutionModule module) {
      this.institutionModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Component for the praises edit screen and parent of four child builders. The children read
   * activityModule and praisesEditHandler through the enclosing instance.
   */
  final class PraisesEditComponentImpl implements PraisesEditComponent {
    private Provider<ImprovementsTabComponent.Builder> improvementsTabBuilder;

    private Provider<PraisesTabComponent.Builder> praisesTabBuilder;

    private Provider<PraisesCommentTabComponent.Builder> commentTabBuilder;

    private Provider<PraiseSelectSubcomponent.Builder> selectItemBuilder;

    private Provider sharedProvider;

    private Provider<PraisesEditPresenter> praisesEditHandler;

    private MembersInjector<PraisesEditActivity> activityInjector;

    private final ActivityModule activityModule;

    @SuppressWarnings("unchecked")
    private PraisesEditComponentImpl(PraisesEditComponentBuilder builder) {
      assert builder != null;
      // Each get() returns a new builder. Builders keep the module set on them, so sharing one
      // builder would let a second caller overwrite the first caller's module.
      this.improvementsTabBuilder =
          new Factory() {
            @Override
            public final Object get() {
              return new ImprovementsTabComponentBuilder();
            }
          };

      this.praisesTabBuilder =
          new Factory() {
            @Override
            public final Object get() {
              return new PraisesTabComponentBuilder();
            }
          };

      this.commentTabBuilder =
          new Factory() {
            @Override
            public final Object get() {
              return new PraiseCommentTabComponentBuilder();
            }
          };

      this.selectItemBuilder =
          new Factory() {
            @Override
            public final Object get() {
              return new PraiseSelectItemComponentBuilder();
            }
          };

      // Raw provider of the screen's view, scoped so the view is created once per edit screen.
      this.sharedProvider =
          DoubleCheck.provider(
              PraisesEditModule_ProvideViewFactory.create(builder.praisesEditModule));

      // Every tab presenter below is given this provider, so all tabs of one edit screen share a
      // single PraisesEditPresenter.
      this.praisesEditHandler =
          DoubleCheck.provider(
              PraisesEditModule_ProvidePresenterFactory.create(
                  builder.praisesEditModule,
                  sharedProvider,
                  DaggerAppComponent.this.providesMealsServiceProvider,
                  DaggerAppComponent.this.errorHandler,
                  DaggerAppComponent.this.authManager,
                  DaggerAppComponent.this.providesIGradesServiceProvider));
      this.activityInjector =
          PraisesEditActivity_MembersInjector.create(
              DaggerAppComponent.this.activityInjectorFactory,
              praisesEditHandler);
      // Assigned last, but child components only read it when they are built. That can only happen
      // after this constructor returns, because their builders are obtained through this instance.
      this.activityModule = builder.baseModule;
    }

    @Override
    public final ImprovementsTabComponent.Builder improvementsBuilder() {
      return improvementsTabBuilder.get();
    }

    @Override
    public final PraisesTabComponent.Builder praisesBuilder() {
      return praisesTabBuilder.get();
    }

    @Override
    public final PraisesCommentTabComponent.Builder commentBuilder() {
      return commentTabBuilder.get();
    }

    @Override
    public final PraiseSelectSubcomponent.Builder selectBuilder() {
      return selectItemBuilder.get();
    }

    @Override
    public final void inject(PraisesEditActivity activity) {
      activityInjector.injectMembers(activity);
    }

    /**
     * Component for one selectable praise row. Each build() yields a separate instance with its
     * own cached context and image loader.
     */
    final class PraiseSelectItemComponent implements PraiseSelectSubcomponent {
      private Provider<Context> context;

      private Provider<ImageLoader> viewFactory;

      private MembersInjector<PraiseSelectItemLayout> itemInjector;

      private PraiseSelectItemComponent(PraiseSelectItemComponentBuilder builder) {
        assert builder != null;
        // SingleCheck caches the first value without locking. Under concurrent get() more than one
        // value may be made, so it suits providers used from one thread only. The context comes
        // from the edit screen's activity module.
        this.context =
                SingleCheck.provider(
                        ActivityModule_ProvideContextFactory.create(PraisesEditComponentImpl.this.activityModule));

        // Uses the context provider above, so it must be assigned after it. The loader is created
        // once per row component.
        this.viewFactory =
                SingleCheck.provider(
                        ActivityModule_ProvideImageLoaderFactory.create(
                                PraisesEditComponentImpl.this.activityModule,
                                DaggerAppComponent.this.imageLoader,
                                context));

        this.itemInjector =
                PraiseSelectItemLayout_MembersInjector.create(viewFactory);
      }

      @Override
      public final void inject(PraiseSelectItemLayout layout) {
        itemInjector.injectMembers(layout);
      }
    }

    final class PraiseSelectItemComponentBuilder implements PraiseSelectSubcomponent.Builder {
      private PraiseSelectItemComponentBuilder() {}

      /**
       * No module is required, so build() never throws.
       */
      @Override
      public final PraiseSelectSubcomponent build() {
        return new PraiseSelectItemComponent(this);
      }
    }

    /**
     * Component for the comment tab inside the edit screen. One instance per tab, with its own
     * layout, presenter and tab view.
     */
    final class PraisesCommentTabComponentImpl implements PraisesCommentTabComponent {
      private Provider<PraiseCommentSubcomponent.Builder> commentItemBuilderProvider;

      private Provider<PraisesCommentTabLayout> tabLayoutProvider;

      private Provider<PraisesCommentTabPresenter> presenterProvider;

      private Provider<PraisesTabView> tabViewProvider;

      private MembersInjector<PraisesCommentTabLayout> layoutInjector;

      @SuppressWarnings("unchecked")
      private PraisesCommentTabComponentImpl(PraiseCommentTabComponentBuilder builder) {
        assert builder != null;
        // Returns a new row builder on each call, as the parent's builder factories do.
        this.commentItemBuilderProvider =
            new Factory() {
                  @Override
                  public final Object get() {
                    return new PraiseCommentItemComponentBuilder();
                  }
            };

        this.tabLayoutProvider =
            DoubleCheck.provider(ProvideLayoutFactory.create(builder.module));

        // Links this tab's presenter to the edit screen's shared presenter and to this tab's
        // single layout instance.
        this.presenterProvider =
            DoubleCheck.provider(
                ProvidePresenterFactory.create(
                    builder.module,
                    praisesEditHandler,
                    tabLayoutProvider));

        // The tab view is built from this tab's presenter. Comment rows injected later get this
        // same instance.
        this.tabViewProvider =
            DoubleCheck.provider(
                ProvideTabViewFactory.create(
                    builder.module,
                    presenterProvider));

        // The layout receives the scoped tab view, so the layout and its rows share one
        // PraisesTabView.
        this.layoutInjector =
            PraisesCommentTabLayoutMembersInjector.create(
                tabViewProvider,
                DaggerAppComponent.this.dataManager);
      }

      @Override
      public final PraiseCommentSubcomponent.Builder commentItemBuilder() {
        return commentItemBuilderProvider.get();
      }

      @Override
      public final void inject(PraisesCommentTabLayout layout) {
        layoutInjector.injectMembers(layout);
      }

      final class PraiseCommentItemComponent
              implements PraiseCommentSubcomponent {
        private MembersInjector<PraiseCommentItemLayout> itemInjector;

        private PraiseCommentItemComponent(
                PraiseCommentItemComponentBuilder builder) {
          assert builder != null;
          // Reads the tab's provider through the enclosing instance, so every comment row in this
          // tab gets the tab's single PraisesTabView instead of a new one.
          this.itemInjector =
              PraiseCommentItemLayout_MembersInjector.create(
                      PraisesCommentTabComponentImpl.this.tabViewProvider);
        }

        @Override
        public final void inject(PraiseCommentItemLayout layout) {
          itemInjector.injectMembers(layout);
        }
      }

      final class PraiseCommentItemComponentBuilder
              implements PraiseCommentSubcomponent.Builder {
        private PraiseCommentItemComponentBuilder() {}

        @Override
        public final PraiseCommentSubcomponent build() {
          return new PraiseCommentItemComponent(this);
        }
      }
    }

    final class PraiseCommentTabComponentBuilder
        implements PraisesCommentTabComponent.Builder {
      PraisesCommentTabModule module;

      private PraiseCommentTabComponentBuilder() {}

      @Override
      public final PraisesCommentTabComponent build() {
        // Building without setModule() throws IllegalStateException.
        if (module == null) {
          throw new IllegalStateException(
                  PraisesCommentTabModule.class.getCanonicalName() + " must be set");
        }
        return new PraisesCommentTabComponentImpl(this);
      }

      @Override
      public final PraisesCommentTabComponent.Builder setModule(PraisesCommentTabModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * Component for the praises tab. It follows the comment tab's layout: a scoped layout,
     * presenter and tab view per instance, tied to the edit screen's shared presenter.
     */
    final class PraisesTabComponentImpl implements PraisesTabComponent {
      private Provider<PraiseCommentSubcomponent.Builder> commentItemBuilderProvider;

      private Provider<PraisesTabLayout> tabLayoutProvider;

      private Provider<PraisesTabPresenter> presenterProvider;

      private Provider<PraisesTabView> tabViewProvider;

      private MembersInjector<PraisesTabLayout> layoutInjector;

      @SuppressWarnings("unchecked")
      private PraisesTabComponentImpl(PraisesTabComponentBuilder builder) {
        assert builder != null;
        // Uses this tab's own row builder, so rows created here bind to this tab's view and not to
        // the comment tab's.
        this.commentItemBuilderProvider =
              new Factory() {
                @Override
                public final Object get() {
                  return new PraisesTabCommentItemComponentBuilder();
                }
              };

        this.tabLayoutProvider =
            DoubleCheck.provider(PraisesTabLayoutFactory.create(builder.module));

        // Depends on tabLayoutProvider and on the parent's praisesEditHandler, so both must be set
        // before this line runs.
        this.presenterProvider =
            DoubleCheck.provider(
                PraisesProvidePresenterFactory.create(
                    builder.module,
                    praisesEditHandler,
                    tabLayoutProvider));

        this.tabViewProvider =
            DoubleCheck.provider(
                PraisesProvideTabLayoutFactory.create(
                    builder.module,
                    presenterProvider));

        this.layoutInjector =
            PraisesTabLayoutMembersInjector.create(
                tabViewProvider,
                DaggerAppComponent.this.dataManager);
      }

      @Override
      public final PraiseCommentSubcomponent.Builder commentItemBuilder() {
        return commentItemBuilderProvider.get();
      }

      @Override
      public final void inject(PraisesTabLayout layout) {
        layoutInjector.injectMembers(layout);
      }

      final class PraisesTabCommentItemComponent
              implements PraiseCommentSubcomponent {
        private MembersInjector<PraiseCommentItemLayout> itemInjector;

        private PraisesTabCommentItemComponent(
                PraisesTabCommentItemComponentBuilder builder) {
          assert builder != null;
          // Rows share this tab's scoped PraisesTabView through the enclosing instance.
          this.itemInjector =
              PraiseCommentItemLayout_MembersInjector.create(
                      PraisesTabComponentImpl.this.tabViewProvider);
        }

        @Override
        public final void inject(PraiseCommentItemLayout layout) {
          itemInjector.injectMembers(layout);
        }
      }

      final class PraisesTabCommentItemComponentBuilder
              implements PraiseCommentSubcomponent.Builder {
        private PraisesTabCommentItemComponentBuilder() {}

        @Override
        public final PraiseCommentSubcomponent build() {
          return new PraisesTabCommentItemComponent(this);
        }
      }
    }

    final class PraisesTabComponentBuilder
        implements PraisesTabComponent.Builder {
      PraisesTabModule module;

      private PraisesTabComponentBuilder() {}

      @Override
      public final PraisesTabComponent build() {
        // Building without setModule() throws IllegalStateException.
        if (module == null) {
          throw new IllegalStateException(PraisesTabModule.class.getCanonicalName() + " must be set");
        }
        return new PraisesTabComponentImpl(this);
      }

      @Override
      public final PraisesTabComponent.Builder setModule(PraisesTabModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }
  }
}
