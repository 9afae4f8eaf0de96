/*
 * Binds ClassSemesterGradeLayout to its inflated view. The constructor finds the label, value,
 * description and grade frame by id and reads the two text sizes from resources; unbind nulls the
 * four views.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ClassSemesterGradeLayout_ViewBinding implements Unbinder {
  private ClassSemesterGradeLayout target;

  public ClassSemesterGradeLayout_ViewBinding(ClassSemesterGradeLayout target, View source) {
    this.target = target;

    target.tvSemester = Utils.findRequiredViewAsType(source, R.id.tv_semester, "field 'tvSemester'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_grade_value, "field 'tvValue'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_final_grade_description, "field 'tvDescription'", TextView.class);
    target.flGrade = Utils.findRequiredViewAsType(source, R.id.partial_layout_grade, "field 'flGrade'", FrameLayout.class);
    Resources res = source.getContext().getResources();
    // getDimension yields pixels; the layout converts these to sp before sizing text.
    target.descriptionGradeFont = res.getDimension(R.dimen.class_grade_description_text);
    target.normalGradeFont = res.getDimension(R.dimen.class_grade_normal_text);
  }

  @Override
  public void unbind() {
    ClassSemesterGradeLayout target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSemester = null;
    target.tvValue = null;
    target.tvDescription = null;
    target.flGrade = null;
  }
}
