package com.valsatix.ui.classgrades.adapter.model;

/**
 * Uses VIEW_TYPE_DESCRIPTIVE_FINAL, so ClassFinalDescriptiveGradeHolder binds it.
 */
public final class FinalGradeItem extends ValueGradeItem {
    @Override
    public final int getViewType() {
        return VIEW_TYPE_DESCRIPTIVE_FINAL;
    }

    protected FinalGradeItem() { // the superclass constructor dereferences the null entry
        super(null);
    }
}
