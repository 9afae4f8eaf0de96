/*
 * Text part of a commendation row that binds its sender and meta text views once inflation
 * completes.
 */
package com.valsatix.ui.commendations.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * Text part of a commendation row: the sender and the category/course line. tvDate is optional
 * and stays null when the layout has no date view.
 */
public class CommendationContentLayout extends LinearLayout {

   @BindView(R.id.tv_commendation_sender)
   public TextView tvSender;
   @BindView(R.id.tv_commendation_meta)
   public TextView tvMeta;
   public TextView tvDate;

   public CommendationContentLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();

      // Runs after super so the bound children already exist.
      ButterKnife.bind(this);
   }
}
