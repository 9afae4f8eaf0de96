package com.valsatix.ui.login;

import com.valsatix.data.api.service.ApiHolder;
import com.valsatix.data.api.service.LoginService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.unit.UnitManagerImpl;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.providers.SchedulerProvider;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.feed.FeedNotificationDismisser;

import javax.a.a_2;

/**
 * Builds a new presenter on every call of a(), pulling each dependency from its provider at that
 * moment.
 */
public final class LoginModule_ProvidePresenterFactory implements a.a.c_2 {

	private final LoginModule module;

	private final a_2<LoginScreen> viewProvider;

	private final a_2<LoginService> apiProvider;

	private final a_2<SchedulerProvider> tokenProvider;

	private final a_2<ErrorMessages> errorMapperProvider;

	private final a_2<AccountManager> accountManagerProvider;

	private final a_2<SchedulerTransformers> settingsProvider;

	private final a_2<PushManager> trackerProvider;

	private final a_2<AccountTypeResolver> credentialsProvider;

	private final a_2<ApiHolder> logoutServiceProvider;

	private final a_2<FeedNotificationDismisser> navigatorProvider;

	private final a_2<UnitManagerImpl> sessionStoreProvider;

	private final a_2<PreferenceStore> schedulersProvider;

	/**
	 * The asserts run only when assertions are enabled. Otherwise a null provider fails later,
	 * inside a().
	 */
	private LoginModule_ProvidePresenterFactory(LoginModule module, a_2<LoginScreen> viewProvider, a_2<LoginService> apiProvider, a_2<SchedulerProvider> tokenProvider, a_2<ErrorMessages> errorMapperProvider, a_2<AccountManager> accountManagerProvider, a_2<SchedulerTransformers> settingsProvider, a_2<PushManager> trackerProvider, a_2<AccountTypeResolver> credentialsProvider, a_2<ApiHolder> logoutServiceProvider, a_2<FeedNotificationDismisser> navigatorProvider, a_2<UnitManagerImpl> sessionStoreProvider, a_2<PreferenceStore> schedulersProvider) {
		assert module != null;
		this.module = module;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
		assert tokenProvider != null;
		this.tokenProvider = tokenProvider;
		assert errorMapperProvider != null;
		this.errorMapperProvider = errorMapperProvider;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert credentialsProvider != null;
		this.credentialsProvider = credentialsProvider;
		assert logoutServiceProvider != null;
		this.logoutServiceProvider = logoutServiceProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert sessionStoreProvider != null;
		this.sessionStoreProvider = sessionStoreProvider;
		assert schedulersProvider != null;
		this.schedulersProvider = schedulersProvider;
	}

	@Override
	public final Object a() {
		// The argument order must match provideLoginPresenter. Go by the provider types, not the
		// field names: settingsProvider supplies SchedulerTransformers, trackerProvider supplies
		// PushManager, credentialsProvider supplies AccountTypeResolver, and schedulersProvider
		// supplies PreferenceStore.
		return (LoginPresenter) a.a.f.a(LoginModule.provideLoginPresenter(viewProvider.a(), apiProvider.a(), tokenProvider.a(), errorMapperProvider.a(), accountManagerProvider.a(), settingsProvider.a(), trackerProvider.a(), credentialsProvider.a(), logoutServiceProvider.a(), navigatorProvider.a(), sessionStoreProvider.a(), schedulersProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static a.a.c_2<LoginPresenter> create(LoginModule module, a_2<LoginScreen> viewProvider, a_2<LoginService> apiProvider, a_2<SchedulerProvider> tokenProvider, a_2<ErrorMessages> errorMapperProvider, a_2<AccountManager> accountManagerProvider, a_2<SchedulerTransformers> settingsProvider, a_2<PushManager> trackerProvider, a_2<AccountTypeResolver> credentialsProvider, a_2<ApiHolder> logoutServiceProvider, a_2<FeedNotificationDismisser> navigatorProvider, a_2<UnitManagerImpl> sessionStoreProvider, a_2<PreferenceStore> schedulersProvider) {
		return new LoginModule_ProvidePresenterFactory(module, viewProvider, apiProvider, tokenProvider, errorMapperProvider, accountManagerProvider, settingsProvider, trackerProvider, credentialsProvider, logoutServiceProvider, navigatorProvider, sessionStoreProvider, schedulersProvider);
	}
}
