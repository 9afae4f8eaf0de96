/*
 * Comment tab layout that builds its injection component from the hosting PraisesEditActivity's
 * component. It uses the module stored in PraisesCommentTabHolder when one is set, and otherwise a
 * new module bound to this layout.
 */
package com.valsatix.ui.praisesedit.tabs.layout.comment;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.praisesedit.PraisesEditActivity;
import com.valsatix.ui.praisesedit.PraisesEditComponent;
import com.valsatix.ui.praisesedit.tabs.layout.BasePraisesTabLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentComponent;

/**
 * Comment tab of the praises editor; builds its component from the editor activity's component.
 */
public class PraisesCommentTabLayout
        extends BasePraisesTabLayout {
    public PraisesCommentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final PraiseCommentComponent createComponent() {
        // The context must be a PraisesEditActivity whose component is a PraisesEditComponent, or
        // these casts throw ClassCastException.
        PraisesCommentTabComponent component = ((PraisesEditComponent) ((PraisesEditActivity) getContext()).component)
                .commentBuilder()
                .module(PraisesCommentTabHolder.moduleInstance != null
                        ? PraisesCommentTabHolder.moduleInstance
                        : new PraisesCommentTabModule(this))
                .createInjector();
        // Injection runs inside createComponent, which onFinishInflate calls before it reads
        // screenInfo to choose a layout manager.
        component.inject(this);
        return component;
    }
}
