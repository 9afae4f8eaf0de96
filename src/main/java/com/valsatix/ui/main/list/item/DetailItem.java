/*
 * Feed row with title, description, notes, location, and a start and end time stored as longs.
 */
package com.valsatix.ui.main.list.item;

public final class DetailItem extends FlaggedItem
{
    public String title;
    public String description;
    public String notes;
    public String location;

    public long startTime;
    public long endTime;
}
