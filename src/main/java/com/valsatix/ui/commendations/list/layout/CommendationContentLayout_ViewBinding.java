/*
 * ButterKnife binding that fills CommendationContentLayout's text fields from its inflated view
 * tree and clears them again on unbind. The sender and meta views are required, so a missing id
 * fails the lookup, while the date view is optional and may be left null. The binding holds its
 * target until unbind, which can succeed only once.
 */
package com.valsatix.ui.commendations.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class CommendationContentLayout_ViewBinding implements Unbinder {
   private CommendationContentLayout target;

   public CommendationContentLayout_ViewBinding(CommendationContentLayout target, View source) {
      this.target = target;

      target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_commendation_sender, "field 'tvSender'", TextView.class);
      target.tvMeta = Utils.findRequiredViewAsType(source, R.id.tv_commendation_meta, "field 'tvMeta'", TextView.class);
      target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_commendation_date, "field 'tvDate'", TextView.class);
   }

   @Override
   public void unbind() {
      CommendationContentLayout target = this.target;
      // A second unbind throws instead of silently nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvSender = null;
      target.tvMeta = null;
      target.tvDate = null;
   }
}
