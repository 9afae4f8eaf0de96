/*
 * Declares the injection entry point for a comment row and the builder that creates it.
 */
package com.valsatix.ui.praisesedit.tabs.list.layout.comment;

public interface PraiseCommentSubcomponent extends di.base.component.BaseComponent {
	void inject(PraiseCommentItemLayout praiseCommentItemLayout);
	
	interface Builder {
	    PraiseCommentSubcomponent createInjector();
	}
}
