/*
 * Drag hooks for a row holder: start, end, and its new position.
 */
package com.valsatix.view.drag;

public interface DraggableHolder {

    void setDragPosition(int position);

    void onDragStart();

    void onDragEnd();
}
