/*
 * Drives the excuse screen. It tracks the excuse text to enable submit, mirrors attached files as
 * list rows through FileUploadManager callbacks, and on submit uploads every file before sending
 * the excuse with the returned ids. File rows sit between the header rows and the add-attachment
 * row. attachmentPaths keeps their order, so a file's row position is headerCount plus its index
 * there. subscription holds the running submit, which both destroy and the back-press check read.
 */
package com.valsatix.ui.absence.manage.base;

import android.content.Intent;
import android.content.res.Resources;

import com.valsatix.faculty.R;
import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.absence.manage.base.list.item.AbsenceListItem;
import com.valsatix.ui.absence.manage.base.list.item.AddAttachmentItem;
import com.valsatix.ui.absence.manage.base.list.item.FileItem;
import com.valsatix.ui.absence.manage.base.list.item.HeaderItem;
import com.valsatix.ui.absence.manage.base.list.item.InputItem;
import com.valsatix.ui.base.file.entry.FileEntry;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public abstract class ManageAbsencePresenter implements FileUploadManager.UploadListener, ManageAbsenceActions {

	protected final ManageAbsenceView view;

	private final FileUploadManager fileUploadManager;
	private final SessionApiHolder apiService;
	private final SchedulerTransformers dataManager;
	private final ErrorMessages errorMapper;
	private final Resources resources;

	private final List<String> attachmentPaths;
	/**
	 * Set by createItems to the number of rows before the first file row; with the items built
	 * there it is 2 (header and input).
	 */
	int headerCount;
	rx.Subscription subscription;
	private String excuseText;

	public ManageAbsencePresenter(
		ManageAbsenceView view,
		FileUploadManager fileUploadManager,
		SessionApiHolder apiService,
		SchedulerTransformers dataManager,
		ErrorMessages errorMapper,
		Resources resources) {
		this.view = view;
		this.fileUploadManager = fileUploadManager;
		this.apiService = apiService;
		this.dataManager = dataManager;
		this.errorMapper = errorMapper;
		this.resources = resources;
		// The presenter registers itself in the constructor, so file callbacks can arrive as soon
		// as it is built.
		fileUploadManager.addListener(this);
		attachmentPaths = new ArrayList<>();
	}

	@Override
	public void onCreate() {
		updateSubmitState();
	}

	protected final void updateSubmitState() {
		view.setSubmitEnabled(hasExcuseText());
	}

	protected boolean hasExcuseText() {
		return !StringUtils.isEmpty(excuseText);
	}

	protected final List<AbsenceListItem> createItems(boolean inputHasFocus) {
		List<AbsenceListItem> items = new ArrayList<>();
		items.add(new HeaderItem(R.string.absences_excuse_content));
		items.add(new InputItem(inputHasFocus));
		// headerCount is taken before AddAttachmentItem is added, so file rows go after the input
		// and before the add-attachment row, which moves down one place for each file.
		headerCount = items.size();
		items.add(new AddAttachmentItem());
		return items;
	}

	/**
	 * Drops the attached files and their rows' bookkeeping before a subclass builds a new list.
	 */
	protected final void resetItems() {
		fileUploadManager.clearAttachments();
		attachmentPaths.clear();
	}

	@Override
	public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Returns whether the upload manager handled the result; on false the activity falls back
		// to its own handling.
		return fileUploadManager.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public final void destroy() {
		SubscriptionUtils.unsubscribeQuietly(subscription);
	}

	@Override
	public final void onExcuseTextChanged(String text) {
		excuseText = text;
		updateSubmitState();
	}

	@Override
	public final void onAddAttachmentClicked() {
		try {
			fileUploadManager.openFilePicker();
		} catch (IOException ie) {
			view.showInfoMessage(resources.getString(R.string.message_error_create_file));
		}
	}

	@Override
	public final void submit() {
		// The guard repeats the button's enabled state, so a submit reached without excuse text
		// does nothing.
		if (!hasExcuseText()) {
			return;
		}
		// The list and buttons are disabled and progress is shown before the request starts;
		// onError turns them back on, while onCompleted closes the screen instead.
		view.setListEnabled(false);
		view.setSubmitEnabled(false);
		view.showProgress(true);
		// The ids that uploadAll yields feed createUpload, so the excuse is sent only after the
		// uploads have produced their ids.
		fileUploadManager.uploadAll()
			.flatMapCompletable(ids -> createUpload(ids))
			.compose(dataManager.completableTransformer)
			.subscribe(new rx.CompletableSubscriber() {
				@Override
				public void onCompleted() {
					view.closeAfterSubmit();
				}

				@Override
				public void onError(Throwable e) {
					view.setListEnabled(true);
					view.setSubmitEnabled(true);
					view.showProgress(false);
					view.dismissDialog();
					view.showInfoMessage(errorMapper.getErrorMessage(e));
				}

				@Override
				public void onSubscribe(Subscription sub) {
					// Kept so destroy can cancel it and onBackPressed can tell that a submit is
					// still running.
					subscription = sub;
				}
			});
		fileUploadManager.stopUploads();
	}

	private rx.Completable createUpload(List<Long> attachmentIds) {
		return uploadExcuse(apiService, excuseText, attachmentIds);
	}

	protected abstract rx.Completable uploadExcuse(
		SessionApiHolder apiService,
		String excuseText,
		List<Long> attachments);

	@Override
	public final void onBackPressed() {
		// Example: with no pending upload, no running submit and empty text, back closes at once;
		// typing text makes the same press ask to discard; a pending upload shows the uploading
		// notice before either check.
		if (fileUploadManager.hasPendingUploads()) {
			view.showUploadingAttachmentsMessage();
		} else if ((subscription == null || subscription.isUnsubscribed()) && !hasExcuseText()) {
			view.closeScreen();
		} else {
			view.showDiscardDialog();
		}
	}

	@Override
	public final void discard() {
		view.closeScreen();
	}

	@Override
	public final void onFileAttached(FileEntry file) {
		// Example: with headerCount 2 and one file already attached, the next file is inserted at
		// position 3, and its path is then added at index 1.
		view.addItem(headerCount + attachmentPaths.size(), new FileItem(file));
		attachmentPaths.add(file.file.getPath());
	}

	@Override
	public final void onReset() {
	}

	@Override
	public final void onUploadStarted(FileEntry file) {
		updateFileRow(file);
	}

	@Override
	public final void onUploadFinished(FileEntry file) {
		updateFileRow(file);
	}

	@Override
	public final void onFileRemoved(FileEntry file) {
		updateFileRow(file);
	}

	@Override
	public final void onUploadRetry(FileEntry file) {
		updateFileRow(file);
	}

	private void updateFileRow(FileEntry file) {
		// A file removed while it uploads still reports its upload afterwards; its row is gone.
		if (file.state != 4 && !fileUploadManager.attachments.contains(file)) {
			return;
		}
		// The row is found by the file's path in attachmentPaths, not by the FileEntry object.
		int index = attachmentPaths.indexOf(file.file.getPath());
		// state 4 takes the file's row out of the list
		if (file.state == 4) {
			// A removal whose path is already gone (index -1) is ignored.
			if (index >= 0) {
				view.removeItem(headerCount + index);
				attachmentPaths.remove(index);
			}
		} else if (index >= 0) {
			view.updateItem(headerCount + index, new FileItem(file));
		} else {
			// Reaching here means a file still listed in attachments has no row path recorded, and
			// that breaks the row bookkeeping.
			throw new IllegalStateException("Unknown file");
		}
	}
}
