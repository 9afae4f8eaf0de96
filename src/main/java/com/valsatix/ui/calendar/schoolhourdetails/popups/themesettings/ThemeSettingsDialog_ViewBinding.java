/*
 * Connects ThemeSettingsDialog to its layout: it finds both checkboxes, stores them in the
 * dialog's fields and routes their checked changes to onCheckedChange. The box views are also kept
 * here so that unbind can remove the listeners. unbind may run once only.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themesettings;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ThemeSettingsDialog_ViewBinding implements Unbinder {
  private ThemeSettingsDialog target;

  public ThemeSettingsDialog_ViewBinding(ThemeSettingsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id. The description string names
    // the field and method that need it.
    view = Utils.findRequiredView(source, R.id.cb_all_groups_same, "field 'cbForAllGroupsSame' and method 'onCheckedChange'");
    target.cbForAllGroupsSame = Utils.castView(view, R.id.cb_all_groups_same, "field 'cbForAllGroupsSame'", AppCompatCheckBox.class);
    this.cbForAllGroupsSameView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The new checked value is ignored here, because onCheckedChange reads the state of both
        // boxes itself.
        target.onCheckedChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_all_hours_same, "field 'cbForAllHoursSame' and method 'onCheckedChange'");
    target.cbForAllHoursSame = Utils.castView(view, R.id.cb_all_hours_same, "field 'cbForAllHoursSame'", AppCompatCheckBox.class);
    this.cbForAllHoursSameView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChange();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeSettingsDialog target = this.target;
    // A second unbind throws instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are cleared first. The listeners are then removed through the copies
    // kept here, since the dialog fields are null by that point.
    target.cbForAllGroupsSame = null;
    target.cbForAllHoursSame = null;

    ((CompoundButton)this.cbForAllGroupsSameView).setOnCheckedChangeListener(null);
    this.cbForAllGroupsSameView = null;
    ((CompoundButton)this.cbForAllHoursSameView).setOnCheckedChangeListener(null);
    this.cbForAllHoursSameView = null;
  }

  private View cbForAllGroupsSameView;
  private View cbForAllHoursSameView;
}
