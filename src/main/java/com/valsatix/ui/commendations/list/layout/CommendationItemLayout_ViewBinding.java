/*
 * ButterKnife binding for CommendationItemLayout. It looks up the date text, content layout and
 * icon by id in the inflated tree, assigns them to the row's fields and nulls them again on
 * unbind. All three are required, so a row layout missing any of these ids fails at bind time,
 * unlike the optional date in the content layout's binding.
 */
package com.valsatix.ui.commendations.list.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class CommendationItemLayout_ViewBinding implements Unbinder {
   private CommendationItemLayout target;

   public CommendationItemLayout_ViewBinding(CommendationItemLayout target, View source) {
      this.target = target;

      target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_commendation_date, "field 'tvDate'", TextView.class);
      target.contentLayout = Utils.findRequiredViewAsType(source, R.id.commendation_content_layout, "field 'contentLayout'", CommendationContentLayout.class);
      target.iconView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconView'", ImageView.class);
   }

   @Override
   public void unbind() {
      CommendationItemLayout target = this.target;
      // As with the content binding, unbinding twice throws instead of being ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvDate = null;
      target.contentLayout = null;
      target.iconView = null;
   }
}
