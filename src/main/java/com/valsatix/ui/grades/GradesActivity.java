/*
 * Shows the grade list screen and forwards user actions to a GradesPresenter, which drives the
 * screen back through the GradesView methods implemented here. onCreate binds the views, wires the
 * RecyclerView, and asks the presenter to load. Swipe-to-refresh and item taps also go to the
 * presenter. The adapter is the shared state: showGrades fills it, and updateEmptyState reads its
 * item count to choose between the list and the empty screen.
 */
package com.valsatix.ui.grades;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.classgrades.ClassGradesActivity;
import com.valsatix.ui.grades.adapter.GradesAdapter;
import com.valsatix.ui.grades.adapter.GradesDividerDecoration;
import com.valsatix.ui.grades.adapter.item.GradeItem;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.TableHeaderLayout;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

import java.util.List;

/**
 * Grades activity.
 */
public class GradesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GradesView, LoadingLayout.OnAlmostHiddenListener, ItemClickListener {

    private GradesAdapter adapter;

    /**
     * Set by component.inject in createPresenter; onCreate, onDestroy and every callback
     * dereference it, so it must be injected before they run.
     */
    GradesPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_grades)
    RecyclerView rvGrades;

    @BindView(R.id.layout_table_header)
    TableHeaderLayout tableHeaderLayout;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.empty_layout)
    EmptyScreenLayout emptyScreenLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_grades;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through GradesActivity_ViewBinding; every view used below
        // depends on this step coming first.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        swipeRefreshLayout.setOnRefreshListener(this);

        rvGrades.addItemDecoration(new GradesDividerDecoration(this));
        adapter = new GradesAdapter(this);
        rvGrades.setAdapter(adapter);
        rvGrades.setLayoutManager(new LinearLayoutManager(this));
        rvGrades.addOnItemTouchListener(new TapTouchListener(this, this));

        // start loading grades
        presenter.load();

        // From here on, once the loading overlay is almost hidden, onAlmostHidden animates the
        // table header in.
        loadingLayout.setOnAlmostHiddenListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes any running grade request so its result no longer reaches this destroyed
        // screen.
        presenter.dispose();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    @Override
    public final void hideLoading() {
        loadingLayout.hide();
    }

    @Override
    public final void showGrades(List<GradeItem> grades) {
        adapter.setItems(grades);
    }

    @Override
    public final void setHeaderEnabled(boolean enabled) {
        // Driven by the presenter's hasNumericGrades flag, so the second header column appears
        // only when at least one subject has gradeType "grade".
        tableHeaderLayout.setSecondHeaderVisible(enabled);
    }

    @Override
    public final void showInfoMessage(String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public final void hideInfoMessage() {
        infoMessageLayout.dismiss();
    }

    @Override
    public final void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void disableRefresh() {
        // Disabled while a load runs so a swipe cannot start another request; the presenter
        // re-enables it on both success and error.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public final void enableRefresh() {
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public final void openClassGrades(long gradeId, String gradeName) {
        Intent classGradesIntent = ClassGradesActivity.createIntent(this, gradeId, gradeName);
        startActivity(classGradesIntent);
        transitionForward();
    }

    @Override
    public final void updateEmptyState(boolean isLoadingFinished) {
        int itemCount = adapter.getItemCount();
        // The list stays visible while loading is unfinished or items exist, and the empty screen
        // appears only after a successful load with zero items. For example, an error with no
        // items keeps an empty list under the info message, while an empty successful response
        // swaps in the empty screen.
        if (itemCount > 0 || !isLoadingFinished) {
            // show list
            rvGrades.setVisibility(View.VISIBLE);
            tableHeaderLayout.setVisibility(View.VISIBLE);
            emptyScreenLayout.setVisibility(View.GONE);

        } else {
            // no items, show empty screen
            rvGrades.setVisibility(View.GONE);
            tableHeaderLayout.setVisibility(View.GONE);

            emptyScreenLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onItemClick(int position) {
        presenter.onItemClick(position);
    }

    @Override
    public final void onRefresh() {
        // refresh grades
        presenter.refresh();
    }

    @Override
    public final void onAlmostHidden() {
        // animate in table header
        tableHeaderLayout.animateIn();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, GradesActivity.class);
    }

    /**
     * Uses GradesModuleHolder.presenterModule when it is non-null, otherwise a new
     * GradesPresenterModule with this activity as the view; the built component injects the
     * presenter field and is returned.
     */
    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // build the component and inject this activity
        GradesActivityComponent component = ((App) getApplicationContext())
                .component
                .getGradesComponent()
                .presenterModule(GradesModuleHolder.presenterModule != null
                        ? GradesModuleHolder.presenterModule
                        : new GradesPresenterModule(this))
                .build();
        component.inject(this);
        return component;
    }
}
