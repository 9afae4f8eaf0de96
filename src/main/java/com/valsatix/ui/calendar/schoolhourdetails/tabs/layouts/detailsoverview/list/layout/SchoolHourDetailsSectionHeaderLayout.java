/*
 * Theme section header whose list and settings icons call DetailsOverviewPresenter, switching on
 * showingList. When showingList is true, the list icon shows the themes history and the settings
 * icon opens theme settings; when it is false, both report that changes are disabled.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

public class SchoolHourDetailsSectionHeaderLayout extends RelativeLayout {

    DetailsOverviewPresenter detailsOverview;

    @BindView(R.id.list) public View ivList;
    @BindView(R.id.settings) public View ivSettings;
    @BindView(R.id.title) public TextView title;

    /**
     * Starts true and is overwritten by SectionHeaderHolder for title items only. For other
     * headers it keeps its previous value, which has no effect while their icons are hidden.
     */
    public boolean showingList = true;

    public SchoolHourDetailsSectionHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @OnClick
    public void onListIconClick() {
        if (showingList) {
            detailsOverview.showThemesHistory();
        } else {
            detailsOverview.showChangesDisabled();
        }
    }

    @OnClick
    void onSettingsClick() {
        if (showingList) {
            detailsOverview.openThemeSettings();
        } else {
            detailsOverview.showChangesDisabled();
        }
    }
}
