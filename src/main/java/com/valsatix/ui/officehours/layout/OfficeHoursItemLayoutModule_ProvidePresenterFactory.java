/*
 * Builds an item presenter on each get. It pulls the view, resources, service, scheduler
 * transformers and screen presenter from their providers and passes them to the module's static
 * provide method. create is the only entry point because the constructor is private.
 */
package com.valsatix.ui.officehours.layout;

import android.content.res.Resources;

import com.valsatix.data.api.service.OfficeHoursService;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.officehours.OfficeHoursPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfficeHoursItemLayoutModule_ProvidePresenterFactory
		implements Factory<OfficeHoursItemPresenter>
{
	private final OfficeHoursItemLayoutModule module;
	private final Provider<OfficeHoursItemView> viewProvider;
	private final Provider<Resources> resourcesProvider;
	private final Provider<OfficeHoursService> serviceProvider;
	/**
	 * Supplies the SchedulerTransformers that the presenter composes onto its attendance request.
	 */
	private final Provider<SchedulerTransformers> managerProvider;
	/**
	 * Supplies the screen-level OfficeHoursPresenter, which the item presenter uses to report
	 * request errors.
	 */
	private final Provider<OfficeHoursPresenter> dependencyProvider;

	private OfficeHoursItemLayoutModule_ProvidePresenterFactory(
			OfficeHoursItemLayoutModule module,
			Provider<OfficeHoursItemView> viewProvider,
			Provider<Resources> resourcesProvider,
			Provider<OfficeHoursService> serviceProvider,
			Provider<SchedulerTransformers> managerProvider,
			Provider<OfficeHoursPresenter> dependencyProvider)
	{
		// These asserts run only when assertions are enabled; otherwise a null provider shows up
		// later as a NullPointerException in get.
		assert module != null;
		this.module = module;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert managerProvider != null;
		this.managerProvider = managerProvider;
		assert dependencyProvider != null;
		this.dependencyProvider = dependencyProvider;
	}

	@Override
	public OfficeHoursItemPresenter get()
	{
		// checkNotNull turns a null result into a NullPointerException carrying this message,
		// instead of passing null on to the injector.
		return Preconditions.checkNotNull(
				OfficeHoursItemLayoutModule.provideOfficeHoursPresenter(
						viewProvider.get(),
						resourcesProvider.get(),
						serviceProvider.get(),
						managerProvider.get(),
						dependencyProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OfficeHoursItemPresenter> create(
			OfficeHoursItemLayoutModule module,
			Provider<OfficeHoursItemView> viewProvider,
			Provider<Resources> resourcesProvider,
			Provider<OfficeHoursService> serviceProvider,
			Provider<SchedulerTransformers> managerProvider,
			Provider<OfficeHoursPresenter> dependencyProvider)
	{
		return new OfficeHoursItemLayoutModule_ProvidePresenterFactory(
				module,
				viewProvider,
				resourcesProvider,
				serviceProvider,
				managerProvider,
				dependencyProvider);
	}
}
