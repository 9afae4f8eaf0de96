/*
 * Praises tab view group that builds its own injector: createComponent reaches the hosting
 * PraisesEditActivity via the context, gets a praises builder from its component, supplies a
 * module, builds the component and injects this layout.
 */
package com.valsatix.ui.praisesedit.tabs.layout.praises;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.praisesedit.PraisesEditActivity;
import com.valsatix.ui.praisesedit.PraisesEditComponent;
import com.valsatix.ui.praisesedit.tabs.layout.BasePraisesTabLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentComponent;

/**
 * View group of the praises tab.
 */
public class PraisesTabLayout extends BasePraisesTabLayout {

    @Override
    public final PraiseCommentComponent createComponent() {
        // Any context other than a PraisesEditActivity, a wrapped one included, makes this cast
        // throw ClassCastException.
        PraisesEditActivity activity = (PraisesEditActivity) getContext();
        PraisesEditComponent presenter = (PraisesEditComponent) activity.component;
        PraisesTabComponent.Builder tabComponentBuilder = presenter.praisesBuilder();
        // A module preset in PraisesModuleHolder takes precedence; otherwise the new module wraps
        // this layout.
        PraisesTabModule module = PraisesModuleHolder.module;
        if (module==null) {
            module = new PraisesTabModule(this);
        }
        PraisesTabComponent component = tabComponentBuilder
                .module(module)
                .build();
        component.attach(this);
        return component;
    }

    public PraisesTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
