/*
 * Binds FeedNotificationLayout. It looks up the title, sends root clicks to onActivateClicked, and
 * sends cancel-button clicks to onCancelClicked. Both views are kept so unbind can detach their
 * listeners, and a second unbind throws.
 */
package com.valsatix.ui.main.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class FeedNotificationLayout_ViewBinding implements Unbinder {
  private FeedNotificationLayout target;

  private View source;
  private View cancelButtonView;

  public FeedNotificationLayout_ViewBinding(final FeedNotificationLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'tvTitle'", TextView.class);
    this.source = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View v) {
        target.onActivateClicked();
      }
    });
    // A required lookup: a layout without btn_cancel throws here.
    this.cancelButtonView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedNotificationLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    source.setOnClickListener(null);
    source = null;
    // The cancel listener sits on a child view, so it is cleared separately from the root's.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
