/*
 * List item for the praise editor's comment row. line is fixed at construction, while comment is
 * mutable so the typed text can be kept and parcelled.
 */
package com.valsatix.ui.praisesedit.tabs.list.model;

import org.parceler.Parcel;

/**
 * Comment row (type 1) at the end of a tab. line shows the divider above it on the tabs that list
 * categories; comment is the text typed so far.
 */
@Parcel
public class UiPraisesComment implements ListItem {

    private final boolean line;
    /**
     * Null until setComment is called.
     */
    private String comment;

    public UiPraisesComment(final boolean line) {
        this.line = line;
    }

    @Override
    public int getType() {
        // Must stay 1, because the adapter maps type 1 to the comment layout.
        return 1;
    }

    public boolean isLine() {
        return line;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }
}
