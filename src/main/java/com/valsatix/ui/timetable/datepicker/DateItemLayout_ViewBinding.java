/*
 * Fills DateItemLayout's fields when constructed. The two text views are looked up by id with
 * required, type-checked lookups, and the two colors are resolved through ContextCompat from the
 * view's context. unbind drops the target reference and clears the view fields. A second unbind
 * throws IllegalStateException because the target is already null.
 */
package com.valsatix.ui.timetable.datepicker;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class DateItemLayout_ViewBinding implements Unbinder {
  private DateItemLayout target;

  public DateItemLayout_ViewBinding(DateItemLayout target, View view) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_date_picker_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(view, R.id.tv_date_picker_subtitle, "field 'tvSubtitle'", TextView.class);

    Context context = view.getContext();
    target.selectedColor = ContextCompat.getColor(context, R.color.time_table_line_gray);
    target.unselectedColor = ContextCompat.getColor(context, R.color.class_grades_info_text);
  }

  @Override
  public void unbind() {
    DateItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind call fail at the null check above.
    this.target = null;

    // Only view references are released; the int color fields keep their resolved values.
    target.tvTitle = null;
    target.tvSubtitle = null;

  }
}
