/*
 * Injects an UploadLayout; its builder needs the module carrying that view.
 */
package com.valsatix.ui.base.file.layout;

public interface UploadLayoutComponent {

	void inject(UploadLayout uploadLayout);

	interface Builder {
		Builder module(UploadLayoutModule module);

		UploadLayoutComponent createInjector();
	}
}
