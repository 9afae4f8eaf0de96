/*
 * Pairs a subject name with a count and an active flag. Ordering is by name with case ignored,
 * while equality and hashing use the count and the exact name and ignore the active flag.
 */
package com.valsatix.ui.absences.list.model.entry;

public final class SubjectKey implements Comparable {
    public final int    count;
    public final String name;
    public final boolean active;

    @Override public final int compareTo(Object obj) {
        // The cast is unchecked, so comparing with anything other than a SubjectKey throws
        // ClassCastException.
        SubjectKey that = (SubjectKey) obj;
        return this.name.compareToIgnoreCase(that.name);
    }

    public SubjectKey(String name, int count, boolean active) {
        this.name   = name;
        this.count  = count;
        this.active = active;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubjectKey that = (SubjectKey) o;

        return count == that.count && name.equals(that.name);
    }

    @Override public final int hashCode() {
        // The hash is 31 * name hash + count, built from the same two fields that equals compares.
        int result = name.hashCode();
        result = 31 * result + count;
        return result;
    }
}
