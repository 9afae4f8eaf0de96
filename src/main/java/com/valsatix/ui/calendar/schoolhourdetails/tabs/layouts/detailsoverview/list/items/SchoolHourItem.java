/*
 * Holds one lesson row of the overview. Teacher, subject and lesson id are fixed at creation,
 * while hour number, topic, note, time, absence and selected ids can change afterwards. Rows are
 * created through Builder and copied with clone. For diffing they are compared in two steps:
 * isSameItem matches rows by lessonId alone, and equals then decides whether that row's shown
 * content changed. Its type, 7, makes the adapter draw it with the absent-person layout and a
 * StudentHolder.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

import com.valsatix.util.StringUtils;

import java.util.Set;

public final class SchoolHourItem extends ListItem {

    public final String subject;
    public final String firstName;
    public final String lastName;
    public final long lessonId;
    /**
     * groupId, slotIndex and position are stored but take no part in equals, hashCode or
     * isSameItem.
     */
    public final long groupId;
    public final boolean substitute;
    public final int slotIndex;
    /**
     * Stays null unless the builder sets it. clone passes the same Set object on, so a clone and
     * its source share one selection.
     */
    public Set<Long> selectedIds;

    public int hourNumber;
    public String topic;
    public String note;
    public org.threeten.bp.LocalTime time;
    public boolean absent;

    private SchoolHourItem(Builder builder) {
        this.hourNumber = builder.hourNumber;
        this.subject = builder.subject;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.slotIndex = builder.slotIndex;
        this.position = builder.position;
        this.time = builder.fallbackTime;
        this.lessonId = builder.lessonId;
        this.groupId = builder.groupId;
        this.note = builder.note;
        this.topic = builder.topic;
        this.absent = builder.absent;
        this.selectedIds = builder.selectedIds;
        this.time = builder.time;
        this.substitute = builder.substitute;
    }

    /**
     * Used by clone; it takes every field, including position, so a copy keeps its place.
     */
    private SchoolHourItem(int hourNumber, String subject, String firstName, String lastName, int slotIndex, int position, org.threeten.bp.LocalTime fallbackTime, long lessonId, long groupId, String note, String topic, boolean absent, Set<Long> selectedIds, boolean substitute) {
        this.hourNumber = hourNumber;
        this.subject = subject;
        this.firstName = firstName;
        this.lastName = lastName;
        this.slotIndex = slotIndex;
        this.position = position;
        this.time = fallbackTime;
        this.lessonId = lessonId;
        this.groupId = groupId;
        this.note = note;
        this.topic = topic;
        this.absent = absent;
        this.selectedIds = selectedIds;
        this.substitute = substitute;
    }

    /**
     * Joins first and last name with one space, so firstName F and lastName L give "F L"; a null
     * part prints as the text null.
     */
    public final String getTeacherName() {
        return String.format("%s %s", firstName, lastName);
    }

    /**
     * Drops only topic and time; hourNumber, note and the selection stay as they are.
     */
    public final void clearDetails() {
        topic = null;
        time = null;
    }

    /**
     * Empties the selection in place rather than replacing the set, so any clone sharing the set
     * loses its selection too; a null set stays null.
     */
    public final void clearSelectionAndNote() {
        if (selectedIds != null) {
            selectedIds.clear();
        }

        note = null;
    }

    /**
     * True when the selection holds at least one id; the same emptiness check drives the selection
     * part of equals.
     */
    public final boolean hasSelectedIds() {
        return !com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(selectedIds);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ListItem) {
            ListItem item = (ListItem) o;

            boolean sameType = hasSameType(item);
            if (sameType) {
                // Worked cases for the selection test: this {1, 2} against other {2} passes, this
                // {2} against other {1, 2} fails, two empty selections pass, and exactly one empty
                // selection fails.
                SchoolHourItem other = (SchoolHourItem) item;

                // selected ids match when both are empty or the other's are all contained in these
                return this.lessonId == other.lessonId && this.hourNumber == other.hourNumber
                        && StringUtils.equal(this.firstName, other.firstName)
                        && StringUtils.equal(this.lastName, other.lastName)
                        && StringUtils.equal(this.subject, other.subject)
                        && StringUtils.equal(this.topic, other.topic)
                        && (this.time == null ? other.time == null : this.time.equals(other.time))
                        && StringUtils.equal(this.note, other.note) && this.absent == other.absent
                        && ((com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(this.selectedIds) && com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(other.selectedIds))
                        || !(com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(this.selectedIds) || com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(other.selectedIds) || !this.selectedIds.containsAll(other.selectedIds)))
                        && this.substitute == other.substitute;
            }
        }

        return false;
    }

    /**
     * Mixes only fields that equals also compares, so equal items hash alike; selectedIds is left
     * out because equals does not require the two sets to be equal.
     */
    @Override
    public final int hashCode() {
        int result = hourNumber;
        result = 31 * result + subject.hashCode();
        result = 31 * result + firstName.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + (substitute ? 1 : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        result = 31 * result + (topic != null ? topic.hashCode() : 0);

        // Folds the 64-bit lessonId into 32 bits by XOR-ing its high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (lessonId ^ (lessonId >>> 32));
        result = 31 * result + (absent ? 1 : 0);

        return result;
    }

    /**
     * Shallow copy: the strings and LocalTime are immutable, but selectedIds is the same Set
     * object.
     */
    @Override
    public final Object clone() {
        return new SchoolHourItem(hourNumber, subject, firstName, lastName, slotIndex, position, time, lessonId, groupId, note, topic, absent, selectedIds, substitute);
    }

    /**
     * Row identity for diffing is the lesson id alone, so a changed topic or note on the same
     * lesson appears as an update of that row, not as a removal and an insertion.
     */
    @Override
    public final boolean isSameItem(ListItem item) {
        boolean sameType = hasSameType(item);
        if (sameType) {
            SchoolHourItem other = (SchoolHourItem) item;

            return lessonId == other.lessonId;
        }

        return false;
    }

    @Override
    public final int getType() {
        return 7;
    }

    /**
     * Takes the identity fields through its constructor; callers set the public optional fields
     * (selectedIds, time, hourNumber, note, topic, position) before build(), and any they leave
     * unset stay null or 0.
     */
    public static final class Builder {

        public Set<Long> selectedIds;
        public org.threeten.bp.LocalTime time;
        public int hourNumber = 0;
        org.threeten.bp.LocalTime fallbackTime = null;
        public String note = null;
        public String topic = null;
        public int position = 0;
        final int slotIndex;
        final String firstName;
        final String lastName;
        final String subject;
        final long lessonId;
        final long groupId;
        final boolean absent;
        final boolean substitute;

        /**
         * Parameter order is slotIndex, lastName, then firstName, the reverse of the name order
         * elsewhere in this class, so callers pass the surname first.
         */
        public Builder(int slotIndex, String lastName, String firstName, String subject, long lessonId, long groupId, boolean absent, boolean substitute) {
            this.slotIndex = slotIndex;
            this.firstName = firstName;
            this.lastName = lastName;
            this.subject = subject;

            this.lessonId = lessonId;
            this.groupId = groupId;
            this.absent = absent;
            this.substitute = substitute;
        }

        public final SchoolHourItem build() {
            return new SchoolHourItem(this);
        }
    }
}
