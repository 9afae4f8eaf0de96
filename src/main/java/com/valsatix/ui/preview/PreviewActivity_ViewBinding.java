/*
 * Binds PreviewActivity's annotated view fields and click handlers to views found in the source
 * hierarchy, after the superclass has bound the BaseActivity part. Every lookup is required, so a
 * layout that lacks any of these ids makes the constructor throw. The share and close buttons get
 * debouncing listeners that call shareClicked and closeClicked on the target.
 */
package com.valsatix.ui.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreviewActivity target;

  private View shareView;

  private View closeView;

  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.creatorView = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'creatorView'", TextView.class);
    target.fileNameView = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'fileNameView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'shareClicked'");
    // The share and close button views are kept in fields once their listeners are attached.
    shareView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // fire shareClicked twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.shareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeClicked'");
    closeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.closeClicked();
      }
    });
  }
}
