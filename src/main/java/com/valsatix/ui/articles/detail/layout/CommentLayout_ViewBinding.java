/*
 * Binder that assigns a CommentLayout's two text views, its reply button and two padding sizes
 * from the inflated view and its resources. unbind nulls the view fields again.
 */
package com.valsatix.ui.articles.detail.layout;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class CommentLayout_ViewBinding implements Unbinder {
  private CommentLayout target;

  public CommentLayout_ViewBinding(CommentLayout target, View source) {
    this.target = target;

    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'commentTextView'", TextView.class);
    target.metaDataTextView = Utils.findRequiredViewAsType(source, R.id.tv_comment_meta, "field 'metaDataTextView'", TextView.class);
    target.replyButton = Utils.findRequiredViewAsType(source, R.id.reply, "field 'replyButton'", Button.class);

    // The dimensions are read as whole pixel sizes through the source view's context, so they
    // follow the device density.
    Resources res = source.getContext().getResources();
    target.paddingSmall = res.getDimensionPixelSize(R.dimen.article_comment_content_margin_small);
    target.paddingLarge = res.getDimensionPixelSize(R.dimen.article_comment_content_margin_large);
  }

  @Override public void unbind() {
    CommentLayout target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; paddingSmall and paddingLarge keep their values after
    // unbind.
    target.commentTextView = null;
    target.metaDataTextView = null;
    target.replyButton = null;
  }
}
