/*
 * Wires a BaseFeedCardLayout to its inflated views. It looks up the four required child views by
 * id, sets a root click listener that calls onClicked, and resolves the three colors from the
 * view's context. unbind detaches the views and the listener and may run only once.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class BaseFeedCardLayout_ViewBinding implements Unbinder {
  private BaseFeedCardLayout target;

  private View source;

  public BaseFeedCardLayout_ViewBinding(final BaseFeedCardLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must contain all four ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.mainIconLayout = Utils.findRequiredViewAsType(source, R.id.layout_main_icon, "field 'mainIconLayout'", ViewGroup.class);
    target.ivForward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'ivForward'", ImageView.class);
    this.source = source;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before they reach
    // onClicked.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View v) {
        target.onClicked();
      }
    });
    final Context context = source.getContext();
    target.titleInitialColor = ContextCompat.getColor(context, R.color.class_grades_title_text);
    target.descriptionInitialColor = ContextCompat.getColor(context, R.color.class_grades_info_text);
    target.whiteTextColor = ContextCompat.getColor(context, R.color.beige);
  }

  @Override
  public void unbind() {
    BaseFeedCardLayout target = this.target;
    // target is nulled on the first call, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.mainIconLayout = null;
    target.ivForward = null;
    // source is the root view here, so this removes the card-wide click handler.
    source.setOnClickListener(null);
    source = null;
  }
}
