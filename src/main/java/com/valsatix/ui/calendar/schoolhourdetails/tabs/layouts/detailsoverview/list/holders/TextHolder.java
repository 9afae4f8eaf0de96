/*
 * Shows the text of a BoldHeaderItem in a bare TextView. The row view is itself that TextView, so
 * no layout class sits between the holder and the text.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders;

import android.widget.TextView;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.BoldHeaderItem;
import com.valsatix.view.holder.BaseHolder;

public final class TextHolder extends BaseHolder {

    private final TextView textView;

    @Override
    public final void bind(Object item) {
        textView.setText(((BoldHeaderItem) item).getText());
    }

    public TextHolder(TextView itemView) {
        super(itemView);
        this.textView = itemView;
    }
}
