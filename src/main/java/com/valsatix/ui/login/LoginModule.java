/*
 * Holds the LoginScreen for the login flow and builds its presenter from the injected services.
 */
package com.valsatix.ui.login;

import com.valsatix.data.api.service.ApiHolder;
import com.valsatix.data.api.service.LoginService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.providers.SchedulerProvider;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.feed.FeedNotificationDismisser;

public class LoginModule {

	/**
	 * Returned by LoginModule_ProvideLoginScreenFactory as the screen for the login graph.
	 */
	final LoginScreen view;

	public LoginModule(LoginScreen view) {
		this.view = view;
	}

	/**
	 * Passes sessionStore before mainNavigator, matching LoginPresenterImpl's constructor, and the
	 * InstitutionCache serves as the presenter's UnitManager. The one view acts as both LoginView
	 * and LoginScreen.
	 */
	static LoginPresenter provideLoginPresenter(LoginScreen view, LoginService apiService, SchedulerProvider tokenManager, ErrorMessages errorMapper, AccountManager accountManager, SchedulerTransformers ioScheduler, PushManager reporter, AccountTypeResolver errorProvider, ApiHolder logoutService, FeedNotificationDismisser mainNavigator, InstitutionCache sessionStore, PreferenceStore analyticsTracker) {
		return new LoginPresenterImpl(view, apiService, tokenManager, errorMapper, accountManager, ioScheduler, reporter, errorProvider, logoutService, sessionStore, mainNavigator, analyticsTracker);
	}
}
