/*
 * Loading adapter over items that carry an id, adding the last loaded item as its selection source
 * and stable ids taken from each item.
 */
package com.valsatix.view.adapter;

import android.content.Context;

import com.valsatix.manager.selection.Identifiable;
import com.valsatix.manager.selection.SelectableSource;
import com.valsatix.view.holder.BaseHolder;
import com.github.simonpercic.collectionhelper.CollectionHelper;

public abstract class ItemListAdapter<M extends Identifiable, VH extends BaseHolder<M>> extends LoadingAdapter<M, VH>
        implements SelectableSource<M> {

    public ItemListAdapter(Context context) {
        super(context);
    }

    @Override
    public final M getItem() {
        // Returns the most recently appended item, or null when nothing is loaded.
        M i = null;
        if (!CollectionHelper.isEmpty(items)) {
            int last = items.size() - 1;
            i = items.get(last);
        }
        return i;
    }

    @Override
    public final long getItemId(int position) {
        M m = getItem(position);
        // Positions past the items, such as the loading row, have no model and get -1.
        long id = -1;
        if (m != null) {
            id = m.getId();
        }
        return id;
    }
}
