package com.valsatix.ui.commendations.list.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.Utils;

import com.valsatix.faculty.R;

public class CommendationItemLayout_ViewBinding implements Unbinder {
   private CommendationItemLayout target;

   public CommendationItemLayout_ViewBinding(CommendationItemLayout target, View source) {
      this.target = target;

      target.tvDate = Utils.b(source, R.id.tv_commendation_date, "field 'tvDate'", TextView.class);
      target.contentLayout = Utils.b(source, R.id.commendation_content_layout, "field 'contentLayout'", CommendationContentLayout.class);
      target.iconView = Utils.b(source, R.id.iv_icon, "field 'iconView'", ImageView.class);
   }
}
