/*
 * Actions the office hours screen asks of its presenter: the first load, a refresh, and error
 * handling.
 */
package com.valsatix.ui.officehours;

public interface OfficeHoursPresenter {

    void loadOfficeHours();

    void refresh();

    void onError(Throwable throwable);
}
