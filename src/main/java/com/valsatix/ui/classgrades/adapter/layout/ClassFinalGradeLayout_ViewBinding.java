/*
 * Looks up the grade value text view of ClassFinalGradeLayout by id when constructed and nulls it
 * on unbind; the lookup throws if the id is absent or the view has another type.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ClassFinalGradeLayout_ViewBinding implements Unbinder {
  private ClassFinalGradeLayout target;

  public ClassFinalGradeLayout_ViewBinding(ClassFinalGradeLayout target, View source) {
    this.target = target;

    target.tvGradeValue = Utils.findRequiredViewAsType(source, R.id.tv_grade_value, "field 'tvGradeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassFinalGradeLayout target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGradeValue = null;
  }
}
