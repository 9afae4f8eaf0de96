/*
 * Holds the view to inject and builds a presenter, which subscribes itself to the manager on
 * construction.
 */
package com.valsatix.ui.base.file.layout;

import com.valsatix.manager.file.FileUploadManager;

public class UploadLayoutModule {

	final UploadView view;

	public UploadLayoutModule(final UploadView view) {
		this.view = view;
	}

	public static UploadPresenter providePresenter(final UploadView view, final FileUploadManager manager) {
		return new UploadPresenterImpl(view, manager);
	}
}
