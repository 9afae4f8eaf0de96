/*
 * Gives each row a view type that the adapter maps to a layout.
 */
package com.valsatix.ui.praisesedit.tabs.list.model;

public interface ListItem {
    int getType();
}
