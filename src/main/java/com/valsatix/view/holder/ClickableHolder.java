/*
 * Row holder that becomes the click listener of its item view and hands itself to a
 * HolderClickListener on each click.
 */
package com.valsatix.view.holder;

import android.view.View;

public abstract class ClickableHolder<T> extends BaseHolder<T> implements View.OnClickListener {

    private final HolderClickListener listener;

    public ClickableHolder(View itemView, HolderClickListener listener) {
        this(itemView, itemView, listener);
    }

    private ClickableHolder(View container, View clickView, HolderClickListener listener) {
        super(container);
        clickView.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks do nothing.
        if (listener != null) {
            listener.onHolderClick(this);
        }
    }
}
