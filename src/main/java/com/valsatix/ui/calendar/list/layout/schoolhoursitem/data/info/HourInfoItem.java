/*
 * Immutable pair of a drawable resource id and description text; the description-only constructor
 * stores -1 as iconRes.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem.data.info;

public final class HourInfoItem {

    public final int iconRes;
    public final String description;

    public HourInfoItem(int iconRes, String description) {
        this.iconRes = iconRes;
        this.description = description;
    }

    public HourInfoItem(String description) {
        this(-1, description);
    }

}
