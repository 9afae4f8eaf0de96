/*
 * Wires an UploadFileLayout's fields to its child views and colors when ButterKnife.bind runs in
 * onFinishInflate, and undoes that in unbind. Each lookup by id throws if the child is missing or
 * of the wrong type, naming the field in the message. The cancel and retry buttons are kept here
 * so unbind can detach their click listeners.
 */
package com.valsatix.ui.base.file.filelayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valsatix.faculty.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class UploadFileLayout_ViewBinding implements Unbinder {
  private UploadFileLayout target;

  /**
   * Kept only so unbind can clear the listener after the target's fields are nulled.
   */
  private View cancelView;

  private View retryView;

  public UploadFileLayout_ViewBinding(UploadFileLayout target, View source) {
    this.target = target;

    target.fileName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'fileName'", TextView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pb_file_uploading, "field 'progressBar'", MaterialProgressBar.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_upload_file_cancel, "field 'cancelButton' and method 'onCancelClick'");
    target.cancelButton = butterknife.internal.Utils.castView(view, R.id.btn_upload_file_cancel, "field 'cancelButton'", ImageButton.class);
    cancelView = view;
    // Debounced so a rapid double tap calls onCancelClick once rather than twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onCancelClick();
      }
    });
    target.iconView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_upload_file_icon, "field 'iconView'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_upload_file_retry, "field 'retryButton' and method 'onRetryClicked'");
    target.retryButton = butterknife.internal.Utils.castView(view, R.id.btn_upload_file_retry, "field 'retryButton'", ImageButton.class);
    retryView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onRetryClicked();
      }
    });

    Context context = source.getContext();
    // Resolved once here, so later resource changes do not reach these ints.
    target.defaultColor = ContextCompat.getColor(context, R.color.article_send_blue);
    target.errorColor = ContextCompat.getColor(context, R.color.file_upload_error);
  }

  @Override
  public void unbind() {
    UploadFileLayout target = this.target;
    // Clearing target first makes a second unbind throw rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileName = null;
    target.progressBar = null;
    target.cancelButton = null;
    target.iconView = null;
    target.retryButton = null;

    // Listeners are removed so the buttons no longer call back into the released layout; the color
    // ints stay as they are.
    cancelView.setOnClickListener(null);
    cancelView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
