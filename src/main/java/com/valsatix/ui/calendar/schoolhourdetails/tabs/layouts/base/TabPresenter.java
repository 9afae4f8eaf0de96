/*
 * Contract each tab presenter fulfils: a back press, a cancel, and the two answers a save prompt
 * can get, save or discard.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base;

/**
 * Back, save and discard handling that every tab presenter of the school hour screen shares.
 */
public interface TabPresenter {

    /**
     * Returns true when the press was handled.
     */
    boolean onBackPressed();

    void cancel();

    void onSaveConfirmed();

    void onDiscardConfirmed();
}
