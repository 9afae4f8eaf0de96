/*
 * Row with a start and end time as longs plus title, description and location.
 */
package com.valsatix.ui.main.list.item;

public final class EventItem extends FlaggedItem
{
    public long startTime;
    public long endTime;
    public String title;
    public String description;
    public String location;
}
