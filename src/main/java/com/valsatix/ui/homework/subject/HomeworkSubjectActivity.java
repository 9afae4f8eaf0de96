/*
 * Shows the homework assignments of one class as a refreshable list. onCreate binds the views,
 * reads the class id and title from the launch bundle, and wires the adapter, the refresh listener
 * and the tap listener. It then asks the presenter to load, and the presenter answers through the
 * HomeworkSubjectView methods here. The class id is kept so pull-to-refresh can reload the same
 * class, a tap opens the detail screen for that item, and onDestroy disposes the presenter's
 * pending request.
 */
package com.valsatix.ui.homework.subject;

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
import com.valsatix.ui.homework.detail.HomeworkDetailActivity;
import com.valsatix.ui.homework.subject.list.HomeworkSubjectAdapter;
import com.valsatix.ui.homework.subject.list.model.HomeworkSubjectItem;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.decoration.SpacingDecoration;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

import java.util.List;

public class HomeworkSubjectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HomeworkSubjectView, ItemClickListener {

    private HomeworkSubjectAdapter adapter;

    /**
     * Package-private so the generated members injector can assign it; it is filled when
     * createPresenter runs component.inject(this).
     */
    HomeworkSubjectPresenter presenter;

    @BindView(R.id.rv_homework_assignment)
    RecyclerView recycleView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.empty_layout)
    EmptyScreenLayout emptyScreenLayout;

    /**
     * Kept from the launch bundle so onRefresh can reload the same class without needing the title
     * again.
     */
    private long classId;
    private String headerTitle;

    /**
     * Both keys are written by createIntent and read back in onCreate, so they must stay identical
     * in both places.
     */
    private static final String EXTRA_CLASS_KEY = "com.valsatix.ui.homework.detail.classId";
    private static final String EXTRA_HEADER_TITLE_KEY = "com.valsatix.ui.homework.detail.headerTitle";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = ButterKnife.findById(this, R.id.toolbar);
        setSupportActionBar(toolbar);
        ButterKnife.bind(this);
        Bundle bundle = resolveBundle(savedInstanceState);

        // A missing bundle ends startup with IllegalStateException, since without it the screen
        // has no class to load.
        if(bundle != null) {
            swipeRefreshLayout.setOnRefreshListener(this);

            recycleView.addItemDecoration(new SpacingDecoration(this, 2.0F));

            adapter = new HomeworkSubjectAdapter(this);
            recycleView.setAdapter(adapter);
            recycleView.addOnItemTouchListener(new TapTouchListener(this, this));

            // Bundle.getLong gives 0 and getString gives null when a key is absent; a null title
            // makes the presenter leave the toolbar title as it is.
            classId = bundle.getLong(EXTRA_CLASS_KEY);
            headerTitle = bundle.getString(EXTRA_HEADER_TITLE_KEY);
            presenter.loadHomeworksWithTitle(classId, headerTitle);
        }else{
            throw new IllegalStateException("No init bundle!");
        }
    }

    @Override
    public void onRefresh() {
        // Reloads by id only, so the toolbar title set at startup stays unchanged.
        presenter.loadHomeworks(classId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }


    @Override
    public void onDestroy() {
        // Cancelling the request before super.onDestroy keeps a late result from calling back into
        // a destroyed activity.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_subject;
    }


    @Override
    public void showItems(List<HomeworkSubjectItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showError(String error) {
        infoMessageLayout.showText(error, true);
    }

    @Override
    public void hideMessage() {
        infoMessageLayout.dismiss();
    }

    @Override
    public void hideLoading() {
        // Both indicators are cleared because a load may have been started at launch or by a
        // swipe.
        loadingLayout.hide();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showEmptyState(boolean resetView) {
        // The empty screen appears only when the list holds no items and the caller asks for a
        // reset. A successful load of 0 items shows it, while a failed load passes false and keeps
        // the list visible with whatever it held before.
        if (adapter.getItemCount() <= 0 && resetView) {
            recycleView.setVisibility(View.GONE);
            emptyScreenLayout.setVisibility(View.VISIBLE);
        }else{
            recycleView.setVisibility(View.VISIBLE);
            emptyScreenLayout.setVisibility(View.GONE);
        }
    }

    public static Intent createIntent(Context context, long classId, String title) {
        Intent intent = new Intent(context, HomeworkSubjectActivity.class);
        intent.putExtra(EXTRA_CLASS_KEY, classId);
        intent.putExtra(EXTRA_HEADER_TITLE_KEY, title);
        return intent;
    }

    @Override
    public HomeworkSubjectComponent createPresenter() {
        // Uses the module in HomeworkSubjectModuleHolder when one is set, otherwise a new module
        // with this activity as the view; inject(this) then fills presenter.
        HomeworkSubjectComponent component = ((App) getApplicationContext()).component
                .getHomeworkSubjectComponent()
                .module(HomeworkSubjectModuleHolder.module != null ? HomeworkSubjectModuleHolder.module : new HomeworkSubjectModule(this))
                .build();
        component.inject(this);
        return component;
    }

    @Override
    public void onItemClick(int position) {
        // The cast assumes every adapter item is a HomeworkSubjectItem; its id and subject become
        // the detail screen's arguments.
        HomeworkSubjectItem item = (HomeworkSubjectItem) adapter.getItem(position);
        Intent i = HomeworkDetailActivity.createIntent(this, item.id, item.subject);
        startActivity(i);
        transitionForward();
    }
}
