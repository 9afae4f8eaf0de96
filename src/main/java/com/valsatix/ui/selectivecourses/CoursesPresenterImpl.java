/*
 * Drives the selective courses screen. It loads courses through SelectiveCoursesLoader, applies
 * drag moves to the loader's currentOrder list, and submits that order to the API. Two
 * subscriptions coordinate the work: reloadSubscription holds the current load, and subscription
 * holds the save call, which blocks loading and leaving while it is active. Each outcome is
 * reported back through SelectiveCoursesView calls that toggle refresh, loading, dragging and info
 * messages.
 */
package com.valsatix.ui.selectivecourses;

import com.valsatix.data.api.model.ids.IdList;
import com.valsatix.data.api.service.ClientHolder;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.selectivecourses.data.SelectiveCoursesLoader;
import com.valsatix.ui.selectivecourses.data.model.SelectiveCoursesContent;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.Collections;
import java.util.List;

import rx.CompletableSubscriber;
import rx.SingleSubscriber;
import rx.Subscription;

public final class CoursesPresenterImpl implements CoursesPresenter {

	final SelectiveCoursesView view;
	private final SelectiveCoursesLoader selection;
	final ErrorMessages errorMapper;
	private final SchedulerTransformers submitManager;

	/**
	 * Current load. Each new load unsubscribes the previous one first, so only the latest result
	 * reaches the view.
	 */
	private Subscription reloadSubscription;
	/**
	 * Save subscription. It is set in onSubscribe, so it is visible as soon as save subscribes.
	 */
	Subscription subscription;

	public CoursesPresenterImpl(SelectiveCoursesView view, SelectiveCoursesLoader selection, ErrorMessages errorMapper, SchedulerTransformers submitManager) {
		this.view = view;
		this.selection = selection;
		this.errorMapper = errorMapper;
		this.submitManager = submitManager;
	}


	@Override public void start() {
		loadCourses();
	}

	@Override public void refresh() {
		loadCourses();
	}


	@Override public void detach() {
		// Unsubscribes both the load and the save when the screen goes away.
		SubscriptionUtils.unsubscribeQuietly(reloadSubscription);
		SubscriptionUtils.unsubscribeQuietly(subscription);
	}

	@Override public void onBackPressed() {
		// While a save is running, leaving is refused with a dialog. Otherwise the course order
		// decides between asking for confirmation and finishing.
		if (subscription == null || subscription.isUnsubscribed()) {
			// compare the current course order with the initially loaded one
			boolean orderChanged = false;
			// An empty current order means nothing was loaded, so leaving finishes directly.
			// Otherwise both lists must be the same size. For example, initial [3,1,2] and current
			// [1,3,2] differ at index 0, so the order counts as changed.
			if (selection.currentOrder.size() != 0) {
				if (selection.currentOrder.size() != selection.initialOrder.size()) {
					throw new IllegalStateException("current and initial sizes differ");
				}
				for (int i = 0; i < selection.currentOrder.size(); i++) {
					// longValue compares the numbers themselves; != on two Long objects would
					// compare references.
					if (selection.currentOrder.get(i).longValue() != selection.initialOrder.get(i).longValue()) {
						orderChanged = true;
						break;
					}
				}
			}
			if (orderChanged) {
				view.showOrderChanged();
			} else {
				view.finishWithResult();
			}
		} else {
			view.showCallInProgress();
		}
	}

	@Override
	public void confirmDiscard() {
		// Leaves without saving, so the reordered list is not submitted.
		view.finishWithResult();
	}

	@Override
	public void moveCourse(int from, int to) {
		if (selection.currentOrder.size() == 0) {
			throw new IllegalStateException("no initial order");
		}
		// Adapter positions are offset by selection.itemCount before they index currentOrder. For
		// example, with itemCount 2, positions 3 and 5 become indices 1 and 3.
		int fromIndex = from - selection.itemCount;
		int toIndex = to - selection.itemCount;
		if (fromIndex < 0 || fromIndex >= selection.currentOrder.size()) {
			throw new IllegalArgumentException("from out of bounds");
		}
		if (toIndex < 0 || toIndex >= selection.currentOrder.size()) {
			throw new IllegalArgumentException("to out of bounds");
		}
		// Exchanges the two entries. A move between indices 1 and 3 turns [a,b,c,d] into
		// [a,d,c,b].
		Collections.swap(selection.currentOrder, fromIndex, toIndex);
	}

	@Override
	public void save() {
		// Drops any earlier save before starting a new one.
		SubscriptionUtils.unsubscribeQuietly(subscription);

		// The view enters a loading state before the call. Only the error path restores it,
		// because success finishes the screen.
		view.disableRefresh();
		view.setAdapterLoading(true);
		view.hideInfoMessage();

		ClientHolder clientHolder = selection.service;
		List<Long> ids = selection.currentOrder;
		// An empty order throws before any request is sent.
		if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(ids)) {
			throw new IllegalArgumentException("ids are empty");
		}

		// The order is sent wrapped in an IdList and runs through the completable transformer from
		// SchedulerTransformers.
		clientHolder.api.orderSelectiveCourses(new IdList(ids))
				.compose(submitManager.completableTransformer)
				.subscribe(new CompletableSubscriber() {
					@Override public void onCompleted() {
						view.finishWithResult();
					}

					@Override public void onError(Throwable throwable) {
						view.enableRefresh();
						view.setAdapterLoading(false);
						view.dismissDialog();
						view.showInfoMessage(errorMapper.getErrorMessage(throwable));
					}

					@Override public void onSubscribe(Subscription s) {
						// Stores the save subscription so that onBackPressed, loadCourses and
						// detach can see the running call.
						subscription = s;
					}
				});
	}


	private void loadCourses() {
		// A running save makes start and refresh do nothing.
		if (subscription != null && !subscription.isUnsubscribed()) {
			return;
		}

		view.hideInfoMessage();
		view.disableRefresh();
		// Dragging stays off until a load succeeds, and then it follows value.electionEnabled.
		view.setDragEnabled(false);

		// A refresh during a load cancels the older load, so only the newest result updates the
		// view.
		SubscriptionUtils.unsubscribeQuietly(reloadSubscription);

		reloadSubscription = selection.loadCourses()
				.compose(submitManager.singleTransformer)
				.subscribe(new SingleSubscriber<SelectiveCoursesContent>() {
					@Override public void onSuccess(SelectiveCoursesContent value) {
						view.hideLoading();
						view.stopRefreshing();
						view.enableRefresh();
						view.hideInfoMessage();
						view.showCourses(value.items, value.itemCount);
						// Dragging is switched on only after the new courses are shown.
						view.setDragEnabled(value.electionEnabled);
					}

					@Override public void onError(Throwable error) {
						view.hideLoading();
						view.stopRefreshing();
						view.enableRefresh();
						// The error text comes from ErrorMessages, and refresh is enabled again so
						// the user can retry.
						view.showInfoMessage(errorMapper.getErrorMessage(error));
					}
				});
	}
}
