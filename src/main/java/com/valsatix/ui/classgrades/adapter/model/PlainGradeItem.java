package com.valsatix.ui.classgrades.adapter.model;

/**
 * Uses VIEW_TYPE_FINAL, so ClassFinalGradeHolder binds it.
 */
public final class PlainGradeItem extends ValueGradeItem {
    @Override
    public final int getViewType() {
        return VIEW_TYPE_FINAL;
    }

    protected PlainGradeItem() { // the superclass constructor dereferences the null entry
        super(null);
    }
}
