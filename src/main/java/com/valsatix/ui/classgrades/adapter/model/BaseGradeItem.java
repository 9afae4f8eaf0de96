/*
 * Common base for grade rows. It holds the id, an optional child id array, the mutable position
 * and selected state, and the six view type constants the adapter switches on.
 */
package com.valsatix.ui.classgrades.adapter.model;

public abstract class BaseGradeItem implements GradeItem {
    public static final int VIEW_TYPE_DETAILED = 0;
    public static final int VIEW_TYPE_FINAL = 1;

    public final long id;
    public final long[] childIds;

    public int position;
    public boolean selected;

    @Override
    public final int getPosition() {
        return position;
    }

    public BaseGradeItem(final long id) {
        // Leaves childIds null for rows without children.
        this(id, null);
    }

    public BaseGradeItem(final long id, final long[] childIds) {
        this.id = id;
        this.childIds = childIds;

        // New rows start at position 0 until a caller assigns one.
        this.position = 0;
    }

    public static final int VIEW_TYPE_DESCRIPTIVE_FINAL = 2;
    public static final int VIEW_TYPE_LINK = 3;
    public static final int VIEW_TYPE_SUMMARY = 4;
    public static final int VIEW_TYPE_DESCRIPTIVE_SUMMARY = 5;
}
