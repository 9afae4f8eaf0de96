/*
 * Binds the date/time and body text views of a PraisesConversationLayout. It is also the base
 * binding that PraisesConversationInLayout_ViewBinding extends.
 */
package com.valsatix.ui.commendations.conversation.layout;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class PraisesConversationLayout_ViewBinding implements Unbinder {

    private PraisesConversationLayout target;

    public PraisesConversationLayout_ViewBinding(PraisesConversationLayout target, View source) {
        this.target = target;

        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
        target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    }

    @Override @CallSuper public void unbind() {
        PraisesConversationLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
