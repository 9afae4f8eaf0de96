/*
 * Receives the adapter position of a row that was tapped.
 */
package com.valsatix.view.touch;

public interface ItemClickListener {

    void onItemClick(int position);
}
