/*
 * Holds the layout a tab component is built around and supplies its presenter: providePresenter
 * creates a new ImprovementsTabPresenterImpl over the editor and layout, and asTabLayout exposes
 * that presenter as a PraisesTabView.
 */
package com.valsatix.ui.praisesedit.tabs.layout.improvements;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

public class ImprovementsTabModule {
    final ImprovementsTabLayout layout;

    public ImprovementsTabModule(ImprovementsTabLayout layout) {
        this.layout = layout;
    }

    static PraisesTabView asTabLayout(ImprovementsTabPresenter presenter) {
        return presenter;
    }

    static ImprovementsTabPresenter providePresenter(PraisesEditPresenter editor, ImprovementsTabLayout layout) {
        return new ImprovementsTabPresenterImpl(editor, layout);
    }

}
