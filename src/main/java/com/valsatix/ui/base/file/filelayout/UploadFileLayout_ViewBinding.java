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

/**
 * Sets the views, click handlers and colours that UploadFileLayout uses. setData and the click
 * methods depend on this having run first.
 */
public class UploadFileLayout_ViewBinding implements Unbinder {
  private UploadFileLayout target;

  private View cancelView;

  private View retryView;

  public UploadFileLayout_ViewBinding(UploadFileLayout target, View source) {
    this.target = target;

    target.fileName = butterknife.a.c_2.b(source, R.id.tv_file_name, "field 'fileName'", TextView.class);
    target.progressBar = butterknife.a.c_2.b(source, R.id.pb_file_uploading, "field 'progressBar'", MaterialProgressBar.class);
    View view;
    // The cancel and retry views are kept in fields next to the typed buttons. Their clicks call
    // onCancelClick and onRetryClicked on the target.
    view = butterknife.a.c_2.a(source, R.id.btn_upload_file_cancel, "field 'cancelButton' and method 'onCancelClick'");
    target.cancelButton = butterknife.a.c_2.c(view, R.id.btn_upload_file_cancel, "field 'cancelButton'", ImageButton.class);
    cancelView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.onCancelClick();
      }
    });
    target.iconView = butterknife.a.c_2.b(source, R.id.iv_upload_file_icon, "field 'iconView'", ImageView.class);
    view = butterknife.a.c_2.a(source, R.id.btn_upload_file_retry, "field 'retryButton' and method 'onRetryClicked'");
    target.retryButton = butterknife.a.c_2.c(view, R.id.btn_upload_file_retry, "field 'retryButton'", ImageButton.class);
    retryView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.onRetryClicked();
      }
    });

    // Both colours are resolved once, from the source view's context.
    Context context = source.getContext();
    target.defaultColor = ContextCompat.getColor(context, R.color.article_send_blue);
    target.errorColor = ContextCompat.getColor(context, R.color.file_upload_error);
  }
}
