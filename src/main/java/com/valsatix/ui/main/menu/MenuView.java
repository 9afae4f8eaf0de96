/*
 * Receives the full list of menu items to display.
 */
package com.valsatix.ui.main.menu;

import com.valsatix.ui.main.menu.model.MenuItem2;

import java.util.List;

public interface MenuView {
    void showItems(List<MenuItem2> items);
}
