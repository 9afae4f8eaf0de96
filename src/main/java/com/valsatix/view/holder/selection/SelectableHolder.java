/*
 * Row holder for SelectableListAdapter. It is bound with its item, its selected state, whether the
 * bind came from a selection toggle, and a SelectionTarget callback, which the adapter sets to the
 * holder itself.
 */
package com.valsatix.view.holder.selection;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;

/**
 * Holder that asks its controller to toggle selection at its getAdapterPosition() position when clicked.
 */
public abstract class SelectableHolder<T> extends RecyclerView.ViewHolder implements SelectionTarget {

    private final SelectionController listener;

    public SelectableHolder(View itemView, SelectionController listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public final void onSelectionClick() {
        // Clicks are dropped while getAdapterPosition is NO_POSITION, as after the row was
        // removed, since there is then no position to toggle.
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.toggleSelection(getAdapterPosition());
        }
    }

    public abstract void bind(
            T data,
            boolean selected,
            boolean isFromSelectionPayload,
            SelectionTarget callback
    );
}
