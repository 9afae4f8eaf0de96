/*
 * Screen that shows selective courses in a RecyclerView and lets the user reorder them by
 * dragging. It implements SelectiveCoursesView for CoursesPresenter and forwards refresh, back, up
 * and drag moves to it. onCreate binds the views, attaches an ItemTouchHelper driven by
 * DragCallback to the adapter, and then starts the presenter. A single AlertDialog field holds the
 * current confirmation; it is replaced on each new prompt and dismissed on destroy.
 */
package com.valsatix.ui.selectivecourses;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.selectivecourses.list.SelectiveCoursesAdapter;
import com.valsatix.ui.selectivecourses.list.item.SelectiveCourseListItem;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.drag.DragCallback;
import com.valsatix.view.drag.HolderActionListener;
import com.valsatix.view.drag.ItemMoveListener;

import di.base.component.BaseComponent;

import java.util.List;

public class SelectiveCoursesActivity extends BaseActivity
		implements SwipeRefreshLayout.OnRefreshListener, SelectiveCoursesView,
		ItemMoveListener, HolderActionListener {

	@BindView(R.id.toolbar) Toolbar toolbar;

	@BindView(R.id.rv_courses) RecyclerView rvCourses;
	@BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;
	@BindView(R.id.layout_loading) LoadingLayout loadingLayout;

	/**
	 * Set through component.inject in createPresenter. It must be set before onCreate calls
	 * presenter.start.
	 */
	CoursesPresenter presenter;
	private SelectiveCoursesAdapter adapter;
	private ItemTouchHelper itemTouchHelper;

	/**
	 * Only one confirmation dialog exists at a time, because showConfirmDialog dismisses the
	 * previous one before replacing it.
	 */
	private AlertDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		setSupportActionBar(toolbar);

		swipeRefreshLayout.setOnRefreshListener(this);

		adapter = new SelectiveCoursesAdapter(this, this, this);
		rvCourses.setAdapter(adapter);

		// DragCallback works from the adapter, and the activity starts drags itself through this
		// helper in onHolderAction.
		ItemTouchHelper.Callback callback = new DragCallback(adapter);
		itemTouchHelper = new ItemTouchHelper(callback);
		itemTouchHelper.attachToRecyclerView(rvCourses);

		// Starting last means the adapter and the refresh listener are in place before the
		// presenter calls back into the view.
		presenter.start();
	}

	@Override
	public void onBackPressed() {
		presenter.onBackPressed();
	}

	@Override
	public void onUpPress() {
		presenter.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// The dialog is dismissed before the activity is destroyed, and the presenter is then
		// detached so its load or save subscriptions are dropped.
		dismissDialog();
		super.onDestroy();
		presenter.detach();
	}


	@Override
	public void showCourses(List<SelectiveCourseListItem> items, int itemCount) {
		// Scrolls to the top before the new items are set, so a reload starts at the first row.
		rvCourses.scrollToPosition(0);

		adapter.setItems(items, itemCount);
	}

	@Override
	public void showInfoMessage(String infoMessage) {
		infoMessageLayout.showText(infoMessage, true);
	}

	@Override
	public void hideInfoMessage() {
		infoMessageLayout.dismiss();
	}

	@Override
	public void hideLoading() {
		loadingLayout.hide();
	}

	@Override
	public void stopRefreshing() {
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void disableRefresh() {
		swipeRefreshLayout.setEnabled(false);
	}

	@Override
	public void enableRefresh() {
		swipeRefreshLayout.setEnabled(true);
	}

	@Override
	public void setAdapterLoading(boolean loading) {
		adapter.setLoading(loading);
	}

	@Override
	public void setDragEnabled(boolean enabled) {
		adapter.setSelectionEnabled(enabled);
	}


	@Override
	public void showCallInProgress() {
		// Both prompts share the same yes/no dialog. Yes calls confirmDiscard and finishes, even
		// while a save is running; no only closes the dialog.
		showConfirmDialog(R.string.selective_courses_call_in_progress);
	}

	@Override
	public void showOrderChanged() {
		showConfirmDialog(R.string.selective_courses_order_changed);
	}

	private void showConfirmDialog(int message) {
		dismissDialog();
		dialog = new AlertDialog.Builder(this)
				.setCancelable(true)
				.setPositiveButton(R.string.general_yes, (dialog, which) -> onConfirm(dialog, which))
				.setNegativeButton(R.string.general_no, (dialog, which) -> onCancel(dialog, which))
				.setMessage(message)
				.create();

		dialog.show();
	}

	private void onConfirm(DialogInterface dialog, int which) {
		// confirmDiscard finishes the activity, and the dialog is then dismissed as well.
		presenter.confirmDiscard();
		dialog.dismiss();
	}

	private static void onCancel(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	@Override
	public void dismissDialog() {
		// dialog is null until the first prompt, so dismissing before any prompt does nothing.
		if (dialog != null) {
			dialog.dismiss();
		}
	}


	@Override
	public void finishWithResult() {
		// Ends the activity and then calls transitionBack.
		finish();
		transitionBack();
	}

	@Override
	public void onRefresh() {
		presenter.refresh();
	}


	@Override
	public void onHolderAction(RecyclerView.ViewHolder holder) {
		// Starts an ItemTouchHelper drag for the holder that raised the action.
		itemTouchHelper.startDrag(holder);
	}

	@Override
	public boolean onItemMove(int fromPosition, int toPosition) {
		// Each reported move swaps the two entries in the presenter's order list. Returning true
		// reports the move as accepted.
		presenter.moveCourse(fromPosition, toPosition);
		return true;
	}


	public static Intent createIntent(Context context) {
		return new Intent(context, SelectiveCoursesActivity.class);
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_selective_courses;
	}

	@Override
	public BaseComponent createPresenter() {
		// If a module is set in SelectiveCoursesModuleHolder.instance, it is used instead of a new
		// SelectiveCoursesModule bound to this activity.
		SelectiveCoursesComponent component = ((App) getApplicationContext())
				.component
				.getSelectiveCoursesComponent()
				.module(SelectiveCoursesModuleHolder.instance != null ?
						SelectiveCoursesModuleHolder.instance : new SelectiveCoursesModule(this))
				.build();

		// inject fills the presenter field, which onCreate later starts.
		component.inject(this);

		return component;
	}
}
