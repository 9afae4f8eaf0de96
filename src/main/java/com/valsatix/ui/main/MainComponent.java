/*
 * Declares the injection component for the main screen. It has a Builder that takes an
 * ActivityModule and a CalendarModule, an inject method for MainActivity, and builder accessors
 * for the menu, the feed list layouts and the calendar tab layouts. The child builders can be
 * requested only from a built MainComponent, so build() must run before any of them is available.
 */
package com.valsatix.ui.main;

import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.calendar.CalendarModule;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabLayoutComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearComponent;
import com.valsatix.ui.main.list.layout.FeedAbsenceLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedArticleLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedButtonNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedEvaluationsLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedGradeLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedHomeworkLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedMessagesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedOfficeHoursLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedPraisesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedSelectiveCoursesLayoutInjector;
import com.valsatix.ui.main.list.layout.TimeSummaryLayoutInjector;
import com.valsatix.ui.main.menu.MenuComponent;

public interface MainComponent extends di.base.component.BaseComponent
{
    /**
     * Fills MainActivity's injected fields; MainActivity_MembersInjector shows which value goes
     * into which field.
     */
    void inject(MainActivity target);
    /**
     * The two module methods share one name and differ only by parameter type. Each returns the
     * builder, so the calls can be chained before build().
     */
    interface Builder
    {
        Builder module(ActivityModule module);
        Builder module(CalendarModule module);
        MainComponent build();
    }

    /**
     * This accessor and each one below hand out a builder for a child component or layout injector
     * reached through this component.
     */
    MenuComponent.Builder menuComponentBuilder();

    // Layouts
    FeedOfficeHoursLayoutInjector.Builder officeHoursLayoutBuilder();
    TimeSummaryLayoutInjector.Builder timeSummaryLayoutInjectorBuilder();
    FeedHomeworkLayoutInjector.Builder homeworkLayoutBuilder();
    FeedGradeLayoutInjector.Builder gradeLayoutBuilder();
    FeedNotificationLayoutInjector.Builder notificationLayoutBuilder();
    FeedSelectiveCoursesLayoutInjector.Builder selectiveCoursesLayoutBuilder();
    FeedAbsenceLayoutInjector.Builder absenceLayoutBuilder();
    FeedEvaluationsLayoutInjector.Builder evaluationsLayoutBuilder();
    FeedMessagesLayoutInjector.Builder messagesLayoutBuilder();
    FeedButtonNotificationLayoutInjector.Builder buttonNotificationLayoutBuilder();
    FeedArticleLayoutInjector.Builder articleLayoutBuilder();
    FeedPraisesLayoutInjector.Builder praisesLayoutBuilder();

    // Calendar
    WeekTabLayoutComponent.Builder weekTabLayoutBuilder();
    CalendarYearComponent.Builder calendarYearBuilder();
    CalendarMonthTabComponent.Builder calendarMonthTabBuilder();
}
