/*
 * Presenter contract joining the calendar view callbacks with the shared feed actions.
 */
package com.valsatix.ui.calendar;

import com.valsatix.ui.main.FeedActions;

public interface CalendarPresenter extends CalendarPresenterCallbacks, FeedActions
{
}
