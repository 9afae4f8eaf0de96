package com.valsatix.ui.base.file.layout;

import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.ui.base.file.entry.FileEntry;

/**
 * Forwards manager events to the view. Attach adds, remove removes and reset hides, while start,
 * finish and retry redraw the row from its current state.
 */
public final class UploadPresenterImpl implements FileUploadManager.UploadListener, UploadPresenter {

	private final UploadView view;

	public UploadPresenterImpl(final UploadView view, final FileUploadManager fileUploadManager) {
		this.view = view;
		// Registering in the constructor means that building the presenter is enough to start
		// receiving events.
		fileUploadManager.addListener(this);
	}

	@Override
	public final void onFileAttached(final FileEntry entry) {
		view.addItem(entry);
	}

	@Override
	public final void onUploadStarted(final FileEntry entry) {
		view.updateItem(entry);
	}

	@Override
	public final void onUploadFinished(final FileEntry entry) {
		view.updateItem(entry);
	}

	@Override
	public final void onFileRemoved(final FileEntry entry) {
		view.removeItem(entry);
	}

	@Override
	public final void onUploadRetry(final FileEntry entry) {
		view.updateItem(entry);
	}

	@Override
	public final void onReset() {
		view.hide();
	}

}
