/*
 * Base screen for choosing one item from a list. It binds the swipe-refresh layout, the info
 * message, the progress bar and an item scroll view that the subclass supplies, and it passes user
 * actions to an injected SelectPresenter. The presenter then drives the screen through the
 * SelectView methods implemented here. The presenter loads on every onStart and drops its
 * subscription on every onStop, so it must be injected before onStart. setItems merges each new
 * list into the views already shown, using selectedIds to decide per id whether to rebind, add or
 * remove.
 */
package com.valsatix.ui.select;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.util.LongSet;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.itemscroll.HasItemId;
import com.valsatix.view.itemscroll.ItemBinder;
import com.valsatix.view.itemscroll.ItemClickListener;
import com.valsatix.view.itemscroll.ItemsScrollView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseSelectActivity<T extends di.base.component.BaseComponent, VT extends HasItemId> extends BaseActivity<T>
		implements SwipeRefreshLayout.OnRefreshListener, SelectView<VT>, ItemClickListener {

	/**
	 * Assigned from outside by the members injectors; nothing in this class sets it.
	 */
	SelectPresenter presenter;

	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.layout_info_message)
	InfoMessageLayout infoMessageLayout;

	@BindView(R.id.progress_bar)
	View progressBar;

	/**
	 * Ids of the items currently shown in the item view; setItems keeps it in step with the view's
	 * children.
	 */
	private final LongSet selectedIds;

	protected BaseSelectActivity() {
		selectedIds = new LongSet();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ButterKnife.bind(this);

		swipeRefreshLayout.setOnRefreshListener(this);
		// Item clicks come back to onItemClick, which passes the id to the presenter.
		getItemsView().setItemClickListener(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.loadInstitutions();
	}

	@Override
	public void onStop() {
		super.onStop();
		presenter.unsubscribe();
	}

	protected abstract ItemsScrollView<VT, ?> getItemsView();

	@Override
	public final void setItems(List<VT> items) {
		Set<Long> ids = new HashSet<>();

		for (VT itemViewModel : items) {
			long id = itemViewModel.getItemId();
			ids.add(id);

			// An id that is already shown is rebound in place. The view must already hold a holder
			// for that id, or IllegalStateException is thrown.
			if (selectedIds.contains(id)) {
				selectedIds.add(id);
				ItemsScrollView<VT, ?> itemsView = getItemsView();
				long itemId = itemViewModel.getItemId();
				if (itemsView.holders.get(itemId, null) == null) {
					throw new IllegalStateException("child is not present");
				}
				((ItemBinder) itemsView.holders.get(itemId, null)).bind(itemViewModel);

			} else {
				selectedIds.add(itemViewModel.getItemId());
				getItemsView().addItem(itemViewModel);
			}
		}

		// drop the items that are no longer in the list
		for (int i = selectedIds.size() - 1; i >= 0; i--) {
			long id = selectedIds.keyAt(i);

			// Ids tracked from earlier lists but missing from this one are removed. Walking from
			// the last index down keeps the indices not yet visited valid after a removal.
			// Example: tracked {1,2,3} and new list {1,3} drop only id 2, from both the set and
			// the view.
			if (!ids.contains(id)) {
				selectedIds.values.removeAt(i);
				getItemsView().removeItem(id);
			}
		}
	}

	@Override
	public final void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public final void showItemList() {
		getItemsView().setVisibility(View.VISIBLE);
	}

	@Override
	public final void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void hideItemList() {
		// INVISIBLE, unlike GONE, keeps the list's layout space while it is hidden.
		getItemsView().setVisibility(View.INVISIBLE);
	}

	@Override
	public final void showMessage(String message) {
		infoMessageLayout.showText(message, false);
	}

	@Override
	public final void showMessageRes(int messageRes) {
		infoMessageLayout.showMessage(messageRes, false);
	}

	@Override
	public final void hideMessage() {
		infoMessageLayout.dismiss();
	}

	@Override
	public final void stopRefreshing() {
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public final void disableRefresh() {
		swipeRefreshLayout.setEnabled(false);
	}

	@Override
	public final void enableRefresh() {
		swipeRefreshLayout.setEnabled(true);
	}

	@Override
	public final void navigateToMain() {
		MainActivity.startClearTop(this);
	}

	@Override
	public final void onRefresh() {
		presenter.refresh();
	}

	@Override
	public final void onItemClick(long id) {
		presenter.selectInstitution(id);
	}
}
