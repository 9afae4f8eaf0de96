/*
 * Row contract the adapter needs: a date, selectability, a position and a view type.
 */
package com.valsatix.ui.classgrades.adapter.model;

import com.valsatix.view.adapter.selection.Selectable;

public interface GradeItem extends Dated, Selectable {
    int getPosition();
    int getViewType();
}
