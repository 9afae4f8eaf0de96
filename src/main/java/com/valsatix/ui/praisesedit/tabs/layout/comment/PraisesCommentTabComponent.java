/*
 * Injection component for the comment tab, built from the editor's component.
 */
package com.valsatix.ui.praisesedit.tabs.layout.comment;

import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentComponent;

public interface PraisesCommentTabComponent
        extends PraiseCommentComponent, di.base.component.BaseComponent {

    /**
     * Fills the fields of the given comment layout.
     */
    void inject(PraisesCommentTabLayout layout);

    /**
     * The builder for this component.
     */
    interface Builder {
        Builder module(PraisesCommentTabModule module);
        /**
         * Needs module set first.
         */
        PraisesCommentTabComponent createInjector();
    }
}
