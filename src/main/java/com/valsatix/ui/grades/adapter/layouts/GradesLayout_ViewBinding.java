package com.valsatix.ui.grades.adapter.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

/**
 * Butter Knife binding that fills a GradesLayout's subject, grade container, expand icon and
 * average fields from the source view. unbind nulls them again.
 */
public class GradesLayout_ViewBinding implements Unbinder {
  private GradesLayout target;

  public GradesLayout_ViewBinding(GradesLayout target, View source) {
    this.target = target;

    // Each lookup is required and typed, so the layout must provide these four ids with TextView,
    // LinearLayout, ImageView and TextView views.
    target.subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'subject'", TextView.class);
    target.gradesContainer = Utils.findRequiredViewAsType(source, R.id.llGradesContainer, "field 'gradesContainer'", LinearLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.ivGradesMore, "field 'more'", ImageView.class);
    target.tvAvgGrade = Utils.findRequiredViewAsType(source, R.id.tv_avgGrade, "field 'tvAvgGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    GradesLayout target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject = null;
    target.gradesContainer = null;
    target.more = null;
    target.tvAvgGrade = null;
  }
}
