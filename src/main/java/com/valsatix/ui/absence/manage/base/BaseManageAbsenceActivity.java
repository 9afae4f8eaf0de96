/*
 * Base screen for writing an absence excuse with attachments. It shows a list of rows, a submit
 * button, a progress view and yes/no dialogs, and forwards user actions to a ManageAbsenceActions
 * presenter. The presenter calls back through ManageAbsenceView to change rows, enable submit,
 * show progress or close the screen. Subclasses supply the submit button text and the discard
 * dialog message.
 */
package com.valsatix.ui.absence.manage.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.absence.manage.base.list.AbsenceListAdapter;
import com.valsatix.ui.absence.manage.base.list.item.AbsenceListItem;
import com.valsatix.view.InfoMessageLayout;

import java.util.List;

public abstract class BaseManageAbsenceActivity<T extends di.base.component.BaseComponent & ManageAbsenceLayouts>
	extends BaseActivity<T>
	implements ManageAbsenceView {
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.layout_info_message)
	InfoMessageLayout infoMessageLayout;

	@BindView(R.id.rv_absences)
	RecyclerView rvAbsences;

	@BindView(R.id.btn_confirm)
	View btnSubmit;

	@BindView(R.id.tv_confirm)
	TextView btnSubmitText;

	@BindView(R.id.progress_manage_absence)
	View vProgress;

	private android.support.v7.app.AlertDialog dialog;
	private AbsenceListAdapter adapter;

	/**
	 * Set from outside by ManageAbsenceMembersInjector; every user action below uses it without a
	 * null check.
	 */
	ManageAbsenceActions presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must come after super.onCreate, where BaseActivity inflates getLayoutId into the
		// container; before that the required views do not exist yet.
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		adapter = new AbsenceListAdapter(this);
		rvAbsences.setAdapter(adapter);
		btnSubmitText.setText(getSubmitTextRes());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The presenter sees the result first, and super runs only when it returns false, meaning
		// the file upload manager did not take the request.
		if (!presenter.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the screen closes only when the presenter calls closeScreen or
		// after a confirmed discard.
		presenter.onBackPressed();
	}

	@Override
	public void onUpPress() {
		presenter.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// The dialog is dismissed before super.onDestroy so it does not stay shown, and
		// presenter.destroy then cancels any running submit.
		dismissDialog();
		super.onDestroy();
		presenter.destroy();
	}

	@Override
	public final void setItems(List<AbsenceListItem> items) {
		adapter.setItems(items);
	}

	@Override
	public final void showInfoMessage(String message) {
		infoMessageLayout.showText(message, true);
	}

	@Override
	public final void setSubmitEnabled(boolean enabled) {
		btnSubmit.setEnabled(enabled);
	}

	@Override
	public final void updateItem(int position, AbsenceListItem item) {
		adapter.setItem(position, item);
	}

	@Override
	public final void addItem(int position, AbsenceListItem item) {
		adapter.insertItem(position, item);
	}

	@Override
	public final void removeItem(int position) {
		adapter.removeItem(position);
	}

	@Override
	public void closeAfterSubmit() {
		finish();
		transitionBack();
	}

	@Override
	public final void closeScreen() {
		finish();
		transitionBack();
	}

	@Override
	public final void showProgress(boolean show) {
		// INVISIBLE keeps the view's space in the layout, so toggling progress does not shift
		// other views.
		vProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public final void setListEnabled(boolean enabled) {
		adapter.setAllChecked(enabled);
	}

	@Override
	public final void showUploadingAttachmentsMessage() {
		// The uploading notice uses the same yes/no dialog as the discard prompt, so answering yes
		// to it also calls presenter.discard.
		showMessageDialog(R.string.attachments_still_uploading);
	}

	@Override
	public final void showDiscardDialog() {
		showMessageDialog(getDiscardMessageRes());
	}

	@Override
	public final void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	private void showMessageDialog(int message) {
		// Dismissing first keeps at most one dialog open, with dialog pointing at the one shown.
		dismissDialog();
		dialog = new android.support.v7.app.AlertDialog.Builder(this)
			.setCancelable(true)
			.setPositiveButton(R.string.general_yes, (di, which) -> onDiscardConfirmed(di, which))
			.setNegativeButton(R.string.general_no, (di, which) -> onDiscardCancelled(di, which))
			.setMessage(message)
			.create();
		dialog.show();
	}

	private void onDiscardConfirmed(DialogInterface dialog, int which) {
		presenter.discard();
		dialog.dismiss();
	}

	private static void onDiscardCancelled(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	/**
	 * No view id is given here; BaseManageAbsenceActivity_ViewBinding attaches this method to
	 * btn_confirm.
	 */
	@OnClick
	public void onBtnConfirmClicked() {
		presenter.submit();
	}

	protected abstract int getSubmitTextRes();

	protected abstract int getDiscardMessageRes();

	@Override
	public final int getLayoutId() {
		return R.layout.activity_absence_manage;
	}
}
