/*
 * Static module slots read by PreviewActivity.createPresenter. Any non-null field replaces the
 * module that the activity would otherwise create for itself.
 */
package com.valsatix.ui.preview;

import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule;

public final class PreviewModuleOverrides {
    static PreviewModule previewModule;
    static FileLayoutModule fileLayoutModule;
    static ActivityModule baseModule;
}
