/*
 * Tab view group that assembles its own injector: createComponent reaches the hosting
 * PraisesEditActivity through the view's context, takes an improvements builder from the
 * activity's component, gives it a module, builds the component and injects this layout with it.
 */
package com.valsatix.ui.praisesedit.tabs.layout.improvements;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.praisesedit.PraisesEditActivity;
import com.valsatix.ui.praisesedit.PraisesEditComponent;
import com.valsatix.ui.praisesedit.tabs.layout.BasePraisesTabLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentComponent;

/**
 * View group of the improvements tab.
 */
public class ImprovementsTabLayout extends BasePraisesTabLayout {

    @Override
    public final PraiseCommentComponent createComponent() {
        // Any context other than a PraisesEditActivity, a wrapped one included, makes this cast
        // throw ClassCastException.
        PraisesEditActivity activity = (PraisesEditActivity) getContext();
        PraisesEditComponent presenter = (PraisesEditComponent) activity.component;
        ImprovementsTabComponent.Builder tabComponentBuilder = presenter.improvementsBuilder();
        // A module preset in ImprovementsModuleHolder takes precedence; otherwise a new module
        // wraps this layout, so the layout factory hands back this same view.
        ImprovementsTabModule module = ImprovementsModuleHolder.module;
        if (module==null) {
            module = new ImprovementsTabModule(this);
        }
        ImprovementsTabComponent component = tabComponentBuilder.setModule(module)
                                    .createInjector();
        component.attach(this);
        return component;
    }

    public ImprovementsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
