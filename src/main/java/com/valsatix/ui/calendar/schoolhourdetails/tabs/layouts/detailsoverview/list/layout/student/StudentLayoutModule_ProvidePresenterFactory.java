/*
 * Dagger factory that builds a StudentPresenter on each get call by pulling a view, a context, a
 * DetailsOverviewPresenter and a DateFormatter from their providers and passing them to
 * StudentLayoutModule.providePresenter. Providers are fixed when create is called, and get keeps
 * nothing, so each call makes a fresh StudentPresenterImpl.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import android.content.Context;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudentLayoutModule_ProvidePresenterFactory implements Factory<StudentPresenter> {

	private final StudentLayoutModule module;
	private final Provider<StudentView> viewProvider;
	private final Provider<Context> contextProvider;
	private final Provider<DetailsOverviewPresenter> detailsProvider;
	private final Provider<DateFormatter> timeFormatterProvider;

	private StudentLayoutModule_ProvidePresenterFactory(
			StudentLayoutModule module,
			Provider<StudentView> viewProvider,
			Provider<Context> contextProvider,
			Provider<DetailsOverviewPresenter> detailsProvider,
			Provider<DateFormatter> timeFormatterProvider) {
		// Checked only with assertions enabled; with them off, null providers fail on the first
		// get.
		assert module != null;
		this.module = module;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert detailsProvider != null;
		this.detailsProvider = detailsProvider;
		assert timeFormatterProvider != null;
		this.timeFormatterProvider = timeFormatterProvider;
	}

	@Override
	public final StudentPresenter get() {
		// Every provider is queried on each call, and a null result would become a
		// NullPointerException with this message; providePresenter as shown always returns a new
		// object.
		return Preconditions.checkNotNull(
				StudentLayoutModule.providePresenter(
						viewProvider.get(),
						contextProvider.get(),
						detailsProvider.get(),
						timeFormatterProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * The only way to build the factory, since the constructor is private.
	 */
	public static Factory<StudentPresenter> create(
			StudentLayoutModule module,
			Provider<StudentView> viewProvider,
			Provider<Context> contextProvider,
			Provider<DetailsOverviewPresenter> detailsProvider,
			Provider<DateFormatter> timeFormatterProvider) {
		return new StudentLayoutModule_ProvidePresenterFactory(
				module, viewProvider, contextProvider, detailsProvider, timeFormatterProvider);
	}
}
