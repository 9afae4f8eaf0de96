/*
 * Sets a row's background drawable from its position: position 0 gets the big top shadow and
 * position 1 the plain top shadow.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.classgrades.adapter.model.GradeItem;

public final class BackgroundStyler {

  protected static void applyBackground(View layout, GradeItem gradeItem) {
    switch (gradeItem.getPosition()) {
      case 0: layout.setBackgroundResource(R.drawable.bg_item_top_shadow_big); break;
      case 1: layout.setBackgroundResource(R.drawable.bg_item_top_shadow); break;
      // Any other position leaves the current background as it is.
      default: break;
    }
  }

}
