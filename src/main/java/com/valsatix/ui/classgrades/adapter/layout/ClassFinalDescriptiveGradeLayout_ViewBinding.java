/*
 * Connects ClassFinalDescriptiveGradeLayout to its inflated view: the constructor looks up the
 * description view by id, and unbind clears it again.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ClassFinalDescriptiveGradeLayout_ViewBinding implements Unbinder {
  private ClassFinalDescriptiveGradeLayout target;

  public ClassFinalDescriptiveGradeLayout_ViewBinding(ClassFinalDescriptiveGradeLayout target,
      View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_final_grade_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassFinalDescriptiveGradeLayout target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
  }
}
