/*
 * Holds one person row: a position, the two name parts, and a gender code that
 * HourPersonItemLayout uses to pick the position text colour.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items;

public final class HourPersonItem extends BaseHourItem {

    public final String position;
    public final String firstName;
    public final String lastName;
    public final String gender;

    /**
     * viewType defaults to 0, which HourItemLayout renders with the middle background, or with the
     * last-right one when isLast is true.
     */
    public HourPersonItem(String position, String firstName, String lastName, String gender, boolean isLast) {
        super(0, isLast);
        this.position = position;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
    }

    public HourPersonItem(String position, String firstName, String lastName, String gender, boolean isLast, int viewType) {
        super(viewType, isLast);
        this.position = position;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
    }

    @Override
    public final int getViewType() {
        return 4;
    }
}
