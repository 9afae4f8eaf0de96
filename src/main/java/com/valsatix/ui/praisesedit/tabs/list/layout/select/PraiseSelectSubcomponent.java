/*
 * Declares the injection entry point for a select row and the builder that creates it.
 */
package com.valsatix.ui.praisesedit.tabs.list.layout.select;

public interface PraiseSelectSubcomponent extends di.base.component.BaseComponent {
	void inject(PraiseSelectItemLayout praiseEditItemLayout);
	
	interface Builder {
	    PraiseSelectSubcomponent createInjector();
	}
}
