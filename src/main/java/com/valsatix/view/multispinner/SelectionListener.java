/*
 * Receives the spinner popup's row clicks, split into header and checkable rows.
 */
package com.valsatix.view.multispinner;

public interface SelectionListener {
    void onItemSelected(int position);

    void onHeaderClick();
}
