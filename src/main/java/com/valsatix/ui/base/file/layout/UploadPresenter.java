/*
 * Marker type for the presenter that UploadLayout holds; it declares no methods.
 */
package com.valsatix.ui.base.file.layout;

public interface UploadPresenter {
}
