/*
 * Header row of the absences section that turns clicks on its arrow and settings views into
 * DetailsOverviewPresenter calls. It reads the TextItem that AbsencesSectionHeaderHolder stores in
 * item, so a bind must happen before any click; detailsOverview is filled by
 * AbsencesSectionHeaderLayout_MembersInjector.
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
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.TextItem;
import com.valsatix.view.ExpandableArrowView;

public class AbsencesSectionHeaderLayout extends RelativeLayout {

    DetailsOverviewPresenter detailsOverview;

    @BindView(R.id.expandable_arrow) ExpandableArrowView arrowView;
    @BindView(R.id.tv_title) public TextView title;
    @BindView(R.id.settings) public View settings;

    public TextItem item;

    public AbsencesSectionHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * The arrow animates from the old checked value before that value is flipped. For example,
     * with checked false it calls animateExpanded(false), then sets checked to true and reports
     * setSectionExpanded(id, true).
     */
    @OnClick public void onExpandClick() {
        arrowView.animateExpanded(item.checked);
        item.checked = !item.checked;

        detailsOverview.setSectionExpanded(item.id, item.checked);
    }

    @OnClick public void onSettingsClick() {
        if (item.important) {
            detailsOverview.openGroupSettings();
        } else {
            detailsOverview.showChangesDisabled();
        }
    }
}
