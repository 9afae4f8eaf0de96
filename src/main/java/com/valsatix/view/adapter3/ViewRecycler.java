/*
 * Keeps one child view of a container per data item and reuses detached views instead of inflating
 * new ones. setItems stores the list and has recycleFrom grow the attached views to the item
 * count, then strip any beyond it onto a stack. It then calls bindView for each position.
 * Subclasses supply createView and bindView.
 */
package com.valsatix.view.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public abstract class ViewRecycler<D, V extends View> {

    private final LayoutInflater inflater;
    private final ViewGroup container;
    private final List<V> attachedViews;
    /**
     * Stack of views taken out of the container, pushed and popped at the head, so the most
     * recently detached view is reused first.
     */
    private final Deque<V> recycledViews;

    protected List<D> items;

    public ViewRecycler(ViewGroup container) {
        this.container = container;
        inflater = LayoutInflater.from(container.getContext());
        attachedViews = new ArrayList<>();
        recycledViews = new ArrayDeque<>();
    }

    public final void setItems(List<D> data) {
        items = data;
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(data)) {
            // With no items, every attached view is detached and stacked.
            recycleFrom(0);
        } else {
            recycleFrom(data.size());
            for (int i=0; i<data.size(); i++) {
                final D item = data.get(i);
                final V view = attachedViews.get(i);
                bindView(view, item, i);
            }
        }
    }

    private void recycleFrom(int index) {
        // Growing first means the trim loop below only runs when there were more views than
        // needed.
        ensureViews(index);

        // recycle items that are not needed anymore
        for (int i=attachedViews.size()-1; i>=index; i--) {
            // Walks from the end so removals don't shift indices still to visit. With 5 attached
            // and index 3, the views at 4 and then 3 are stacked, and the one from 3 comes back
            // first.
            V remove = attachedViews.remove(i);
            container.removeView(remove);
            recycledViews.push(remove);
        }
    }

    private void ensureViews(int expectedCount) {
        if (attachedViews.size() < expectedCount) {
            for (int i=attachedViews.size(); i<expectedCount; i++) {
                View view;
                if (!recycledViews.isEmpty()) {
                    view = recycledViews.pop();
                } else {
                    view = createView(inflater, container);
                }
                attachedViews.add((V)view);
                container.addView(view);
            }
        }
    }

    protected abstract V createView(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bindView(V view, D item, int position);

}
