/*
 * Extends MainView with openSettings, which DefaultMainPresenter calls for account state 7 and
 * from pickTarget.
 */
package com.valsatix.ui.main;

public interface MainView2 extends MainView
{
    void openSettings();
}
