/*
 * Row header view holding the subject text, the attachment icon and two colours for seen and
 * unseen messages. All four fields are filled in onFinishInflate and are unset before it.
 */
package com.valsatix.ui.messages.list.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valsatix.view.textview.WidthConstrainedTextView;

/**
 * Title line of a message row: the subject and, after it, the attachment icon. The subject's
 * width is capped by MessageItemLayoutPreDrawListener so the icon stays visible.
 */
public class HeaderAttachmentLayout extends LinearLayout {

    public WidthConstrainedTextView header;
    public AppCompatImageView attchIcon;
    public int seenColor;
    public int unseenColor;

    public HeaderAttachmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // super runs first, so the child views exist before binding.
        super.onFinishInflate();
        // Also resolves seenColor and unseenColor.
        ButterKnife.bind(this);
    }
}
