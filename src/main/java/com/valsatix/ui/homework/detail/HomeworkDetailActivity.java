/*
 * Shows one homework in detail. onCreate reads the homework id and course from the intent and
 * passes them to the presenter, which answers through the HomeworkDetailView methods. A swipe
 * gesture asks the presenter to refresh, and onDestroy detaches it. The presenter comes from a
 * Dagger component built in createPresenter, which uses the module in HomeworkDetailModuleHolder
 * when one is set and otherwise a new module wrapping this activity.
 */
package com.valsatix.ui.homework.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.homework.detail.model.HomeworkDetails;
import com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectButton;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.text.SpannableBuilder;

public class HomeworkDetailActivity extends BaseActivity implements HomeworkDetailView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The extra keys carry the class name as a prefix so they stay distinct from other extras in
     * the same intent.
     */
    private static final String EXTRA_HOMEWORK_ID = "com.valsatix.ui.homework.detail.HomeworkDetailActivity.homeworkId";
    private static final String EXTRA_COURSE = "com.valsatix.ui.homework.detail.HomeworkDetailActivity.course";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_content) RelativeLayout homeworkContent;
    @BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;
    @BindView(R.id.layout_loading) LoadingLayout loadingLayout;

    @BindView(R.id.tv_subject) TextView subjectView;
    @BindView(R.id.tv_description) TextView descriptionView;
    @BindView(R.id.tv_summary) TextView summaryView;
    @BindView(R.id.tv_reporter) TextView reporterView;
    @BindView(R.id.homework_assignment_bt) HomeworkSubjectButton stateView;

    /**
     * Set by component.inject in createPresenter, and null until that call runs.
     */
    HomeworkDetailPresenter presenter;

    /**
     * course may be null or empty; in that case the presenter leaves the title unchanged.
     */
    public static Intent createIntent(Context context, long id, String course) {
        Intent intent = new Intent(context, HomeworkDetailActivity.class);
        intent.putExtra(EXTRA_HOMEWORK_ID, id);
        intent.putExtra(EXTRA_COURSE, course);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_homework_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The toolbar field is filled by the bind call above, so this call must come after it.
        setSupportActionBar(toolbar);

        swipeRefreshLayout.setOnRefreshListener(this);

        Bundle extras = getIntent().getExtras();
        // Expects an intent built by createIntent. With no extras, getExtras returns null and this
        // line throws; a missing id reads as 0.
        long id = extras.getLong(EXTRA_HOMEWORK_ID);
        String course = extras.getString(EXTRA_COURSE);
        presenter.loadHomework(id, course);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a request that is still running, so its callbacks do not reach a destroyed
        // screen.
        presenter.detach();
    }

    @Override
    public final void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public final void showInfoMessage(String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public final void showHomework(HomeworkDetails homework) {
        // The content container is only made visible here, once data has arrived.
        homeworkContent.setVisibility(View.VISIBLE);
        subjectView.setText(homework.title);
        // Builds one line: a bold posted label, a space and the date. When a deadline exists, it
        // adds "; ", a bold deadline label, a space and the deadline.
        SpannableBuilder description = new SpannableBuilder();
        description.appendSpan(getString(R.string.homework_posted), new StyleSpan(Typeface.BOLD))
                .append(' ')
                .append(homework.date);
        if (homework.deadline != null) {
            description.append("; ");
            description.appendSpan(getString(R.string.homework_deadline), new StyleSpan(Typeface.BOLD))
                    .append(' ')
                    .append(homework.deadline);
        }
        descriptionView.setText(description);
        summaryView.setText(homework.content);
        reporterView.setText(new SpannableBuilder()
                .appendSpan(getString(R.string.homework_author), new StyleSpan(Typeface.BOLD))
                .append(' ')
                .append(homework.author));
        stateView.setState(homework.state);
    }

    @Override
    public final void hideLoading() {
        loadingLayout.hide();
        // Clears both indicators, because either the first load or a swipe refresh may be in
        // progress.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onRefresh() {
        presenter.refresh();
    }

    //<editor-fold desc="Dagger">
    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // A module in HomeworkDetailModuleHolder takes precedence over a new one wrapping this
        // activity. The built component then injects this activity and is returned to the caller.
        App app = (App) getApplicationContext();
        HomeworkDetailComponent component = app
                .component.getHomeworkDetailComponent()
                .module(HomeworkDetailModuleHolder.module != null ?
                        HomeworkDetailModuleHolder.module :
                        new HomeworkDetailModule(this))
                .build();
        component.inject(this);
        return component;
    }
    //</editor-fold>

}
