/*
 * Praises tab presenter that reuses PraisesTabPresenter with the given editor and layout; its one
 * override reports comment mode as off.
 */
package com.valsatix.ui.praisesedit.tabs.layout.praises;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabPresenter;

/**
 * Implementation of the {@link PraisesPresenter} interface.
 */
final class PraisesTabPresenterImpl extends PraisesTabPresenter implements PraisesPresenter {
    PraisesTabPresenterImpl(PraisesEditPresenter editor, PraisesTabLayout layout) {
        super(editor, layout);
    }


    @Override
    public boolean isCommentMode() {
        return false;
    }
}
