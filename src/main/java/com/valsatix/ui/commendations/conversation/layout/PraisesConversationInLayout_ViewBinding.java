/*
 * Binds the sender and category text views of a PraisesConversationInLayout after the parent
 * binding sets the date/time and body views.
 */
package com.valsatix.ui.commendations.conversation.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class PraisesConversationInLayout_ViewBinding extends PraisesConversationLayout_ViewBinding {

    private PraisesConversationInLayout target;

    public PraisesConversationInLayout_ViewBinding(PraisesConversationInLayout target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted field name goes into
        // the error message.
        target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    }
}
