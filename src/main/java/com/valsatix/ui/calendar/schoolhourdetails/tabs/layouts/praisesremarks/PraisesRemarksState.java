/*
 * Keeps a single PraisesRemarksModule in one static, package-visible field.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

public final class PraisesRemarksState {

    static PraisesRemarksModule state;
}
