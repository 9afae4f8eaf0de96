/*
 * Receives requests to flip the selected state of a list position.
 */
package com.valsatix.view.adapter.selection;

public interface SelectionController {

    void toggleSelection(int position);
}
