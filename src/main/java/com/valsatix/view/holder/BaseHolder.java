/*
 * Row holder base whose subclasses fill their views from a single data item in bind.
 */
package com.valsatix.view.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T data);
}
