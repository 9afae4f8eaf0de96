/*
 * Binds and clears the three child views of CategoryLayout: the constructor looks each one up by
 * id in the source view, and unbind nulls them.
 */
package com.valsatix.ui.messages.add.category;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class CategoryLayout_ViewBinding implements Unbinder {
  private CategoryLayout target;

  public CategoryLayout_ViewBinding(CategoryLayout target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or its view has another type, so
    // layout changes must keep these ids and types.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'nameView'", TextView.class);
    target.addAllButton = Utils.findRequiredViewAsType(source, R.id.btn_add_all, "field 'addAllButton'", Button.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.btn_expand, "field 'toggleButton'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    CategoryLayout target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.addAllButton = null;
    target.toggleButton = null;
  }
}
