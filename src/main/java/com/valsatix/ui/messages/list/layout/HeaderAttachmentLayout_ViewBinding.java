/*
 * Binds the title text and attachment icon of a HeaderAttachmentLayout and resolves its seen and
 * unseen text colors from resources.
 */
package com.valsatix.ui.messages.list.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.textview.WidthConstrainedTextView;

public class HeaderAttachmentLayout_ViewBinding implements Unbinder {

  private HeaderAttachmentLayout target;

  public HeaderAttachmentLayout_ViewBinding(HeaderAttachmentLayout target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'header'", WidthConstrainedTextView.class);
    target.attchIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_attachment, "field 'attchIcon'", AppCompatImageView.class);

    // Colors are read once, from the source view's context, at bind time.
    Context context = source.getContext();
    target.unseenColor = ContextCompat.getColor(context, R.color.grades_item_white_text);
    target.seenColor = ContextCompat.getColor(context, R.color.card_view_text);
  }

  @Override
  public void unbind() {
    HeaderAttachmentLayout target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; the two colors are plain ints and keep their values.
    target.header = null;
    target.attchIcon = null;
  }

}
