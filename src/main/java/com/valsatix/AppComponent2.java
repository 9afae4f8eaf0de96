package com.valsatix;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.valsatix.broadcast.DismissPushBroadcast;
import com.valsatix.broadcast.DismissPushBroadcast_MembersInjector;
import com.valsatix.broadcast.OpenPushBroadcast;
import com.valsatix.broadcast.OpenPushBroadcast_MembersInjector;
import com.valsatix.data.api.ApiService;
import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.manager.glide.OkHttpUrlLoader;
import com.valsatix.manager.glide.SignedGlideModule;
import com.valsatix.manager.glide.SignedGlideModuleMembersInjector;
import com.valsatix.service.auth.AuthService;
import com.valsatix.service.auth.AuthServiceMembersInjector;
import com.valsatix.ui.articles.detail.layout.CommentLayout;
import com.valsatix.ui.articles.detail.layout.CommentLayout_MembersInjector;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.base.timerange.TimeRangeLayoutMembersInjector;
import com.valsatix.ui.login.layout.InputLayoutPassword;
import com.valsatix.ui.login.layout.InputLayoutPassword_MembersInjector;
import com.valsatix.ui.timetable.view.TimeTableView;
import com.valsatix.ui.timetable.view.TimeTableViewMembersInjector;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * <p>The Dagger implementation of {@link AppComponent3}.</p>
 */
public final class AppComponent2 implements com.valsatix.AppComponent3 {
	
	/**
	 * Every provider and injector field is assigned only in the constructor. Fields used as
	 * dependencies are assigned before the lines that use them.
	 */
	private Provider<App> appProvider;
	private Provider<Context> contextProvider;
	private Provider<Resources> providesResourcesProvider;
	private Provider<com.valsatix.manager.datetime.DayChecker> dayCheckerProvider;
	private Provider<com.valsatix.manager.datetime.DateFormatter> dateFormatterProvider;
	private MembersInjector<TimeRangeLayout> timeRangeLayoutMembersInjector;
	private Provider<com.valsatix.manager.schedulers.SchedulerTransformers> schedulerTransformersProvider;
	private MembersInjector<InputLayoutPassword> inputLayoutPasswordMembersInjector;
	private MembersInjector<CommentLayout> commentLayoutMembersInjector;
	private MembersInjector<TimeTableView> timeTableViewMembersInjector;
	private Provider<AccountManager> providesAccountManagerProvider;
	private Provider<Gson> providesGsonProvider;
	private Provider<com.valsatix.data.json.JsonCodec> providesJsonCodecProvider;
	private Provider<com.facebook.crypto.keychain.KeyChain> providesKeyChainProvider;
	private Provider<com.facebook.crypto.Crypto> providesConcealCryptoProvider;
	private Provider<com.facebook.crypto.Entity> providesCryptoManagerProvider;
	private Provider<com.valsatix.manager.crypto.StringEncryptor> stringEncryptorProvider;
	private Provider<com.valsatix.manager.account.AccountManager> providesEncryptedAccountManagerProvider;
	private Provider<Interceptor> providesContextInterceptorProvider;
	private Provider<Set<Interceptor>> setOfOkHttpClientProvider;
	private Provider<SSLSocketFactory> sslSocketFactoryProvider;
	private Provider<OkHttpClient> providesHttpClientProvider;
	private Provider<HttpUrl> providesHttpUrlProvider;
	private Provider<Converter.Factory> providesGsonConverterFactoryProvider;
	private Provider<Scheduler> rxSchedulerProvider;
	private Provider<com.valsatix.data.api.rx.RxCallAdapterFactory> rxCallAdapterFactoryProvider;
	private Provider<CallAdapter.Factory> providesCallAdapterFactoryProvider;
	private Provider<Retrofit> providesRetrofitServiceProvider;
	private Provider<ApiService> providesApiServiceProvider;
	private Provider<com.valsatix.manager.account.FacultyAuthenticator> facultyAuthenticatorProvider;
	private MembersInjector<AuthService> authServiceMembersInjector;
	private Provider<SharedPreferences> providesPreferencesProvider;
	private Provider<com.valsatix.manager.preferences2.PreferenceStore> preferenceStoreProvider;
	private Provider<com.valsatix.manager.institution.InstitutionCache> institutionCacheProvider;
	private Provider<com.valsatix.manager.accounttype.TeacherAccountTypeResolver> teacherAccountTypeResolverProvider;
	private Provider<com.valsatix.manager.accounttype.AccountTypeResolver> accountTypeResolverProvider;
	private MembersInjector<OpenPushBroadcast> openPushBroadcastMembersInjector;
	private Provider<Interceptor> providesLoggingClientProvider;
	private Provider<Interceptor> tokenInterceptorProvider;
	private Provider<Set<Interceptor>> setOfOkHttpClientProvider2;
	private Provider<OkHttpClient> providesMergedHttpClientProvider;
	private Provider<OkHttpUrlLoader.Factory> providesOkHttpUrlLoaderProvider;
	private MembersInjector<SignedGlideModule> signedGlideModuleMembersInjector;
	private MembersInjector<DismissPushBroadcast> dismissPushBroadcastMembersInjector;
	private Provider<Kit> crashlyticsProvider;
	private Provider<Set<Kit>> setOfKitProvider;
	private Provider<Fabric> providesFabricProvider;
	private Provider<timber.log.Timber.Tree> providesTreeProvider;
	private Provider<Set<timber.log.Timber.Tree>> setOfTreeProvider;
	private Provider<FirebaseInstanceId> firebaseInstanceIdProvider;
	private Provider<c.b.b.a_2> busProvider;
	private Provider<NotificationManager> providesNotificationManagerProvider;
	private Provider<com.valsatix.manager.notification.CredentialsNotifier> credentialsNotifierProvider;
	private Provider<com.valsatix.data.api.rx.AuthRxCallAdapterFactory> authRxCallAdapterFactoryProvider;
	private Provider<CallAdapter.Factory> rxCallAdapterProvider;
	private Provider<Retrofit> providesRetrofitProvider2;
	private Provider<AuthenticatedApiService> authenticatedApiProvider;
	private Provider<com.valsatix.data.api.service.PushService> pushServiceProvider;
	private Provider<com.valsatix.manager.push.PushManager> pushManagerProvider;
	private Provider<com.valsatix.manager.children.ChildSelection> childSelectionProvider;
	private Provider<com.valsatix.manager.startup.AccountSyncStarter> accountSyncStarterProvider;
	private Provider<androidx.work.WorkerFactory> providesWorkManagerProvider;
	private MembersInjector<App> appMembersInjector;
	private Provider<com.valsatix.ui.commendations.conversation.PraisesConversationComponent.Builder> praisesConversationComponentBuilderProvider;
	private Provider<com.valsatix.ui.commendations.list.CommendationsComponent.Builder> commendationsComponentBuilderProvider;
	private Provider<com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent.Builder> planAbsenceComponentBuilderProvider;
	private Provider<com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder> excuseAbsenceComponentBuilderProvider;
	private Provider<com.valsatix.ui.classgrades.ClassGradesComponent.Builder> subjectGradesComponentBuilderProvider;
	private Provider<com.valsatix.ui.officehours.OfficeHoursComponent.Builder> officeHoursComponentBuilderProvider;
	private Provider<com.valsatix.ui.settings.notifications.SettingsComponent.Builder> settingsComponentBuilderProvider;
	private Provider<com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder> settingsMenuComponentBuilderProvider;
	private Provider<com.valsatix.ui.absences.AbsencesComponent.Builder> absencesComponentBuilderProvider;
	private Provider<com.valsatix.ui.articles.detail.ArticleComponent.Builder> articleComponentBuilderProvider;
	
	/**
	 * Assignment order is the rule in this constructor. Each create call takes the provider fields
	 * as they stand at that moment, so a provider must be assigned before any line that passes it
	 * on. If a line moves above its dependency, null goes into that factory, and the failure only
	 * appears when the dependent object is first requested. DoubleCheck.provider only wraps a
	 * provider for caching and calls no get() itself.
	 */
	private AppComponent2(Builder builder) {
		// This check only runs when Java assertions are enabled. Otherwise a null builder fails at
		// the first builder field access on the next line.
		assert builder != null;
		this.appProvider = DoubleCheck.provider(com.valsatix.AppFactory.create(builder.applicationModule));
		// The context comes from the cached App, so the whole graph works with a single Context
		// instance.
		this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.applicationModule, appProvider));
		this.providesResourcesProvider = DoubleCheck.provider(ResourcesFactory.create(builder.contextModule, contextProvider));
		this.dayCheckerProvider = DoubleCheck.provider(com.valsatix.manager.datetime.DayCheckerFactory.getFactory());
		this.dateFormatterProvider = DoubleCheck.provider(com.valsatix.manager.ManagerProvider.create(builder.managerModule, contextProvider, providesResourcesProvider, dayCheckerProvider));
		// Member injectors are not cached; they only hold providers. The three views injected with
		// the date formatter all receive the same cached formatter.
		this.timeRangeLayoutMembersInjector = TimeRangeLayoutMembersInjector.create(dateFormatterProvider);
		this.schedulerTransformersProvider = DoubleCheck.provider(com.valsatix.manager.schedulers.SchedulerTransformersFactory.create());
		this.inputLayoutPasswordMembersInjector = InputLayoutPassword_MembersInjector.create(schedulerTransformersProvider);
		this.commentLayoutMembersInjector = CommentLayout_MembersInjector.create(dateFormatterProvider);
		this.timeTableViewMembersInjector = TimeTableViewMembersInjector.create(dateFormatterProvider);
		this.providesAccountManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(builder.contextModule, contextProvider));
		this.providesGsonProvider = DoubleCheck.provider(com.valsatix.data.api.GsonProvider.create(builder.apiModule));
		this.providesJsonCodecProvider = DoubleCheck.provider(com.valsatix.data.json.JsonCodecProvider.create(providesGsonProvider));
		this.providesKeyChainProvider = DoubleCheck.provider(com.valsatix.data.KeyChainProvider.create(builder.dataModule, contextProvider));
		this.providesConcealCryptoProvider = DoubleCheck.provider(com.valsatix.data.ConcealCryptoProvider.create(builder.dataModule, providesKeyChainProvider));
		// The key manager from CryptoKeyManagerFactory is created inline and no field holds it.
		// Only the cached CryptoManager keeps a reference to it.
		this.providesCryptoManagerProvider = DoubleCheck.provider(com.valsatix.data.CryptoManagerProvider.create(builder.dataModule, com.valsatix.manager.crypto.CryptoKeyManagerFactory.create()));
		this.stringEncryptorProvider = DoubleCheck.provider(com.valsatix.manager.crypto.StringEncryptorFactory.create(providesConcealCryptoProvider, providesCryptoManagerProvider));
		this.providesEncryptedAccountManagerProvider = DoubleCheck.provider(com.valsatix.manager.account.EncryptedAccountManagerFactory.create(providesAccountManagerProvider, providesJsonCodecProvider, stringEncryptorProvider));
		this.providesContextInterceptorProvider = DoubleCheck.provider(com.valsatix.data.ContextInterceptorProvider.create(builder.dataModule, contextProvider));
		// set multibinding of the interceptors
		this.setOfOkHttpClientProvider = dagger.internal.SetFactory.<Interceptor>builder(1, 0).addProvider(providesContextInterceptorProvider).build();
		this.sslSocketFactoryProvider = DoubleCheck.provider(com.valsatix.data.SslSocketFactoryProvider.create(builder.dataSourceModule));
		this.providesHttpClientProvider = DoubleCheck.provider(com.valsatix.data.HttpClientProvider.create(builder.dataModule, setOfOkHttpClientProvider, sslSocketFactoryProvider));
		this.providesHttpUrlProvider = DoubleCheck.provider(com.valsatix.data.api.HttpUrlProvider.create(builder.apiModule));
		// One converter factory is shared by all three Retrofit instances and by both call adapter
		// factories. Changing it changes response parsing for every API.
		this.providesGsonConverterFactoryProvider = DoubleCheck.provider(com.valsatix.data.api.GsonConverterFactoryProvider.create(builder.apiModule, providesGsonProvider));
		// One scheduler is shared by both call adapter factories and by the account sync starter.
		this.rxSchedulerProvider = DoubleCheck.provider(com.valsatix.data.api.RxSchedulerProvider.create(builder.apiModule));
		this.rxCallAdapterFactoryProvider = com.valsatix.data.api.rx.RxCallAdapterFactoryProvider.create(MembersInjectors.<com.valsatix.data.api.rx.RxCallAdapterFactory>noOp(), providesGsonConverterFactoryProvider, rxSchedulerProvider);
		this.providesCallAdapterFactoryProvider = DoubleCheck.provider(com.valsatix.data.api.CallAdapterFactoryProvider.create(builder.apiModule, rxCallAdapterFactoryProvider));
		this.providesRetrofitServiceProvider = DoubleCheck.provider(com.valsatix.data.api.RetrofitServiceProvider.create(builder.apiModule, providesHttpClientProvider, providesHttpUrlProvider, providesGsonConverterFactoryProvider, providesCallAdapterFactoryProvider));
		this.providesApiServiceProvider = DoubleCheck.provider(com.valsatix.data.api.ApiServiceProvider.create(builder.apiClientModule, providesRetrofitServiceProvider));
		this.facultyAuthenticatorProvider = DoubleCheck.provider(com.valsatix.manager.account.FacultyAuthenticatorFactory.create(MembersInjectors.<com.valsatix.manager.account.FacultyAuthenticator>noOp(),
				contextProvider, providesEncryptedAccountManagerProvider, providesApiServiceProvider));
		this.authServiceMembersInjector = AuthServiceMembersInjector.create(facultyAuthenticatorProvider);
		this.providesPreferencesProvider = DoubleCheck.provider(com.valsatix.data.PreferencesProvider.create(builder.dataModule, contextProvider));
		this.preferenceStoreProvider = DoubleCheck.provider(com.valsatix.manager.preferences2.PreferenceStoreFactory.create(providesPreferencesProvider, providesGsonProvider));
		this.institutionCacheProvider = DoubleCheck.provider(com.valsatix.manager.institution.InstitutionCacheFactory.create(MembersInjectors.<com.valsatix.manager.institution.InstitutionCache>noOp(),
				preferenceStoreProvider));
		this.teacherAccountTypeResolverProvider = DoubleCheck.provider(com.valsatix.manager.accounttype.TeacherAccountTypeResolverFactory.create(MembersInjectors.<com.valsatix.manager.accounttype.TeacherAccountTypeResolver>noOp(),
				providesEncryptedAccountManagerProvider, institutionCacheProvider));
		// The raw cast makes the AccountTypeResolver binding reuse the cached teacher resolver.
		// Both fields hand out one and the same instance, and anything asking for an
		// AccountTypeResolver gets the teacher variant.
		this.accountTypeResolverProvider = (Provider) teacherAccountTypeResolverProvider;
		this.openPushBroadcastMembersInjector = OpenPushBroadcast_MembersInjector.create(providesEncryptedAccountManagerProvider, accountTypeResolverProvider, institutionCacheProvider);
		this.providesLoggingClientProvider = DoubleCheck.provider(com.valsatix.data.AccountInterceptorProvider.create(builder.dataModule, providesEncryptedAccountManagerProvider));
		this.tokenInterceptorProvider = DoubleCheck.provider(com.valsatix.data.TokenInterceptorProvider.create(builder.databaseModule, institutionCacheProvider));
		this.setOfOkHttpClientProvider2 = dagger.internal.SetFactory.<Interceptor>builder(2, 0).addProvider(providesLoggingClientProvider).addProvider(tokenInterceptorProvider).build();
		this.providesMergedHttpClientProvider = DoubleCheck.provider(com.valsatix.data.MergedHttpClientProvider.create(builder.dataModule, setOfOkHttpClientProvider, setOfOkHttpClientProvider2, sslSocketFactoryProvider));
		this.providesOkHttpUrlLoaderProvider = DoubleCheck.provider(com.valsatix.manager.OkHttpUrlLoaderProvider.create(builder.managerModule, providesMergedHttpClientProvider));
		this.signedGlideModuleMembersInjector = SignedGlideModuleMembersInjector.create(providesOkHttpUrlLoaderProvider);
		this.dismissPushBroadcastMembersInjector = DismissPushBroadcast_MembersInjector.create(preferenceStoreProvider);
		this.crashlyticsProvider = DoubleCheck.provider(CrashlyticsFactory.create(builder.settingsModule));
		this.setOfKitProvider = dagger.internal.SetFactory.<Kit>builder(1, 0).addProvider(crashlyticsProvider).build();
		this.providesFabricProvider = DoubleCheck.provider(FabricFactory.create(builder.applicationModule, contextProvider, setOfKitProvider));
		this.providesTreeProvider = DoubleCheck.provider(TreeFactory.create(builder.settingsModule));
		this.setOfTreeProvider = dagger.internal.SetFactory.<timber.log.Timber.Tree>builder(1, 0).addProvider(providesTreeProvider).build();
		this.firebaseInstanceIdProvider = DoubleCheck.provider(FirebaseInstanceIdFactory.create(builder.contextModule));
		this.busProvider = DoubleCheck.provider(com.valsatix.manager.ApplicationProvider.create(builder.managerModule, appProvider));
		this.providesNotificationManagerProvider = DoubleCheck.provider(com.valsatix.manager.NotificationManagerProvider.create(builder.managerModule, contextProvider));
		this.credentialsNotifierProvider = DoubleCheck.provider(com.valsatix.manager.notification.CredentialsNotifierFactory.create(contextProvider, providesNotificationManagerProvider, preferenceStoreProvider));
		// The authenticated call adapter factory needs the converter, the scheduler, the context,
		// the encrypted account manager, the bus and the credentials notifier. All of them must be
		// assigned above this line.
		this.authRxCallAdapterFactoryProvider = DoubleCheck.provider(com.valsatix.data.api.rx.AuthRxCallAdapterFactoryProvider.create(MembersInjectors.<com.valsatix.data.api.rx.AuthRxCallAdapterFactory>noOp(),
				providesGsonConverterFactoryProvider, rxSchedulerProvider, contextProvider, providesEncryptedAccountManagerProvider, busProvider, credentialsNotifierProvider));
		this.rxCallAdapterProvider = DoubleCheck.provider(com.valsatix.data.api.RxCallAdapterProvider.create(builder.apiModule, authRxCallAdapterFactoryProvider));
		this.providesRetrofitProvider2 = DoubleCheck.provider(com.valsatix.data.api.RetrofitProvider.create(builder.apiModule, providesMergedHttpClientProvider, providesHttpUrlProvider, providesGsonConverterFactoryProvider, rxCallAdapterProvider));
		this.authenticatedApiProvider = DoubleCheck.provider(com.valsatix.data.api.AuthenticatedApiServiceProvider.create(builder.apiClientModule, providesRetrofitProvider2));
		this.pushServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.PushServiceFactory.create(authenticatedApiProvider));
		// The push manager combines the Firebase instance id, the push service from the
		// authenticated API, the encrypted account manager and Gson. This means registering for
		// push goes through the merged client and its interceptors.
		this.pushManagerProvider = DoubleCheck.provider(com.valsatix.manager.push.PushManagerFactory.create(firebaseInstanceIdProvider, pushServiceProvider, providesEncryptedAccountManagerProvider, providesGsonProvider));
		this.childSelectionProvider = DoubleCheck.provider(com.valsatix.manager.children.ChildSelectionFactory.create(MembersInjectors.<com.valsatix.manager.children.ChildSelection>noOp(),
				preferenceStoreProvider, providesGsonProvider, providesEncryptedAccountManagerProvider));
		// The account sync starter pulls together preferences, push, accounts, the scheduler,
		// child selection and the context. Every one of these must be assigned above it.
		this.accountSyncStarterProvider = DoubleCheck.provider(com.valsatix.manager.startup.AccountSyncStarterFactory.create(preferenceStoreProvider, pushManagerProvider, providesEncryptedAccountManagerProvider, rxSchedulerProvider, childSelectionProvider, contextProvider));
		// The work manager is built from the preferences module together with the push manager, so
		// it depends on the whole authenticated chain.
		this.providesWorkManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(builder.preferencesModule, pushManagerProvider));
		// The App injector is handed Fabric, the tree set, the account sync starter and the work
		// manager. These are the providers the application object reaches when it is injected.
		this.appMembersInjector = App_MembersInjector.create(providesFabricProvider, setOfTreeProvider, accountSyncStarterProvider, providesWorkManagerProvider);
        // These are plain factories with no caching, so every getter call returns a new builder.
        // Settings made on one builder never carry over to the next subcomponent. Wrapping these
        // in DoubleCheck would make all callers share one builder.
        this.praisesConversationComponentBuilderProvider = new Factory<com.valsatix.ui.commendations.conversation.PraisesConversationComponent.Builder>() {
            @Override
            public com.valsatix.ui.commendations.conversation.PraisesConversationComponent.Builder get() {
                return new PraisesConversationComponentBuilder();
            }
        };
        this.commendationsComponentBuilderProvider = new Factory<com.valsatix.ui.commendations.list.CommendationsComponent.Builder>() {
            @Override
            public com.valsatix.ui.commendations.list.CommendationsComponent.Builder get() {
                return new CommendationsComponentBuilder();
            }
        };
        this.planAbsenceComponentBuilderProvider = new Factory<com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent.Builder>() {
            @Override
            public com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent.Builder get() {
                return new PlanAbsenceComponentBuilder();
            }
        };
        this.excuseAbsenceComponentBuilderProvider = new Factory<com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder>() {
            @Override
            public com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder get() {
                return new ExcuseBuilder();
            }
        };
        this.subjectGradesComponentBuilderProvider = new Factory<com.valsatix.ui.classgrades.ClassGradesComponent.Builder>() {
            @Override
            public com.valsatix.ui.classgrades.ClassGradesComponent.Builder get() {
                return new ClassGradesBuilder();
            }
        };
        this.officeHoursComponentBuilderProvider = new Factory<com.valsatix.ui.officehours.OfficeHoursComponent.Builder>() {
            @Override
            public com.valsatix.ui.officehours.OfficeHoursComponent.Builder get() {
                return new OfficeHoursBuilder();
            }
        };
        this.settingsComponentBuilderProvider = new Factory<com.valsatix.ui.settings.notifications.SettingsComponent.Builder>() {
            @Override
            public com.valsatix.ui.settings.notifications.SettingsComponent.Builder get() {
                return new SettingsNotificationsBuilder();
            }
        };
        this.settingsMenuComponentBuilderProvider = new Factory<com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder>() {
            @Override
            public com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder get() {
                return new SettingsMenuBuilder();
            }
        };
        this.absencesComponentBuilderProvider = new Factory<com.valsatix.ui.absences.AbsencesComponent.Builder>() {
            @Override
            public com.valsatix.ui.absences.AbsencesComponent.Builder get() {
                return new AbsencesComponentBuilder();
            }
        };
        this.articleComponentBuilderProvider = new Factory<com.valsatix.ui.articles.detail.ArticleComponent.Builder>() {
            @Override
            public com.valsatix.ui.articles.detail.ArticleComponent.Builder get() {
                return new ArticleComponentBuilder();
            }
        };
        this.articleCommentComponentBuilderProvider = new Factory<com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder>() {
            @Override
            public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder get() {
                return new ArticleCommentComponentBuilder();
            }
        };
        this.articleListComponentBuilderProvider = new Factory<com.valsatix.ui.articles.list.ArticleListComponent.Builder>() {
            @Override
            public com.valsatix.ui.articles.list.ArticleListComponent.Builder get() {
                return new ArticleListComponentBuilder();
            }
        };
        this.createMessageComponentBuilderProvider = new Factory<com.valsatix.ui.messages.add.CreateMessageComponent.Builder>() {
            @Override
            public com.valsatix.ui.messages.add.CreateMessageComponent.Builder get() {
                return new MessageComponentBuilder();
            }
        };
        this.messageLayoutComponentBuilderProvider = new Factory<com.valsatix.ui.messages.conversation.message.MessageLayoutComponent.Builder>() {
            @Override
            public com.valsatix.ui.messages.conversation.message.MessageLayoutComponent.Builder get() {
                return new MessageLayoutComponentBuilder();
            }
        };
        this.conversationComponentBuilderProvider = new Factory<com.valsatix.ui.messages.conversation.ConversationComponent.Builder>() {
            @Override
            public com.valsatix.ui.messages.conversation.ConversationComponent.Builder get() {
                return new ConversationComponentBuilder();
            }
        };
        this.messagesComponentBuilderProvider = new Factory<com.valsatix.ui.messages.list.MessagesComponent.Builder>() {
            @Override
            public com.valsatix.ui.messages.list.MessagesComponent.Builder get() {
                return new MessagesListComponentBuilder();
            }
        };
        this.communicationComponentBuilderProvider = new Factory<com.valsatix.ui.communication.CommunicationComponent.Builder>() {
            @Override
            public com.valsatix.ui.communication.CommunicationComponent.Builder get() {
                return new CommunicationComponentBuilder();
            }
        };
        this.homeworkDetailComponentBuilderProvider = new Factory<com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder get() {
                return new HomeworkDetailComponentBuilder();
            }
        };
        this.homeworkSubjectComponentBuilderProvider = new Factory<com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder get() {
                return new HomeworkSubjectComponentBuilder();
            }
        };
        this.homeworkGroupsComponentBuilderProvider = new Factory<com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder>() {
            @Override
            public com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder get() {
                return new HomeworkClassesComponentBuilder();
            }
        };
        this.gradesComponentBuilderProvider = new Factory<com.valsatix.ui.grades.GradesActivityComponent.Builder>() {
            @Override
            public com.valsatix.ui.grades.GradesActivityComponent.Builder get() {
                return new GradesComponentBuilder();
            }
        };
        this.selectiveCoursesComponentBuilderProvider = new Factory<com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder>() {
            @Override
            public com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder get() {
                return new SelectiveCoursesComponentBuilder();
            }
        };
        this.timeTableComponentBuilderProvider = new Factory<com.valsatix.ui.timetable.TimeTableComponent.Builder>() {
            @Override
            public com.valsatix.ui.timetable.TimeTableComponent.Builder get() {
                return new TimeTableComponentBuilder();
            }
        };
        this.evaluationsComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new EvaluationsBuilder();
            }
        };
        this.mealPickComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new PickMenuComponentBuilder();
            }
        };
        this.mealsListComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new MealsComponentBuilder();
            }
        };
        this.previewComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new PreviewComponentBuilder();
            }
        };
        this.pushReceivedComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new PushReceivedBuilder();
            }
        };
        this.instanceIdComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new InstanceIdBuilder();
            }
        };
        this.schoolHourDetailsComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new SchoolHourDetailsBuilder();
            }
        };
        this.mainActivityComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new MainSubcomponentBuilder();
            }
        };
        this.praisesEditComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new PraisesEditComponentBuilder();
            }
        };
        this.institutionComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new InstitutionComponentBuilder();
            }
        };
        this.loginComponentBuilderProvider = new Factory() {
            @Override
            public Object get() {
                return new LoginComponentBuilder();
            }
        };
        this.provideActivityInjectorProvider = DoubleCheck.provider(com.valsatix.ui.UiModuleProvideFactory.create(builder.uiModule));
        this.praisesServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.CommendationServiceFactory.create(authenticatedApiProvider));
        this.connectivityManagerProvider = DoubleCheck.provider(com.valsatix.ConnectivityManagerFactory.create(builder.contextModule, contextProvider));
        this.connectivityHolderProvider = DoubleCheck.provider(com.valsatix.manager.connectivity.ConnectivityHolderProvider.create(connectivityManagerProvider));
        this.messagePreferencesProvider = DoubleCheck.provider(com.valsatix.manager.preferences.ErrorMessagesFactory.create(contextProvider, connectivityHolderProvider));
        this.fileUploadRepositoryProvider = DoubleCheck.provider(com.valsatix.data.api.service.FileUploadRepositoryFactory.create(authenticatedApiProvider));
        this.mimeTypeMapProvider = DoubleCheck.provider(com.valsatix.MimeTypeMapFactory.create(builder.contextModule));
        this.sessionApiHolderProvider = DoubleCheck.provider(com.valsatix.data.api.service.SessionApiHolderFactory.create(authenticatedApiProvider));
        this.gradesServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.GradesServiceFactory.create(authenticatedApiProvider));
        // Despite the field name, this holds the office hours service.
        this.messageServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.OfficeHoursServiceFactory.create(authenticatedApiProvider));
        this.settingsServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.SettingsServiceFactory.create(authenticatedApiProvider));
        this.articleServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.ArticleServiceFactory.create(authenticatedApiProvider));
        this.inputMethodManagerProvider = DoubleCheck.provider(com.valsatix.InputMethodManagerFactory.create(builder.contextModule, contextProvider));
        this.frescoImageLoaderProvider = DoubleCheck.provider(com.valsatix.ui.ViewModuleProvideFactory.create(builder.uiStateModule));
        this.homeworkServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.ConversationServiceFactory.create(authenticatedApiProvider));
        this.communicationServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.CommunicationServiceFactory.create(authenticatedApiProvider));
        this.homeworkServiceProvider2 = DoubleCheck.provider(com.valsatix.data.api.service.HomeworkServiceFactory.create(authenticatedApiProvider));
        this.selectiveCourseServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.ClientHolderFactory.create(authenticatedApiProvider));
        this.callAdapterFactoryProvider2 = DoubleCheck.provider(com.valsatix.data.api.service.CallAdapterFactoryProvider.create(builder.serviceModule, rxCallAdapterProvider));
        this.retrofitFactoryProvider = DoubleCheck.provider(com.valsatix.data.api.RetrofitFactoryProvider.create(builder.apiModule, providesMergedHttpClientProvider, providesHttpUrlProvider, providesGsonConverterFactoryProvider, callAdapterFactoryProvider2));
        this.cachedAuthApiServiceProvider = DoubleCheck.provider(com.valsatix.data.api.CachedAuthApiServiceProvider.create(builder.apiClientModule, retrofitFactoryProvider));
        this.schoolWeeksServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.SchoolWeeksServiceFactory.create(cachedAuthApiServiceProvider));
        this.apiServiceProvider2 = DoubleCheck.provider(com.valsatix.data.api.service.ApiServiceProvider.create(builder.serviceModule, authenticatedApiProvider));
        this.utcOffsetProvider = DoubleCheck.provider(com.valsatix.manager.time.UtcOffsetProviderFactory.create(apiServiceProvider2, childSelectionProvider));
        this.evaluationServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.EvaluationServiceFactory.create(authenticatedApiProvider));
        // The response cache depends on the school weeks service from the third Retrofit and on
        // child selection. Changing either of those changes what this cache holds.
        this.responseCacheProvider = DoubleCheck.provider(com.valsatix.manager.cache.ResponseCacheFactory.create(schoolWeeksServiceProvider, childSelectionProvider));
        this.facultyAuthenticatedApiProvider = DoubleCheck.provider(com.valsatix.data.api.FacultyAuthenticatedApiServiceProvider.create(builder.networkModule, providesRetrofitProvider2));
        this.teacherServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.TeacherServiceFactory.create(facultyAuthenticatedApiProvider));
        // The institution repository combines the teacher service from the faculty API with the
        // shared institution cache.
        this.institutionRepositoryProvider = DoubleCheck.provider(com.valsatix.manager.institution.InstitutionRepositoryFactory.create(teacherServiceProvider, institutionCacheProvider));
        this.lectureServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.LectureServiceFactory.create(authenticatedApiProvider));
        this.deviceInfoProvider = DoubleCheck.provider(com.valsatix.manager.settings.DeviceInfoFactory.create(providesResourcesProvider));
        this.schoolServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.SchoolServiceFactory.create(authenticatedApiProvider));
        this.appSettingsRepositoryProvider = DoubleCheck.provider(com.valsatix.data.api.service.AppSettingsRepositoryFactory.create(authenticatedApiProvider, providesGsonProvider));
        this.schoolApiHolderProvider = DoubleCheck.provider(com.valsatix.data.api.service.SchoolApiHolderFactory.create(authenticatedApiProvider));
        this.institutionSourceProvider = (Provider) institutionCacheProvider;
        this.menuRepositoryProvider = DoubleCheck.provider(com.valsatix.manager.menu.MenuRepositoryFactory.create(schoolApiHolderProvider, institutionSourceProvider));
        this.facultyServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.FacultyServiceFactory.create(facultyAuthenticatedApiProvider));
        // The login service and the API holder on the next line use the plain ApiService. Requests
        // made through them carry only the context interceptor.
        this.loginServiceProvider = DoubleCheck.provider(com.valsatix.data.api.service.LoginServiceFactory.create(providesApiServiceProvider));
        this.apiHolderProvider = DoubleCheck.provider(com.valsatix.data.api.service.ApiHolderFactory.create(providesApiServiceProvider));
	}
	
	/**
	 * The constructor reads the module fields straight from this builder. Every module used there
	 * must therefore be set, or given a default by Builder, before the component is built.
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Member injection fills an instance that was created elsewhere, such as a view the layout
	 * system builds. The component never constructs these objects itself; it only sets their
	 * injected members.
	 */
	@Override
	public void inject(TimeRangeLayout layout) {
		timeRangeLayoutMembersInjector.injectMembers(layout);
	}

	@Override
	public void inject(InputLayoutPassword password) {
		inputLayoutPasswordMembersInjector.injectMembers(password);
	}
	
	@Override
	public void inject(CommentLayout layout) {
		commentLayoutMembersInjector.injectMembers(layout);
	}
	
	@Override
	public void inject(TimeTableView view) {
		timeTableViewMembersInjector.injectMembers(view);
	}

	@Override
	public void inject(AuthService service) {
		authServiceMembersInjector.injectMembers(service);
	}

	@Override
	public void inject(OpenPushBroadcast broadcast) {
		openPushBroadcastMembersInjector.injectMembers(broadcast);
	}

	@Override
	public void inject(SignedGlideModule module) {
		signedGlideModuleMembersInjector.injectMembers(module);
	}

	@Override
	public void inject(DismissPushBroadcast broadcast) {
		dismissPushBroadcastMembersInjector.injectMembers(broadcast);
	}
	
	@Override
	public void inject(App app) {
		appMembersInjector.injectMembers(app);
	}

	/**
	 * Each call creates a fresh builder through the uncached factory. A caller that needs the same
	 * builder twice must keep the returned instance itself.
	 */
	@Override
	public com.valsatix.ui.commendations.conversation.PraisesConversationComponent.Builder getPraisesConversationComponentBuilder() {
		return praisesConversationComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.commendations.list.CommendationsComponent.Builder getCommendationsComponentBuilder() {
		return commendationsComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.absence.manage.plan.PlanAbsenceComponent.Builder getPlanAbsenceComponentBuilder() {
		return planAbsenceComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceComponent.Builder getExcuseAbsenceComponentBuilder() {
		return excuseAbsenceComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.classgrades.ClassGradesComponent.Builder getSubjectGradesComponentBuilder() {
		return subjectGradesComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.officehours.OfficeHoursComponent.Builder getOfficeHoursComponentBuilder() {
		return officeHoursComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.settings.notifications.SettingsComponent.Builder getSettingsComponentBuilder() {
		return settingsComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.settings.menu.SettingsMenuComponent.Builder getSettingsMenuComponentBuilder() {
	    return settingsMenuComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.absences.AbsencesComponent.Builder getAbsencesComponentBuilder() {
		return absencesComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.articles.detail.ArticleComponent.Builder getArticleComponentBuilder() {
		return articleComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.articles.detail.comments.ArticleCommentComponent.Builder getArticleCommentComponentBuilder() {
		return articleCommentComponentBuilderProvider.get();
	}

	@Override
	public com.valsatix.ui.articles.list.ArticleListComponent.Builder getArticleListComponentBuilder() {
		return articleListComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.messages.add.CreateMessageComponent.Builder getCreateMessageComponentBuilder() {
		return createMessageComponentBuilderProvider.get();
	}

	@Override
	public com.valsatix.ui.messages.conversation.message.MessageLayoutComponent.Builder getMessageLayoutComponentBuilder() {
		return messageLayoutComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.messages.conversation.ConversationComponent.Builder getConversationComponentBuilder() {
		return conversationComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.messages.list.MessagesComponent.Builder getMessagesComponentBuilder() {
		return messagesComponentBuilderProvider.get();
	}
		
	@Override
	public com.valsatix.ui.communication.CommunicationComponent.Builder getCommunicationComponentBuilder() {
		return communicationComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.homework.detail.HomeworkDetailComponent.Builder getHomeworkDetailComponentBuilder() {
		return homeworkDetailComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.homework.subject.HomeworkSubjectComponent.Builder getHomeworkSubjectComponentBuilder() {
		return homeworkSubjectComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.homework.classes.HomeworkClassesComponent.Builder getHomeworkClassesComponentBuilder() {
		return homeworkGroupsComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.grades.GradesActivityComponent.Builder getGradesComponentBuilder() {
		return gradesComponentBuilderProvider.get();
	}
	
	@Override
	public com.valsatix.ui.selectivecourses.SelectiveCoursesComponent.Builder getSelectiveCoursesComponentBuilder() {
		return selectiveCoursesComponentBuilderProvider.get();
	}

	@Override
	public com.valsatix.ui.timetable.TimeTableComponent.Builder getTimeTableComponentBuilder() {
		return timeTableComponentBuilderProvider.get();
	}
}
