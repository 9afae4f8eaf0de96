/*
 * Binder that assigns an ImageLayout's image view by id and nulls it again on unbind.
 */
package com.valsatix.ui.articles.detail.layout;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ImageLayout_ViewBinding implements Unbinder {
  private ImageLayout target;

  public ImageLayout_ViewBinding(ImageLayout target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'imageView'", ImageView.class);
  }

  @Override public void unbind() {
    ImageLayout target = this.target;
    // Calling unbind a second time throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
