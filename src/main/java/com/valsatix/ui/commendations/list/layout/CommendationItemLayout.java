/*
 * Row view for one commendation. On construction it gets its DateFormatter injected through the
 * activity's component, and after inflation ButterKnife binds the date, content and icon child
 * views. It can only be inflated inside a CommendationsActivity, because the constructor casts its
 * context to that type.
 */
package com.valsatix.ui.commendations.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.commendations.list.CommendationsActivity;
import com.valsatix.ui.commendations.list.CommendationsComponent;

public class CommendationItemLayout extends RelativeLayout {
   public DateFormatter manager;

   @BindView(R.id.commendation_content_layout)
   public CommendationContentLayout contentLayout;
   @BindView(R.id.tv_commendation_date)
   public TextView tvDate;
   @BindView(R.id.iv_icon)
   public ImageView iconView;

   public CommendationItemLayout(Context context, AttributeSet attrs) {
      super(context, attrs);

      // Skipped in the layout editor preview, where the activity cast and the component lookup
      // cannot succeed.
      if (!isInEditMode()) {
         ((CommendationsComponent) ((CommendationsActivity) getContext()).component).build().createInjector().inject(this);
      }
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();

      // Binding waits for onFinishInflate because the child views exist only once this layout's
      // children have been inflated.
      ButterKnife.bind(this);
   }
}
