/*
 * Holds an Activity that the provide-activity factory hands out on request.
 */
package com.valsatix.ui.base.file.filelayout;

import android.app.Activity;

public class FileLayoutModule {

	final Activity activity;

	public FileLayoutModule(final Activity activity) {
		this.activity = activity;
	}
}
