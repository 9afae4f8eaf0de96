/*
 * Receives the clicked row's holder, as ClickableHolder passes itself.
 */
package com.valsatix.view.holder;

import android.support.v7.widget.RecyclerView;

public interface HolderClickListener {

    void onHolderClick(RecyclerView.ViewHolder holder);
}
