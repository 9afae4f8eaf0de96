/*
 * Binds the file-name text view of a FileDownloadLayout and clears it again on unbind.
 */
package com.valsatix.ui.commendations.conversation.layout.file;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class FileDownloadLayout_ViewBinding implements Unbinder {

    private FileDownloadLayout target;

    public FileDownloadLayout_ViewBinding(FileDownloadLayout target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a TextView.
        target.fileNameView = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'fileNameView'",
                                                  TextView.class);
    }

    /**
     * Nulls both the target reference and fileNameView. A second call finds the reference already
     * null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        FileDownloadLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileNameView = null;
    }
}
