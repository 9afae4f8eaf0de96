/*
 * Butter Knife binding for PraisesConversationActivity. After the base class binds its own views,
 * the three annotated fields are looked up in the source view by id and cast to their declared
 * types.
 */
package com.valsatix.ui.commendations.conversation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;

public class PraisesConversationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PraisesConversationActivity target;

    public PraisesConversationActivity_ViewBinding(PraisesConversationActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name is included in that error message.
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field 'recyclerView'", RecyclerView.class);
    }

}
