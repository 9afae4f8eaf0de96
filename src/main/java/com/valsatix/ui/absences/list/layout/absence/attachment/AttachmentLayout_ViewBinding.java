/*
 * Connects an AttachmentLayout to the file name TextView found in the inflated source view, and
 * disconnects it again on unbind.
 */
package com.valsatix.ui.absences.list.layout.absence.attachment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class AttachmentLayout_ViewBinding implements Unbinder {
  private AttachmentLayout target;

  public AttachmentLayout_ViewBinding(AttachmentLayout target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or that view is not a TextView.
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
  }

  @Override
  public void unbind() {
    AttachmentLayout target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
  }
}
