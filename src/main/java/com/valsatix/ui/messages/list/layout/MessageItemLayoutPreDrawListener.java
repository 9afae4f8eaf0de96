/*
 * Caps a row's header title width once, just before drawing, so the text leaves room for the
 * attachment icon beside it.
 */
package com.valsatix.ui.messages.list.layout;

import android.view.ViewTreeObserver;

import lombok.RequiredArgsConstructor;

public final class MessageItemLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final MessageItemLayout layout;

  public MessageItemLayoutPreDrawListener(MessageItemLayout layout) {
    this.layout = layout;
  }

  @Override public boolean onPreDraw() {
    // Removing itself first makes this run once per registration.
    layout.getViewTreeObserver().removeOnPreDrawListener(this);
    HeaderAttachmentLayout headerLayout = layout.headerAttachmentLayout;
    // Example: a 300 px header with a 24 px wide icon drawable and 4 px padding on each side
    // leaves 300 - 24 - 4 - 4 = 268 px for the title.
    int width = headerLayout.getWidth() - headerLayout.attchIcon.getDrawable().getIntrinsicWidth() - headerLayout.attchIcon.getPaddingLeft() - headerLayout.attchIcon.getPaddingRight();
    headerLayout.header.setMaxWidth(width);
    // Returning false cancels this draw pass, so the row is drawn again with the new max width.
    return false;
  }
}
