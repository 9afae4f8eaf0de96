/*
 * Looks up the two NumberPicker children of source by id, checks their type and writes them into
 * TimePickerView's fields. It also reads the text size dimension from the view's resources. unbind
 * releases the pickers and marks this binding cleared, so calling it twice throws
 * IllegalStateException.
 */
package com.valsatix.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.shawnlin.numberpicker.NumberPicker;

public class TimePickerView_ViewBinding implements Unbinder {
  private TimePickerView target;

  public TimePickerView_ViewBinding(TimePickerView target, View source) {
    this.target = target;

    target.npHour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'npHour'", NumberPicker.class);
    target.npMinute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'npMinute'", NumberPicker.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimension gives the size in pixels; unbind leaves this float untouched.
    target.textSize = res.getDimension(R.dimen.time_picker_text_size);
  }

  public void unbind() {
    TimePickerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npHour = null;
    target.npMinute = null;
  }
}
