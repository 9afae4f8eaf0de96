/*
 * Exposes a builder for the injector that fills UploadFileLayout's manager field.
 */
package com.valsatix.ui.base.file.filelayout;

public interface FileLayoutComponent {
	UploadFileLayoutInjector.Builder builder();
}
