/*
 * Pages the three school hour tabs (overview, praises and remarks, and info), inflating each
 * layout by position and handing it the lecture id. The adapter registers itself as the page
 * change listener kept by BasePagerAdapter. When the shown page changes, the old view is told it
 * was deselected and the new one that it was selected. Every inflated layout root must implement
 * BaseView, because inflateView, isCurrentPageReady and onPageChanged all cast to it.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.BaseView;
import com.valsatix.view.viewpager.BasePagerAdapter;
import com.valsatix.view.viewpager.PageChangeListener;

public class SchoolHourPagerAdapter<T extends ViewGroup & BaseView> extends BasePagerAdapter implements
        PageChangeListener {

    /**
     * Read only when a page is inflated, so changing it affects only pages inflated afterwards.
     */
    public long lectureId;

    public SchoolHourPagerAdapter(Context context, long lectureId) {
        super(context);
        this.lectureId = lectureId;
        // Stores this adapter in the changeListener field that BasePagerAdapter holds.
        changeListener = this;
    }

    @Override
    public final int getCount() {
        // Fixed at three, matching positions 0 to 2 in inflateView; any other position throws
        // IllegalStateException.
        return 3;
    }

    @Override
    public final View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, int pos) {
        ViewGroup view;
        switch (pos) {
            case 0:
                view = (ViewGroup) layoutInflater.inflate(R.layout.layout_tab_school_hour_details_overview, viewGroup, false);
                break;
            case 1:
                view = (ViewGroup) layoutInflater.inflate(R.layout.layout_tab_school_hour_praises_remarks, viewGroup, false);
                break;
            case 2:
                view = (ViewGroup) layoutInflater.inflate(R.layout.layout_tab_school_hour_info, viewGroup, false);
                break;
            default:
                throw new IllegalStateException(SchoolHourPagerAdapter.class.getCanonicalName() + " Unknown position");
        }
        ((BaseView) view).setLectureId(lectureId);
        return view;
    }

    /**
     * Delegates to the primary page's onBackPressed. primaryView is cast and then used, so a
     * primary page must exist before this is called.
     */
    public final boolean isCurrentPageReady() {
        BaseView view = (BaseView) primaryView;
        return view.onBackPressed();
    }

    @Override
    public final void onPageChanged(View old, View current) {
        BaseView oldSchoolHourTabLayout = (BaseView) old;
        BaseView currentSchoolHourTabLayout = (BaseView) current;
        // Either view may be null, so each callback runs only for a view that is present.
        if (oldSchoolHourTabLayout != null)
            oldSchoolHourTabLayout.onPageDeselected();

        if (currentSchoolHourTabLayout != null)
            currentSchoolHourTabLayout.onPageSelected();
    }
}
