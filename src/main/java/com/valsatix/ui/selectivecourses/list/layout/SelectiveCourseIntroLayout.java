/*
 * Intro row view whose presenter is injected from the hosting activity's component and whose views
 * are bound once inflation finishes. The confirm button saves through the presenter. The more-info
 * link forwards to the selection target that the adapter sets in bind.
 */
package com.valsatix.ui.selectivecourses.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.selectivecourses.CoursesPresenter;
import com.valsatix.ui.selectivecourses.SelectiveCoursesActivity;
import com.valsatix.ui.selectivecourses.SelectiveCoursesComponent;
import com.valsatix.view.LoadingButton;
import com.valsatix.view.adapter.selection.SelectionTarget;

public class SelectiveCourseIntroLayout extends LinearLayout {

    public SelectionTarget moreInfoListener;

    CoursesPresenter presenter;

    @BindView(R.id.tv_intro_title)
    public TextView tvTitle;

    @BindView(R.id.tv_intro_description)
    public TextView tvDescription;

    @BindView(R.id.tv_intro_additional_description)
    public TextView tvAdditionalDescription;

    @BindView(R.id.tv_more_info)
    public TextView tvMoreInfo;

    @BindView(R.id.loading_button)
    public LoadingButton loadingButton;

    public SelectiveCourseIntroLayout(Context context, AttributeSet attrs) {
        // The context must be the SelectiveCoursesActivity, or the cast fails; injecting here sets
        // the presenter before any click can reach it.
        super(context, attrs);
        ((SelectiveCoursesComponent) ((SelectiveCoursesActivity) getContext()).component)
                .getListComponent()
                .createInjector()
                .injectMembers(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @OnClick
    public void onBtnConfirmClicked() {
        presenter.save();
    }

    @OnClick
    public void onMoreInfoClicked() {
        // The listener is set only when the adapter binds the row, so a click before that is
        // ignored.
        if (moreInfoListener != null) {
            moreInfoListener.onSelectionClick();
        }
    }
}
