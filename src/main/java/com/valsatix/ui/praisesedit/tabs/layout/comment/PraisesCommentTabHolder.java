package com.valsatix.ui.praisesedit.tabs.layout.comment;

/**
 * Holds a {@link PraisesCommentTabModule} instance that, when set, is used
 * by the {@link PraisesCommentTabLayout} class instead of a new module.
 */
public final class PraisesCommentTabHolder {
    /** Module used instead of the default one when not null */
    static PraisesCommentTabModule moduleInstance;
}
