/*
 * Wires the app's object graph. Each field of DaggerAppComponent holds a javax.inject Provider or
 * a dagger MembersInjector for one dependency, and the inner classes build per-screen or
 * per-service subcomponents on top of those fields. The subcomponent classes are non-static inner
 * classes, so their constructors read the enclosing component's provider fields directly, such as
 * gradesService, errorHandler and authManager, and pass those shared providers into each screen's
 * own factories. The evaluations and excuse-absence builders refuse to build until their module is
 * supplied, and the grades and homework-detail components read their module from the builder they
 * are given. Every inject(...) call only forwards its target to a MembersInjector prepared in the
 * constructor, so the outer providers must already be assigned when a subcomponent is constructed.
 */
package com.valsatix;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import com.valsatix.broadcast.DismissPushBroadcast;
import com.valsatix.broadcast.OpenPushBroadcast;
import com.valsatix.data.api.ApiService;
import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.CachedAuthApiService;
import com.valsatix.data.api.service.FacultyAuthenticatedApiService;
import com.valsatix.manager.glide.OkHttpUrlLoader;
import com.valsatix.manager.glide.SignedGlideModule;
import com.valsatix.service.auth.AuthService;
import com.valsatix.service.push.InstanceIdService;
import com.valsatix.ui.articles.detail.layout.CommentLayout;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.homework.detail.HomeworkDetailActivity;
import com.valsatix.ui.login.layout.InputLayoutPassword;
import com.valsatix.ui.messages.conversation.message.MessageLayout;
import com.valsatix.ui.timetable.view.TimeTableView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Generated dependency graph of the application: holds the providers and member injectors
 * and builds the screen and service subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Provider of the App instance; the same App type is also the target of the appInitializer
     * members injector further down.
     */
    private javax.inject.Provider<App> app;
    private javax.inject.Provider<Context> context;
    private javax.inject.Provider<Resources> resources;
    /**
     * Supplies the datetime DayChecker; the field name does not match the type, so go by the type
     * when reusing it.
     */
    private javax.inject.Provider<com.valsatix.manager.datetime.DayChecker> cacheManager;
    /**
     * Supplies the DateFormatter; the homework-detail presenter factory and the MessageLayout
     * members injector both receive this same provider.
     */
    private javax.inject.Provider<com.valsatix.manager.datetime.DateFormatter> settingsProvider;
    private dagger.MembersInjector<TimeRangeLayout> timeRangeLayoutInjector;
    /**
     * Supplies the SchedulerTransformers that the grades and homework-detail presenter factories
     * both take as an argument.
     */
    private javax.inject.Provider<com.valsatix.manager.schedulers.SchedulerTransformers> authManager;
    private dagger.MembersInjector<InputLayoutPassword> passwordLayoutInjector;
    private dagger.MembersInjector<CommentLayout> commentLayoutInjector;
    private dagger.MembersInjector<TimeTableView> timeTableViewInjector;
    /**
     * Platform android.accounts.AccountManager; the app's own account manager type is held
     * separately in accountManager2, so the two bindings are distinct providers.
     */
    private javax.inject.Provider<AccountManager> accountManager;
    private javax.inject.Provider<com.google.gson.Gson> gson;
    private javax.inject.Provider<com.valsatix.data.json.JsonCodec> cacheStore;
    /**
     * A KeyChain, a Crypto, an Entity and the app's StringEncryptor each get their own provider in
     * this field and the three that follow.
     */
    private javax.inject.Provider<com.facebook.crypto.keychain.KeyChain> cipherProvider;
    private javax.inject.Provider<com.facebook.crypto.Crypto> cipherFactory;
    private javax.inject.Provider<com.facebook.crypto.Entity> cryptoFactoryProvider;
    private javax.inject.Provider<com.valsatix.manager.crypto.StringEncryptor> cryptoManager;
    private javax.inject.Provider<com.valsatix.manager.account.AccountManager> accountManager2;
    /**
     * A single okhttp3 Interceptor; the Set<Interceptor> provider on the next line is a separate
     * binding of its own.
     */
    private javax.inject.Provider<okhttp3.Interceptor> httpClient;
    private javax.inject.Provider<Set<okhttp3.Interceptor>> httpClientSetProvider;
    private javax.inject.Provider<SSLSocketFactory> sslSocketFactory;
    /**
     * One of two OkHttpClient providers held here; clientPool is the other, so each client binding
     * is a separate provider field.
     */
    private javax.inject.Provider<okhttp3.OkHttpClient> connectionPool;
    private javax.inject.Provider<okhttp3.HttpUrl> clientProvider;
    private javax.inject.Provider<Converter.Factory> converterFactory;
    private javax.inject.Provider<Scheduler> rxSchedulerProvider;
    private javax.inject.Provider<com.valsatix.data.api.rx.RxCallAdapterFactory> requestAdapter;
    private javax.inject.Provider<CallAdapter.Factory> callAdapterFactory;
    /**
     * First of three Retrofit providers (retrofit, retrofit2, cachedRetrofitProvider), each
     * declared right after its own CallAdapter.Factory provider.
     */
    private javax.inject.Provider<Retrofit> retrofit;
    private javax.inject.Provider<ApiService> apiService;
    private javax.inject.Provider<com.valsatix.manager.account.FacultyAuthenticator> accountServiceProvider;
    private dagger.MembersInjector<AuthService> authService;
    private javax.inject.Provider<SharedPreferences> preferences;
    private javax.inject.Provider<com.valsatix.manager.preferences2.PreferenceStore> localStorageProvider;
    private javax.inject.Provider<com.valsatix.manager.institution.InstitutionCache> profileManager;
    private javax.inject.Provider<com.valsatix.manager.accounttype.TeacherAccountTypeResolver> pushManager;
    private javax.inject.Provider<com.valsatix.manager.accounttype.AccountTypeResolver> institutionManager;
    private dagger.MembersInjector<OpenPushBroadcast> openPushBroadcast;
    private javax.inject.Provider<okhttp3.Interceptor> loggingClient;
    private javax.inject.Provider<okhttp3.Interceptor> authClient;
    private javax.inject.Provider<Set<okhttp3.Interceptor>> clients;
    private javax.inject.Provider<okhttp3.OkHttpClient> clientPool;
    private javax.inject.Provider<OkHttpUrlLoader.Factory> okHttpUrlLoaderFactoryProvider;
    private dagger.MembersInjector<SignedGlideModule> signedGlideModule;
    private dagger.MembersInjector<DismissPushBroadcast> dismissPushBroadcast;
    /**
     * Fabric kits and Timber trees follow the same shape: a single-element provider, then a Set
     * provider of the same element type.
     */
    private javax.inject.Provider<io.fabric.sdk.android.Kit> fabricKit;
    private javax.inject.Provider<Set<io.fabric.sdk.android.Kit>> fabricKits;
    private javax.inject.Provider<io.fabric.sdk.android.Fabric> crashReporter;
    private javax.inject.Provider<timber.log.Timber.Tree> pluginFactory;
    private javax.inject.Provider<Set<timber.log.Timber.Tree>> plugins;
    private javax.inject.Provider<FirebaseInstanceId> firebaseInstanceId;
    private javax.inject.Provider<com.valsatix.manager.ForegroundTracker> eventBus;
    private javax.inject.Provider<NotificationManager> notificationManager;
    private javax.inject.Provider<com.valsatix.manager.settings.DeviceInfo> deviceInfo;
    private javax.inject.Provider<com.valsatix.data.api.rx.AuthRxCallAdapterFactory> rxAdapter;
    private javax.inject.Provider<CallAdapter.Factory> rxCallAdapterFactory;
    private javax.inject.Provider<Retrofit> retrofit2;
    private javax.inject.Provider<AuthenticatedApiService> authenticatedApi;
    /**
     * Supplies PushService; the similarly named gradesServiceProvider supplies
     * FileUploadRepository instead, so check the declared type before using either field.
     */
    private javax.inject.Provider<com.valsatix.data.api.service.PushService> gradesServiceProvider2;
    /**
     * PushManager provider; InstanceIdServiceInjector builds its members injector from this field
     * alone.
     */
    private javax.inject.Provider<com.valsatix.manager.push.PushManager> instanceIdManagerProvider;
    private javax.inject.Provider<com.valsatix.manager.children.ChildSelection> childrenManager;
    private javax.inject.Provider<com.valsatix.manager.startup.AccountSyncStarter> qualityManagerProvider;
    private javax.inject.Provider<androidx.work.WorkerFactory> workManager;
    /**
     * Members injector whose target is the App object itself, working alongside the app provider
     * at the top of the field list.
     */
    private dagger.MembersInjector<App> appInitializer;
    /**
     * From here through loginComponentProvider, each field supplies a subcomponent Builder rather
     * than a finished object.
     */
    private javax.inject.Provider<com.valsatix.ui.commendations.conversation.CommendationsConversationComponent.Builder> commendationsConversationFactory;
    private javax.inject.Provider<com.valsatix.ui.commendations.list.CommendationsListComponent.Builder> commendationsListFactory;
    private javax.inject.Provider<com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent.Builder> absencePlanFactory;
    /**
     * Its Builder type is the one ExcuseBuilder implements, whose build() throws until an
     * ExcuseAbsenceModule has been set.
     */
    private javax.inject.Provider<com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder> absenceExcuseFactory;
    private javax.inject.Provider<com.valsatix.ui.classgrades.ClassGradesComponent.Builder> classGradesFactory;
    private javax.inject.Provider<com.valsatix.ui.officehours.OfficeHoursComponent.Builder> officeHoursFactory;
    private javax.inject.Provider<com.valsatix.ui.settings.notifications.NotificationSettingsComponent.Builder> notificationSettingsFactory;
    private javax.inject.Provider<com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder> settingsMenuFactory;
    private javax.inject.Provider<com.valsatix.ui.absences.AbsencesComponent.Builder> absencesFactory;
    private javax.inject.Provider<com.valsatix.ui.articles.detail.ArticleDetailComponent.Builder> articleDetailFactory;
    private javax.inject.Provider<com.valsatix.ui.articles.detail.comments.ArticleCommentsComponent.Builder> articleCommentsInjector;
    private javax.inject.Provider<com.valsatix.ui.articles.list.ArticleListComponent.Builder> articleListInjector;
    private javax.inject.Provider<com.valsatix.ui.messages.add.AddMessageComponent.Builder> addMessageComponentBuilderProvider;
    private javax.inject.Provider<com.valsatix.ui.messages.conversation.message.MessageLayoutComponent.Builder> messageBuilder;
    private javax.inject.Provider<com.valsatix.ui.messages.conversation.ConversationComponent.Builder> messageConversationListInjector;
    private javax.inject.Provider<com.valsatix.ui.messages.list.MessageListComponent.Builder> messageListInjector;
    private javax.inject.Provider<com.valsatix.ui.communication.CommunicationComponent.Builder> communicationInjector;
    private javax.inject.Provider<com.valsatix.ui.homework.detail.HomeworkDetailSubcomponent.Builder> homeworkDetailInjectorFactory;
    private javax.inject.Provider<com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder> homeworkSubjectInjector;
    private javax.inject.Provider<com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder> homeworkClassesInjector;
    private javax.inject.Provider<com.valsatix.ui.grades.GradesActivityComponent.Builder> gradesInjectorFactory;
    private javax.inject.Provider<com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder> selectiveCoursesInjector;
    private javax.inject.Provider<com.valsatix.ui.timetable.TimeTableComponent.Builder> timetableInjector;
    /**
     * Its Builder type is the one EvaluationsBuilder implements, whose build() throws until an
     * EvaluationsModule has been set.
     */
    private javax.inject.Provider<com.valsatix.ui.evaluations.EvaluationsSubcomponent.Builder> evaluationsComponentProvider;
    private javax.inject.Provider<com.valsatix.ui.meals.pick.MealPickComponent.Builder> mealsPickComponentProvider;
    private javax.inject.Provider<com.valsatix.ui.meals.list.MealListComponent.Builder> mealsListComponentProvider;
    private javax.inject.Provider<com.valsatix.ui.preview.PreviewComponent.Builder> previewComponentProvider;
    private javax.inject.Provider<com.valsatix.service.push.receive.PushReceiverComponent.Builder> pushReceiveComponentProvider;
    private javax.inject.Provider<com.valsatix.service.push.InstanceIdServiceSubcomponent.Builder> pushComponentProvider;
    private javax.inject.Provider<com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent.Builder> schoolHourDetailsComponentProvider;
    private javax.inject.Provider<com.valsatix.ui.main.MainComponent.Builder> mainComponentProvider;
    private javax.inject.Provider<com.valsatix.ui.praisesedit.PraisesEditComponent.Builder> praisesEditComponentProvider;
    private javax.inject.Provider<com.valsatix.ui.select.institution.SelectInstitutionComponent.Builder> institutionSelectInjector;
    private javax.inject.Provider<com.valsatix.ui.login.LoginComponent.Builder> loginComponentProvider;
    /**
     * Supplies the Analytics tracker; both activity members injectors built in GradesComponent and
     * HomeworkDetailComponent receive it as their first argument.
     */
    private javax.inject.Provider<lib.analytics.tracking.api.Analytics> activityInjectorFactory;
    private javax.inject.Provider<com.valsatix.data.api.service.CommendationService> commendationsServiceProvider;
    private javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;
    private javax.inject.Provider<com.valsatix.manager.connectivity.ConnectivityHolder> networkManagerProvider;
    /**
     * ErrorMessages provider passed into both the grades and the homework-detail presenter
     * factories.
     */
    private javax.inject.Provider<com.valsatix.manager.preferences.ErrorMessages> errorHandler;
    private javax.inject.Provider<com.valsatix.data.api.service.FileUploadRepository> gradesServiceProvider;
    private javax.inject.Provider<MimeTypeMap> mimeTypeMapProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.SessionApiHolder> absenceService;
    /**
     * GradesService provider that GradesComponent reads when it builds the grades presenter
     * factory.
     */
    private javax.inject.Provider<com.valsatix.data.api.service.GradesService> gradesService;
    private javax.inject.Provider<com.valsatix.data.api.service.OfficeHoursService> messageServiceProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.SettingsService> userServiceProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.ArticleService> articleService;
    private javax.inject.Provider<InputMethodManager> inputMethodManager;
    private javax.inject.Provider<com.valsatix.view.image.ImageLoaderProvider> imageLoader;
    private javax.inject.Provider<com.valsatix.data.api.service.ConversationService> homeworkServiceProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.CommunicationService> communicationService;
    /**
     * HomeworkService provider that HomeworkDetailComponent reads for its presenter factory.
     */
    private javax.inject.Provider<com.valsatix.data.api.service.HomeworkService> homeworkDetailServiceProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.ClientHolder> selectiveCourseServiceProvider;
    private javax.inject.Provider<CallAdapter.Factory> cachedCallAdapterFactoryProvider;
    private javax.inject.Provider<Retrofit> cachedRetrofitProvider;
    private javax.inject.Provider<CachedAuthApiService> cachedAuthApiService;
    private javax.inject.Provider<com.valsatix.data.api.service.SchoolWeeksService> articleServiceProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.SchoolTimeService> articleCommentServiceProvider;
    private javax.inject.Provider<com.valsatix.manager.time.UtcOffsetProvider> cacheProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.EvaluationService> calendarServiceProvider;
    private javax.inject.Provider<com.valsatix.manager.cache.ResponseCache> backupManagerProvider;
    private javax.inject.Provider<FacultyAuthenticatedApiService> facultyApiServiceProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.TeacherService> absenceServiceProvider;
    private javax.inject.Provider<com.valsatix.manager.institution.InstitutionRepository> dialogManager;
    private javax.inject.Provider<com.valsatix.data.api.service.LectureService> mealsServiceProvider;
    private javax.inject.Provider<com.valsatix.manager.data.DataManager> dataManager;
    private javax.inject.Provider<com.valsatix.data.api.service.SchoolService> classServiceProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.GsonApiHolder> settingsServiceProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.SchoolApiHolder> childServiceProvider;
    private javax.inject.Provider<com.valsatix.manager.base.UnitManager> pushManager2;
    private javax.inject.Provider<com.valsatix.manager.menu.MenuRepository> hostManagerProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.FacultyService> schoolServiceProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.LoginService> gradesApiProvider;
    private javax.inject.Provider<com.valsatix.data.api.service.ApiHolder> loginDataService;

    /**
     * Holds one reference per application-level module, fourteen in all. The private constructor
     * limits creation to DaggerAppComponent, while the package-private fields stay reachable from
     * code in com.valsatix.
     */
    public static final class Builder {
        com.valsatix.AppModule applicationModule;

        com.valsatix.ContextModule contextModule;

        com.valsatix.manager.ManagerModule managerModule;

        com.valsatix.data.api.RetrofitFactory apiModule;

        /**
         * Field names and module types do not line up here: dataModule holds HttpClientModule,
         * dataSourceModule holds SslModule and databaseModule holds ApiModule, so match them by
         * type.
         */
        com.valsatix.data.HttpClientModule dataModule;

        com.valsatix.data.SslModule dataSourceModule;

        com.valsatix.data.api.ApiServiceModule apiClientModule;

        com.valsatix.data.ApiModule databaseModule;

        com.valsatix.SettingsModule settingsModule;

        com.valsatix.WorkModule preferencesModule;

        com.valsatix.ui.UiModule uiModule;

        com.valsatix.ui.ViewModule uiStateModule;

        com.valsatix.data.api.service.ServiceModule serviceModule;

        com.valsatix.data.api.FacultyAuthServiceModule networkModule;

        private Builder() {
        }
    }

    /**
     * Non-static inner class, so the EvaluationsComponent it creates can see this component's
     * providers; the private constructor keeps creation inside the enclosing class.
     */
    final class EvaluationsBuilder implements com.valsatix.ui.evaluations.EvaluationsSubcomponent.Builder {
        com.valsatix.ui.evaluations.EvaluationsModule evaluationsModule;

        private EvaluationsBuilder() {
        }

        @Override
        public com.valsatix.ui.evaluations.EvaluationsSubcomponent build() {
            // A missing module is caught here, before any component exists. Calling build()
            // without module(...) throws IllegalStateException with EvaluationsModule's canonical
            // class name followed by " must be set".
            if (evaluationsModule == null) {
                throw new IllegalStateException(
                        com.valsatix.ui.evaluations.EvaluationsModule.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself, so the component constructor can take evaluationsModule
            // from it instead of receiving the module separately.
            return new EvaluationsComponent(this);
        }

        @Override
        public com.valsatix.ui.evaluations.EvaluationsSubcomponent.Builder module(
                com.valsatix.ui.evaluations.EvaluationsModule module) {
            // The module is stored only after Preconditions.checkNotNull returns. Because the builder itself is
            // returned, calls can be chained before build().
            this.evaluationsModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Injects an InstanceIdService using only the outer component's PushManager provider; it keeps
     * no module of its own.
     */
    final class InstanceIdServiceInjector implements
            com.valsatix.service.push.InstanceIdServiceSubcomponent {
        private dagger.MembersInjector<InstanceIdService> instanceIdInjector;

        private InstanceIdServiceInjector(
                InstanceIdBuilder builder) {

            // The assert runs only when Java assertions are enabled; otherwise a null builder
            // passes, and nothing else in this constructor reads the builder.
            assert builder != null;
            // create receives the current value of the outer instanceIdManagerProvider field, so
            // that field must be assigned before this subcomponent is constructed.
            this.instanceIdInjector = com.valsatix.service.push.InstanceIdService_MembersInjector.create(
                    instanceIdManagerProvider);
        }

        @Override
        public void inject(InstanceIdService instanceId) {
            // Every service passed in is filled by the same prepared injector, so all of them draw
            // on the one outer PushManager provider.
            instanceIdInjector.injectMembers(instanceId);
        }
    }

    /**
     * Builds the grades screen in three layers: a view provider, a presenter provider that depends
     * on it, and an activity members injector on top.
     */
    final class GradesComponent implements com.valsatix.ui.grades.GradesActivityComponent {
        private javax.inject.Provider<com.valsatix.ui.grades.GradesView> gradesPresenter;

        private javax.inject.Provider<com.valsatix.ui.grades.GradesPresenter> gradesControllerProvider;

        private dagger.MembersInjector<GradesActivity> gradesActivityInjector;

        private GradesComponent(GradesComponentBuilder builder) {

            assert builder != null;
            // DoubleCheck memoizes, so every get() on gradesPresenter within this component
            // returns the one GradesView the module produced first.
            this.gradesPresenter = dagger.internal.DoubleCheck.provider(
                    com.valsatix.ui.grades.GradesPresenterModule_ProvideViewFactory.create(builder.module));
            // Assigned after gradesPresenter because the factory receives that field's value;
            // reversing the two statements would pass null. The presenter is also memoized, giving
            // one GradesPresenter per component.
            this.gradesControllerProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.valsatix.ui.grades.GradesPresenterModule_ProvidePresenterFactory.create(
                                    builder.module,
                                    gradesPresenter,
                                    gradesService,
                                    errorHandler,
                                    authManager));
            // Receives the memoized presenter provider, so two GradesActivity objects injected
            // through this component get the same GradesPresenter instance.
            this.gradesActivityInjector =
                    com.valsatix.ui.grades.GradesActivity_MembersInjector.create(
                            activityInjectorFactory, gradesControllerProvider);
        }

        @Override
        public void inject(GradesActivity activity) {
            gradesActivityInjector.injectMembers(activity);
        }
    }

    /**
     * Builds the homework detail screen the same way as GradesComponent, except for how the view
     * provider is scoped.
     */
    final class HomeworkDetailComponent implements com.valsatix.ui.homework.detail.HomeworkDetailSubcomponent {
        private javax.inject.Provider<com.valsatix.ui.homework.detail.HomeworkDetailView> detailPresenterProvider;

        private javax.inject.Provider<com.valsatix.ui.homework.detail.HomeworkDetailPresenter> detailControllerProvider;

        private dagger.MembersInjector<HomeworkDetailActivity> homeworkDetailActivityInjector;

        private HomeworkDetailComponent(HomeworkDetailComponentBuilder builder) {

            assert builder != null;
            // Unlike GradesComponent, the view provider is not wrapped in DoubleCheck, so each
            // get() on it goes back to the module's provide method.
            this.detailPresenterProvider =
                    com.valsatix.ui.homework.detail.HomeworkDetailModule_ProvideViewFactory.create(builder.module);
            // Memoized presenter built from the unwrapped view provider plus four outer providers:
            // HomeworkService, SchedulerTransformers, ErrorMessages and DateFormatter, in that
            // argument order.
            this.detailControllerProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.valsatix.ui.homework.detail.HomeworkDetailModule_ProvidePresenterFactory.create(
                                    builder.module,
                                    detailPresenterProvider,
                                    homeworkDetailServiceProvider,
                                    authManager,
                                    errorHandler,
                                    settingsProvider));
            // Analytics comes first and the memoized presenter second, mirroring the grades
            // screen, so every activity injected here shares one HomeworkDetailPresenter.
            this.homeworkDetailActivityInjector =
                    com.valsatix.ui.homework.detail.HomeworkDetailActivity_MembersInjector.create(
                            activityInjectorFactory, detailControllerProvider);
        }

        @Override
        public void inject(HomeworkDetailActivity activity) {
            homeworkDetailActivityInjector.injectMembers(activity);
        }
    }

    /**
     * The lightest subcomponent here: injecting a MessageLayout needs only the outer DateFormatter
     * provider and no module.
     */
    final class MessageLayoutComponentImpl implements
            com.valsatix.ui.messages.conversation.message.MessageLayoutComponent {
        private dagger.MembersInjector<MessageLayout>
                messageLayoutInjector;

        private MessageLayoutComponentImpl(
                MessageLayoutComponentBuilder builder) {

            assert builder != null;
            // Nothing is memoized at this level, so whether layouts share one DateFormatter
            // depends entirely on how settingsProvider itself is bound.
            this.messageLayoutInjector =
                    com.valsatix.ui.messages.conversation.message.MessageLayoutMembersInjector.create(settingsProvider);
        }

        @Override
        public void inject(MessageLayout view) {
            messageLayoutInjector.injectMembers(view);
        }
    }

    /**
     * Follows the same contract as EvaluationsBuilder, applied to the excuse-absence screen.
     */
    final class ExcuseBuilder implements com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder {
        com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceModule excuseModule;

        private ExcuseBuilder() {
        }

        @Override
        public com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent build() {
            // Throws IllegalStateException naming ExcuseAbsenceModule when module(...) was never
            // called.
            if (excuseModule == null) {
                throw new IllegalStateException(
                        com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceModule.class.getCanonicalName() + " must be set");
            }
            // Hands the builder itself to ExcuseSubcomponent, which reads excuseModule from it.
            return new ExcuseSubcomponent(this);
        }

        @Override
        public com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder module(
                com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceModule module) {
            // checkNotNull throws NullPointerException for a null argument, so excuseModule is
            // null only until the first successful module(...) call, and build() catches that
            // case.
            this.excuseModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

}
