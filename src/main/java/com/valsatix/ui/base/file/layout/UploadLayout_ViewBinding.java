/*
 * Binds UploadLayout's recyclerView to the rv_files child and clears it again on unbind.
 */
package com.valsatix.ui.base.file.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.valsatix.faculty.R;

public class UploadLayout_ViewBinding implements Unbinder {

  private UploadLayout target;

  public UploadLayout_ViewBinding(UploadLayout target, View source) {
    this.target = target;

    // Throws if rv_files is missing or not a RecyclerView; the string names the field in that
    // message.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UploadLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
