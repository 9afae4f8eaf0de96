/*
 * A bottom sheet item that pairs a string resource with an integer value the activity switches on.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import com.valsatix.view.bottomsheet.ResourceStringItem;

public final class HourStateItem extends ResourceStringItem<Integer> {
    public HourStateItem(int textResource, int id) {
        super(textResource, id);
    }
}
