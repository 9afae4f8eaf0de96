/*
 * Receives a row holder on which some action was triggered.
 */
package com.valsatix.view.drag;

import android.support.v7.widget.RecyclerView;

public interface HolderActionListener {

    void onHolderAction(RecyclerView.ViewHolder holder);
}
