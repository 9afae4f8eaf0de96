/*
 * Binds a TextItem to an absences section header. The item is stored on the layout, whose click
 * handlers read it later; the title shows the item's text, and the settings view is shown only
 * when the item is enabled.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.holders;

import android.view.View;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.TextItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.AbsencesSectionHeaderLayout;
import com.valsatix.view.holder.BaseHolder;

public final class AbsencesSectionHeaderHolder extends BaseHolder {

    private final AbsencesSectionHeaderLayout layout;

    @Override
    public final void bind(Object item) {
        TextItem textItem = layout.item = (TextItem) item;
        layout.title.setText(layout.item.text);
        layout.settings.setVisibility(textItem.enabled ? View.VISIBLE : View.GONE);
    }

    public AbsencesSectionHeaderHolder(AbsencesSectionHeaderLayout itemView) {
        super(itemView);
        this.layout = itemView;
    }
}
