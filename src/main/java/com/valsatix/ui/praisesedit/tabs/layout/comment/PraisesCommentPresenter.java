/*
 * Comment tab presenter. It returns true from isCommentMode, so the base presenter enables confirm
 * only for a non-empty comment and posts with a null category.
 */
package com.valsatix.ui.praisesedit.tabs.layout.comment;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabPresenter;

/**
 * In this presenter, is defined behavior of comment tab.
 */
final class PraisesCommentPresenter
        extends PraisesTabPresenter
        implements PraisesCommentTabView {

    PraisesCommentPresenter(PraisesEditPresenter editor, PraisesCommentTabLayout layoutPresenter) {
        super(editor, layoutPresenter);
    }

    @Override
    public final boolean isCommentMode() {
        return true;
    }
}
