/*
 * Tracks which rows of a RecyclerView list are selected, as a set of positions, and binds every
 * row with its item and selected state. A holder's selection click reaches toggleSelection, which
 * flips the position for selectable items and requests a partial rebind tagged with a marker
 * payload. The payload-aware onBindViewHolder then tells the holder whether the bind came from
 * that toggle. Subclasses only supply the layout per view type and build the holder.
 */
package com.valsatix.view.adapter.selection;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.valsatix.view.adapter2.ListAdapter;
import com.valsatix.view.holder.selection.SelectableHolder;

public abstract class SelectableListAdapter<D extends Selectable, VH extends SelectableHolder<D>>
        extends ListAdapter
        implements SelectionController {

    /**
     * Marker handed to notifyItemChanged so a toggle rebind can be told apart from a full one.
     */
    private static final Integer SELECTION_PAYLOAD = 42;

    protected final LayoutInflater inflater;
    private final Set<Integer> selectedItems = new HashSet<>();

    public SelectableListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void setItems(List items) {
        // Cleared before super.setItems so the rebind it requests finds no positions left over
        // from the old list.
        selectedItems.clear();
        super.setItems(items);
    }

    @Override
    public final void toggleSelection(int position) {
        D item = (D) getItem(position);
        if (!item.isSelectable()) {
            return;
        }
        if (selectedItems.contains(position)) {
            selectedItems.remove((Integer) position);
        } else {
            selectedItems.add(position);
        }
        notifyItemChanged(position, SELECTION_PAYLOAD);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        VH selectableHolder = (VH) holder;
        boolean isFromPayload = com.github.simonpercic.collectionhelper.CollectionHelper.any(payloads, SELECTION_PAYLOAD::equals);
        selectableHolder.bind((D) getItem(position), selectedItems.contains(position), isFromPayload, selectableHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(getLayoutRes(viewType), parent, false);
        return createViewHolder(itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw new IllegalStateException("should not be called!");
    }

    public abstract int getLayoutRes(int viewType);

    public abstract VH createViewHolder(View itemView, int viewType);
}
