/*
 * Supplies a pager with three pages, inflated from the week, month and year layouts by position.
 * The adapter keeps each page it creates in a public list until the pager destroys that page.
 * instantiateItem and createView both go through createPage, which casts the view returned by the
 * base adapter's createView to T and records it.
 */
package com.valsatix.ui.calendar.tabs.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabView;
import com.valsatix.view.viewpager.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CalendarTabPagerAdapter<T extends ViewGroup & CalendarTabView> extends BasePagerAdapter {
    /**
     * Holds the pages that are currently alive: a page is added on each creation and removed in
     * destroyItem. The order follows creation, not position.
     */
    public final List<T> pages = new ArrayList<>();

    public CalendarTabPagerAdapter(Context context) {
        super(context);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    private T createPage(ViewGroup container, int position) {
        // T erases to ViewGroup, so this cast checks only that; the CalendarTabView side is not
        // verified here.
        T page = (T) super.createView(container, position);
        pages.add(page);
        return page;
    }

    @Override
    public final View createView(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // remove(Object) matches by equals, so the exact page object handed back by the pager is
        // dropped; an object not in the list is ignored.
        pages.remove(object);
    }

    @Override
    public final int getCount() {
        // Must match the cases in inflateView, which are positions 0 to 2.
        return 3;
    }

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container, int position) {
        // Position 0 is the week layout, 1 the month layout and 2 the year layout. attachToRoot is
        // false, so attaching the view to the container is left to the caller.
        switch (position) {
            case 0:
                return (ViewGroup) inflater.inflate(R.layout.partial_layout_calendar_tab_week, container, false);
            case 1:
                return (ViewGroup) inflater.inflate(R.layout.partial_layout_calendar_tab_month, container, false);
            case 2:
                return (ViewGroup) inflater.inflate(R.layout.partial_layout_calendar_tab_year, container, false);
            default:
                // Any position outside 0 to 2 throws.
                throw new IllegalStateException(CalendarTabPagerAdapter.class.getCanonicalName() + " Unknown position");
        }
    }
}
