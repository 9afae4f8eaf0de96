/*
 * Hands out the builder for the subcomponent that injects comment rows.
 */
package com.valsatix.ui.praisesedit.tabs.list.layout.comment;

public interface PraiseCommentComponent extends di.base.component.BaseComponent {

    PraiseCommentSubcomponent.Builder build();
}
