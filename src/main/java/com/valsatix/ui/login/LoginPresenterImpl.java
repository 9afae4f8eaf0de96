/*
 * Concrete login presenter that, once login finishes, picks the next screen from the resolved
 * account type.
 */
package com.valsatix.ui.login;

import com.valsatix.data.api.service.ApiHolder;
import com.valsatix.data.api.service.LoginService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.providers.SchedulerProvider;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.feed.FeedNotificationDismisser;

public final class LoginPresenterImpl extends BaseLoginPresenter {

	private final LoginScreen screen;

	/**
	 * Reorders sessionStore and mainNavigator to match the base constructor, and keeps the view
	 * again as a LoginScreen for navigation calls.
	 */
	public LoginPresenterImpl(LoginScreen view, LoginService apiService, SchedulerProvider tokenManager, ErrorMessages errorMapper, AccountManager accountManager, SchedulerTransformers ioScheduler, PushManager reporter, AccountTypeResolver errorProvider, ApiHolder logoutService, UnitManager sessionStore, FeedNotificationDismisser mainNavigator, PreferenceStore analyticsTracker) {
		super(view, apiService, tokenManager, errorMapper, accountManager, ioScheduler, reporter, errorProvider, logoutService, mainNavigator, sessionStore, analyticsTracker);
		this.screen = view;
	}

	@Override
	protected final void onStepAction(int accountType) {
		switch (accountType) {
			case 0:
				screen.openMain();
				break;
			case 5:
				break;
			case 7:
				screen.openInstitutionPicker();
				break;
		}
	}
}
