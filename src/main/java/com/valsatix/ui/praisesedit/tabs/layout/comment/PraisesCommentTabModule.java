/*
 * Supplies the comment tab's objects: the layout it was built with, a PraisesCommentPresenter tied
 * to that layout, and that presenter exposed as a PraisesTabView.
 */
package com.valsatix.ui.praisesedit.tabs.layout.comment;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

/**
 * Dagger Module to build the comment tab.
 */
public class PraisesCommentTabModule {

    // Layout the component is built for
    final PraisesCommentTabLayout layout;

    public PraisesCommentTabModule(PraisesCommentTabLayout layout) {
        this.layout = layout;
    }

    /**
     * Each call creates a new presenter for the given layout.
     */
    static PraisesCommentTabView providePresenter(PraisesEditPresenter editPresenter, PraisesCommentTabLayout layoutPresenter) {
        return new PraisesCommentPresenter(editPresenter, layoutPresenter);
    }

    /**
     * Returns its argument unchanged, typed as the layout's presenter field.
     */
    static PraisesTabView provideTabView(PraisesCommentTabView invokeView) {
        return invokeView;
    }
}
