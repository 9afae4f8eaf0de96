/*
 * Keeps the praises layout a component is built around and supplies the presenter:
 * providePresenter makes a new PraisesTabPresenterImpl over editor and layout, and asTabLayout
 * returns it as a PraisesTabView.
 */
package com.valsatix.ui.praisesedit.tabs.layout.praises;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

public class PraisesTabModule {
    final PraisesTabLayout layout;

    public PraisesTabModule(PraisesTabLayout layout) {
        this.layout = layout;
    }

    static PraisesTabView asTabLayout(PraisesPresenter presenter) {
        return presenter;
    }

    static PraisesPresenter providePresenter(PraisesEditPresenter editor, PraisesTabLayout layout) {
        return new PraisesTabPresenterImpl(editor, layout);
    }

}
