/*
 * Shows the classes that have homework in a pull-to-refresh list, and opens the subject screen for
 * a tapped class. createPresenter builds a HomeworkClassesComponent and injects the presenter. It
 * uses the module stored in HomeworkClassesModuleHolder when one is set, and otherwise a new
 * module that holds this activity as the view. onCreate binds the views, wires the adapter,
 * divider and tap listener, and then asks the presenter to load. The presenter reports back
 * through the HomeworkClassesView methods, which fill the adapter, switch the header, empty screen
 * and message, and stop both loading indicators. onDestroy detaches the presenter so that no
 * result arrives after the screen is gone.
 */
package com.valsatix.ui.homework.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.homework.classes.list.HomeworkClassesAdapter;
import com.valsatix.ui.homework.classes.list.HomeworkClassesDividerDecoration;
import com.valsatix.ui.homework.classes.list.model.HomeworkClassItem;
import com.valsatix.ui.homework.subject.HomeworkSubjectActivity;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.TableHeaderLayout;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

import java.util.List;

public class HomeworkClassesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HomeworkClassesView, LoadingLayout.OnAlmostHiddenListener, ItemClickListener {
    @BindView(R.id.empty_layout)
    EmptyScreenLayout emptyScreenLayout;
    @BindView(R.id.layout_table_header) TableHeaderLayout tableHeaderLayout;
    @BindView(R.id.rv_homework) RecyclerView rvHomework;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;
    @BindView(R.id.layout_loading) LoadingLayout loadingLayout;

    /**
     * Package-private so that HomeworkClassesActivity_MembersInjector can assign it directly.
     */
    HomeworkClassesPresenter presenter;

    private HomeworkClassesAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, HomeworkClassesActivity.class);
    }

    @Override
    public final int getLayoutId() {
        return (R.layout.activity_homework);
    }

    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // A module placed in the holder takes the place of the default one
        HomeworkClassesComponent hcc = ((App) getApplicationContext()).component.getHomeworkClassesComponent()
                .module(HomeworkClassesModuleHolder.module != null ? HomeworkClassesModuleHolder.module : new HomeworkClassesModule(this)).build();
        // This fills the presenter field, and the loadClasses call at the end of onCreate needs it
        // to be set.
        hcc.inject(this);
        return (hcc);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Toolbar toolbar = ButterKnife.findById(this, R.id.toolbar);
        setupToolbar(toolbar);

        // Binding has to come before the listener, adapter and header setup below, because each of
        // those steps reads a bound field.
        ButterKnife.bind(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        loadingLayout.setOnAlmostHiddenListener(this);

        rvHomework.addItemDecoration(new HomeworkClassesDividerDecoration(this));

        adapter = new HomeworkClassesAdapter(this);
        rvHomework.setAdapter(adapter);
        // Taps on rows reach onItemClick through this listener.
        rvHomework.addOnItemTouchListener(new TapTouchListener(this, this));

        tableHeaderLayout.setSecondHeaderVisible(false);

        // Starts the first request, and its results fill the adapter created above.
        presenter.loadClasses();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    @Override
    public final void showClasses(List<HomeworkClassItem> classes) {
        adapter.setItems(classes);
    }

    @Override
    public final void hideLoading() {
        loadingLayout.hide();
        // Both indicators are cleared because the request may have come from the first load, which
        // shows loadingLayout, or from a swipe, which shows the refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onRefresh() {
        presenter.refreshClasses();
    }

    @Override
    public final void showMessage(String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public final void hideInfoMessage() {
        infoMessageLayout.dismiss();
    }

    @Override
    public final void onAlmostHidden() {
        // The header slides in only once the loading overlay is nearly gone, so the two animations
        // do not overlap.
        tableHeaderLayout.animateIn();
    }

    @Override
    public final void setTableHeaderVisible(boolean visible) {
        tableHeaderLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showEmptyState(boolean responseReceived) {
        // With 0 items and responseReceived true, the empty screen replaces the list. With 0 items
        // after an error (false), the list and header stay visible. This branch also overrides any
        // earlier setTableHeaderVisible call from the presenter.
        if (adapter.getItemCount() > 0 || !responseReceived) {
            setTableHeaderVisible(true);

            rvHomework.setVisibility(View.VISIBLE);
            emptyScreenLayout.setVisibility(View.GONE);
        }
        else {
            setTableHeaderVisible(false);

            rvHomework.setVisibility(View.GONE);
            emptyScreenLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onItemClick(int pos) {
        // pos is an adapter position, and getItem returns an untyped item, so it is cast to the
        // class item the adapter was filled with.
        HomeworkClassItem item = (HomeworkClassItem) adapter.getItem(pos);
        startActivity(HomeworkSubjectActivity.createIntent(this, item.classId, item.className));
        transitionForward();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before super runs stops a pending request from calling back into views
        // that are being destroyed.
        presenter.detachView();
        super.onDestroy();
    }
}
