package com.valsatix.view.drag;

import android.support.v7.widget.RecyclerView;

/**
 * Forwards drag moves to an ItemMoveListener and the start and end of a drag to DraggableHolder
 * views.
 */
public final class DragCallback extends android.support.v7.widget.helper.ItemTouchHelper.Callback {

    private final ItemMoveListener listener;

    public DragCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows are only dragged up and down; swiping is off.
        return makeMovementFlags(android.support.v7.widget.helper.ItemTouchHelper.UP | android.support.v7.widget.helper.ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        boolean moved = false;
        // Only two DraggableHolder views with equal view types are moved. The listener's boolean
        // result is ignored, so such a move always counts as done.
        if (source instanceof DraggableHolder && target instanceof DraggableHolder && source.getItemViewType() == target.getItemViewType()) {
            listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            moved = true;
        }
        if (moved) {
            ((DraggableHolder) source).setDragPosition(source.getAdapterPosition());
            ((DraggableHolder) target).setDragPosition(target.getAdapterPosition());
        }
        return moved;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Never called: isItemViewSwipeEnabled is false and no swipe flags are set.
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // any action state other than 0 starts a drag
        boolean dragStarted = actionState != 0;
        // onDragStart runs before the superclass handles the new state.
        if (dragStarted && viewHolder instanceof DraggableHolder) {
            ((DraggableHolder) viewHolder).onDragStart();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // onDragEnd runs only after the superclass call has finished.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DraggableHolder) {
            ((DraggableHolder) viewHolder).onDragEnd();
        }
    }
}
