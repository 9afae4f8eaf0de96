/*
 * Injects a BaseManageAbsenceActivity: appContainer through BaseActivityMembersInjector's static
 * helper, then presenter from its own provider, calling get on each provider once per injection.
 * The static injectPresenter sets only the presenter.
 */
package com.valsatix.ui.absence.manage.base;

import com.valsatix.ui.BaseActivityMembersInjector;

public final class ManageAbsenceMembersInjector<T extends di.base.component.BaseComponent & ManageAbsenceLayouts>
	implements dagger.MembersInjector {
	private javax.inject.Provider<ManageAbsenceActions> presenterProvider;
	private javax.inject.Provider<lib.analytics.tracking.api.Analytics> appContainerProvider;

	public ManageAbsenceMembersInjector(javax.inject.Provider<lib.analytics.tracking.api.Analytics> appContainerProvider,
		javax.inject.Provider<ManageAbsenceActions> presenterProvider) {
		this.appContainerProvider = appContainerProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public final void injectMembers(Object instance) {
		// A null instance gets through the cast and is rejected below, before any field is set.
		BaseManageAbsenceActivity<T> activity = (BaseManageAbsenceActivity<T>) instance;
		if (activity == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// appContainer is set before presenter, so if presenterProvider.get throws, appContainer
		// is already filled but presenter is not.
		BaseActivityMembersInjector.injectAppContainer(activity, appContainerProvider);
		activity.presenter = this.presenterProvider.get();
	}

	public static <T extends di.base.component.BaseComponent & ManageAbsenceLayouts>
	void injectPresenter(
		BaseManageAbsenceActivity<T> instance, javax.inject.Provider<ManageAbsenceActions> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
