/*
 * Binds the title and activate button of FeedButtonNotificationLayout and routes button clicks to
 * onActivateClicked. unbind clears both fields and the button's listener, and it throws if called
 * twice.
 */
package com.valsatix.ui.main.list.layout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class FeedButtonNotificationLayout_ViewBinding implements Unbinder {
  private FeedButtonNotificationLayout target;

  private View source;

  public FeedButtonNotificationLayout_ViewBinding(final FeedButtonNotificationLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'tvTitle'", TextView.class);
    // A single lookup serves both the field and the click method, so the error message names both.
    View view = Utils.findRequiredView(source, R.id.btn_activate,
        "field 'continueButton' and method 'onActivateClicked'");
    target.continueButton = Utils.castView(view, R.id.btn_activate, "field 'continueButton'", Button.class);
    // source holds the button rather than the root, so unbind clears the listener on the button.
    this.source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View v) {
        target.onActivateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedButtonNotificationLayout target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.continueButton = null;

    source.setOnClickListener(null);
    source = null;
  }
}
