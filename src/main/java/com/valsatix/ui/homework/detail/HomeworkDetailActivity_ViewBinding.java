/*
 * Binds HomeworkDetailActivity's view fields. The superclass binding handles BaseActivity's fields
 * first; then each of the ten fields here is looked up by id in source and cast to its declared
 * type.
 */
package com.valsatix.ui.homework.detail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectButton;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

public class HomeworkDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeworkDetailActivity target;

    public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails when an id is missing from the layout or the view has
        // another type, and it names the field from the quoted text. A layout change that drops
        // any of these ids therefore makes binding throw during onCreate.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.homeworkContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'homeworkContent'", RelativeLayout.class);
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.subjectView = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'subjectView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionView'", TextView.class);
        target.summaryView = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'summaryView'", TextView.class);
        target.reporterView = Utils.findRequiredViewAsType(source, R.id.tv_reporter, "field 'reporterView'", TextView.class);
        // This view must be a HomeworkSubjectButton, since showHomework calls its setState.
        target.stateView = Utils.findRequiredViewAsType(source, R.id.homework_assignment_bt, "field 'stateView'", HomeworkSubjectButton.class);
    }

}
