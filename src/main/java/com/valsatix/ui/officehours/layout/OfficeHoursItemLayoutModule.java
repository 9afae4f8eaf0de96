/*
 * Module holding the view that item presenters are built for. Its static provide method builds an
 * OfficeHoursItemPresenterImpl from that view and four other dependencies.
 */
package com.valsatix.ui.officehours.layout;

import android.content.res.Resources;

import com.valsatix.data.api.service.OfficeHoursService;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.officehours.OfficeHoursPresenter;

public class OfficeHoursItemLayoutModule
{
	/**
	 * Read directly by the view factory, which rejects a null value.
	 */
	final OfficeHoursItemView view;

	public OfficeHoursItemLayoutModule(OfficeHoursItemView view)
	{
		this.view = view;
	}

	static OfficeHoursItemPresenter provideOfficeHoursPresenter(
			OfficeHoursItemView view,
			Resources resources,
			OfficeHoursService service,
			SchedulerTransformers transformer,
			OfficeHoursPresenter router)
	{
		// Always returns a new instance, so each provider call yields a separate presenter.
		return new OfficeHoursItemPresenterImpl(view, resources, service, transformer, router);
	}
}
