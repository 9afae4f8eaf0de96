/*
 * Declares the injector for the improvements tab; it is built through Builder and returned by the
 * layout as its PraiseCommentComponent.
 */
package com.valsatix.ui.praisesedit.tabs.layout.improvements;

import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentComponent;

/**
 * Component injecting the improvements tab layout.
 */
public interface ImprovementsTabComponent extends PraiseCommentComponent, di.base.component.BaseComponent {

    /**
     * Injects the given layout's members once the component has been built.
     */
    void attach(ImprovementsTabLayout view);
    interface Builder {
        Builder setModule(ImprovementsTabModule module);
        ImprovementsTabComponent createInjector();
    }
}
