/*
 * Keeps one static module that createPresenter uses instead of building its own for the activity.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

public final class FactoryHolder {
    static SchoolHourDetailsModule factory;
}
