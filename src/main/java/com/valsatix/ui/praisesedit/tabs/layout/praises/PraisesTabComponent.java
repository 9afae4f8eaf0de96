/*
 * Declares the injector for the praises tab; it is built through Builder and returned by the
 * layout as its PraiseCommentComponent.
 */
package com.valsatix.ui.praisesedit.tabs.layout.praises;

import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentComponent;

/**
 * Component injecting the praises tab layout.
 */
public interface PraisesTabComponent extends PraiseCommentComponent, di.base.component.BaseComponent {

    /**
     * Injects the given layout's members after build.
     */
    void attach(PraisesTabLayout view);
    interface Builder {
        Builder module(PraisesTabModule module);
        PraisesTabComponent build();
    }
}
