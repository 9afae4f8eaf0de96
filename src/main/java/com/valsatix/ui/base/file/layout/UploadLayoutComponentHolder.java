/*
 * Lets UploadLayout get a component builder from its activity's component.
 */
package com.valsatix.ui.base.file.layout;

public interface UploadLayoutComponentHolder {

	UploadLayoutComponent.Builder componentBuilder();
}
