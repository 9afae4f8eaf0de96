/*
 * Improvements tab presenter that reuses PraisesTabPresenter with the editor and layout it is
 * given; its one override reports comment mode as off.
 */
package com.valsatix.ui.praisesedit.tabs.layout.improvements;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabPresenter;

/**
 * Implementation of the {@link ImprovementsTabPresenter} interface.
 */
final class ImprovementsTabPresenterImpl extends PraisesTabPresenter implements ImprovementsTabPresenter {
    ImprovementsTabPresenterImpl(PraisesEditPresenter editor, ImprovementsTabLayout layout) {
        super(editor, layout);
    }


    @Override
    public boolean isCommentMode() {
        return false;
    }
}
