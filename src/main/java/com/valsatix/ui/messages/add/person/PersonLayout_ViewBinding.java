/*
 * Binds PersonLayout's name text and selection indicator from the source view, and nulls both
 * again on unbind.
 */
package com.valsatix.ui.messages.add.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class PersonLayout_ViewBinding implements Unbinder {
  private PersonLayout target;

  public PersonLayout_ViewBinding(PersonLayout target, View source) {
    this.target = target;

    target.personNameText = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'personNameText'", TextView.class);
    // The selection indicator is taken as a plain View, so any view type works for that id.
    target.selectedView = Utils.findRequiredView(source, R.id.iv_person_selected, "field 'selectedView'");
  }

  @Override
  public void unbind() {
    PersonLayout target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personNameText = null;
    target.selectedView = null;
  }
}
