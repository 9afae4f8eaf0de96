/*
 * Presenter for the institution list. It shows any cached faculties at once, then fetches
 * institutions from the repository and pushes the mapped items to the view, switching the
 * progress, refresh and message widgets around each load. A single subscription field holds the
 * fetch in progress: each new load cancels the previous one, and unsubscribe cancels it when the
 * screen stops. An error message resource set from the activity is shown again at the start of
 * each load and after each success.
 */
package com.valsatix.ui.select.institution;

import java.util.List;

import com.valsatix.data.api.model.response.institution.Institution;
import com.valsatix.data.model.faculty.Faculty;
import com.valsatix.data.model.faculty.FacultyList;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.institution.InstitutionRepository;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.select.institution.layout.model.InstitutionItem;
import com.valsatix.util.rx.SubscriptionUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import rx.Observer;
import rx.Subscription;

public final class InstitutionPresenterImpl implements InstitutionPresenter {

	final SelectInstitutionView view;
	final ErrorMessages errorMapper;
	private final SchedulerTransformers schedulerProvider;
	private final InstitutionRepository repository;
	private final InstitutionCache cache;

	private Subscription subscription;

	/**
	 * 0 means no stored message; any other value is a string resource id.
	 */
	private int errorMessageRes;

	public InstitutionPresenterImpl(SelectInstitutionView view, ErrorMessages errorMapper,
							  SchedulerTransformers schedulerProvider,
							  InstitutionRepository repository, InstitutionCache cache) {
		this.view = view;
		this.errorMapper = errorMapper;
		this.schedulerProvider = schedulerProvider;
		this.repository = repository;
		this.cache = cache;
	}

	@Override
	public final void setErrorMessage(int errorMessageRes) {
		this.errorMessageRes = errorMessageRes;
		if (errorMessageRes != 0) {
			view.showMessageRes(errorMessageRes);
		}
	}

	@Override
	public final void loadInstitutions() {
		// A null cache result starts a visible load, with the progress bar shown and the list
		// hidden. A cached list is shown immediately and then refreshed without the spinner. An
		// empty cached list shows nothing but is still refreshed.
		FacultyList faculties = (FacultyList) cache.getUnits();
		if (faculties == null) {
			loadData(true);
		} else {
			if (faculties != null && !CollectionHelper.isEmpty(faculties.items)) {
				List<InstitutionItem> items = CollectionHelper.map(faculties.items,
					faculty -> toViewModel(faculty));
				view.setItems(items);
			}
			loadData(false);
		}
	}

	@Override
	public final void refresh() {
		loadData(false);
	}

	@Override
	public final void unsubscribe() {
		SubscriptionUtils.unsubscribeQuietly(subscription);
	}

	@Override
	public final void selectInstitution(long id) {
		// Records the choice in the cache before navigating to the main screen.
		cache.selectUnitById(id);
		view.navigateToMain();
	}

	private void loadData(final boolean showLoading) {
		// Refresh stays disabled until onNext or onError enables it again, so a pull cannot start
		// a second fetch while one is loading.
		view.disableRefresh();
		showStoredMessageOrHide();

		// Cancelling the old fetch stops an older response from overwriting a newer one.
		SubscriptionUtils.unsubscribeQuietly(subscription);

		if (showLoading) {
			view.showProgress();
			view.hideItemList();
		}

		// toList gathers every emitted institution into one list, so the view gets one setItems
		// call per fetch.
		subscription = repository.fetchInstitutions()
				.map(InstitutionPresenterImpl::toViewModel)
				.toList()
				.compose(schedulerProvider.observableTransformer)
				.subscribe(new Observer<List<InstitutionItem>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable throwable) {
						view.stopRefreshing();
						view.enableRefresh();
						view.hideProgress();
						view.showItemList();
						// The list is shown again on error, so earlier items stay visible next to
						// the mapped error text.
						view.showMessage(errorMapper.getErrorMessage(throwable));
					}

					@Override
					public void onNext(List<InstitutionItem> viewModelList) {
						view.stopRefreshing();
						view.enableRefresh();
						view.hideProgress();
						showStoredMessageOrHide();

						view.setItems(viewModelList);
						view.showItemList();
					}
				});
	}

	private void showStoredMessageOrHide() {
		if (errorMessageRes != 0) {
			view.showMessageRes(errorMessageRes);
		} else {
			view.hideMessage();
		}
	}

	private static InstitutionItem toViewModel(Institution institution) {
		return new InstitutionItem(institution.id, institution.displayName);
	}

	private static InstitutionItem toViewModel(Faculty faculty) {
		return new InstitutionItem(faculty.id, faculty.displayName);
	}
}
