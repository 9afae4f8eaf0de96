/*
 * Supplies the institution screen's bindings: the stored view, a new InstitutionPresenterImpl on
 * each call, and that presenter exposed as a SelectPresenter.
 */
package com.valsatix.ui.select.institution;

import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.institution.InstitutionRepository;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.select.SelectPresenter;

public class SelectInstitutionModule {

	/**
	 * InstitutionViewFactory reads this as the view to inject.
	 */
	final SelectInstitutionView view;

	public SelectInstitutionModule(SelectInstitutionView view) {
		this.view = view;
	}

	static InstitutionPresenter provideInstitutionPresenter(SelectInstitutionView view,
															ErrorMessages errorMapper,
															SchedulerTransformers schedulerProvider,
															InstitutionRepository repository, InstitutionCache cache) {
		return new InstitutionPresenterImpl(view, errorMapper, schedulerProvider, repository, cache);
	}

	/**
	 * Returns its argument unchanged; only the declared type differs.
	 */
	static SelectPresenter providePresenter(InstitutionPresenter presenter) {
		return presenter;
	}
}
