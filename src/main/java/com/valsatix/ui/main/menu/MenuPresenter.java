/*
 * Presenter contract that MenuLayout calls on attach, on item click and on detach.
 */
package com.valsatix.ui.main.menu;

public interface MenuPresenter {
    void start();

    void selectItem(int i);

    void stop();
}
