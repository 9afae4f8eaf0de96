/*
 * Data for one person row, plus the mutable expanded and selected flags inherited from ListItem.
 * The adapter reads the number, names, gender and three counters. A counter is shown only when
 * above zero, and a gender of "m" picks the blue position color.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model;

public final class PersonItem extends BaseListItem {

    public final long id;
    public final int number;
    public final String firstName;
    public final String lastName;
    private final String patronymic;
    public final String gender;
    public final long groupId;
    public final int praisesCount;
    public final int improvementsCount;
    public final int commentCount;

    public PersonItem(final long id,
                      final int number,
                      final String firstName,
                      final String lastName,
                      final String patronymic,
                      final String gender,
                      final int position,
                      final boolean last,
                      final long groupId,
                      final boolean expanded,
                      final boolean selected,
                      final int praisesCount,
                      final int improvementsCount,
                      final int commentCount) {
        super(position, last);

        this.id = id;
        this.number = number;
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronymic = patronymic;
        this.gender = gender;
        this.groupId = groupId;
        this.praisesCount = praisesCount;
        this.improvementsCount = improvementsCount;
        this.commentCount = commentCount;
        // expanded and selected are assigned here, after super, because they belong to ListItem
        // and BaseListItem's constructor does not take them.
        this.expanded = expanded;
        this.selected = selected;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_PERSON;
    }
}
