/*
 * A footer row that is never selectable and always reports view type 4. It passes its text
 * resource id to the ResourceHeaderText base.
 */
package com.valsatix.ui.absences.list.model;

import com.valsatix.ui.base.list.ResourceHeaderText;

public final class FooterItem extends ResourceHeaderText implements AbsenceListItem {

    public FooterItem(final int textRes) {
        super(textRes);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
