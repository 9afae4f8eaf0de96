/*
 * A dropdown row whose getType() value picks its view in the adapter.
 */
package com.valsatix.view.multispinner.item;

public interface Item {
    int getType();
}
