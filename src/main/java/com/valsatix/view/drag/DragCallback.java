package com.valsatix.view.drag;

import android.support.v7.widget.RecyclerView;

/**
 * Forwards drag moves to an ItemMoveListener and the start and end of a drag to DraggableHolder
 * views.
 */
public final class DragCallback extends android.support.v7.widget.a.a_2.a_3 {

    private final ItemMoveListener listener;

    public DragCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public boolean a(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        boolean moved = false;
        // Only two DraggableHolder views with equal f values are moved. The listener's boolean
        // result is ignored, so such a move always counts as done.
        if (source instanceof DraggableHolder && target instanceof DraggableHolder && source.f == target.f) {
            listener.onItemMove(source.e(), target.e());
            moved = true;
        }
        if (moved) {
            ((DraggableHolder) source).setDragPosition(source.e());
            ((DraggableHolder) target).setDragPosition(target.e());
        }
        return moved;
    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int actionState) {
        // any action state other than 0 starts a drag
        boolean dragStarted = actionState != 0;
        // onDragStart runs before the superclass handles the new state.
        if (dragStarted && viewHolder instanceof DraggableHolder) {
            ((DraggableHolder) viewHolder).onDragStart();
        }
        super.a(viewHolder, actionState);
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // onDragEnd runs only after the superclass call has finished.
        super.a(recyclerView, viewHolder);
        if (viewHolder instanceof DraggableHolder) {
            ((DraggableHolder) viewHolder).onDragEnd();
        }
    }
}
