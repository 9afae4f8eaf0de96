/*
 * Keeps one DetailsOverviewModule in a static, package-visible field that any class in this
 * package can read or replace.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

public final class DetailsOverviewHolder {

    static DetailsOverviewModule state;

}
