/*
 * Supplies MealsActivity with its dependencies through Dagger's MembersInjector: create builds the
 * injector from two providers, and injectMembers applies them to one activity instance.
 */
package com.valsatix.ui.meals.list;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MealsActivity's injected fields, first the inherited ones and then presenter.
 */
public final class MealsActivity_MembersInjector implements MembersInjector<MealsActivity> {
	private final Provider<lib.analytics.tracking.api.Analytics> analytics;
	private final Provider<MealsPresenter> presenter;

	@Override
	public final void injectMembers(MealsActivity instance) {
		MealsActivity injectMe = instance;
		// A null activity fails at once with a NullPointerException instead of partway through
		// injection.
		if (injectMe == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseActivityMembersInjector.injectPresenter(injectMe, this.analytics);
		injectMe.presenter = this.presenter.get();
	}

	public static MembersInjector<MealsActivity> create(
			Provider<lib.analytics.tracking.api.Analytics> analytics,
			Provider<MealsPresenter> presenter) {
		return new MealsActivity_MembersInjector(analytics, presenter);
	}

	private MealsActivity_MembersInjector(
			Provider<lib.analytics.tracking.api.Analytics> analytics,
			Provider<MealsPresenter> presenter) {
		// These checks run only when Java assertions are enabled; otherwise the providers are
		// stored as given.
		assert analytics != null;
		this.analytics = analytics;
		assert presenter != null;
		this.presenter = presenter;
	}
}
