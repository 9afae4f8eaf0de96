/*
 * Shows the screen where a praise, remark or comment is picked for a group of students in one
 * lecture, and serves as the PraisesEditView for its presenter. onCreate builds the component,
 * which injects the presenter, then binds the views, sets up three tabs over a pager, and passes
 * the resolved bundle to presenter.initialize. From then on the presenter drives the screen
 * through the view callbacks, while refresh, state saving and destruction are forwarded back to
 * it. The students and lecture id arrive as the extras that createIntent writes.
 */
package com.valsatix.ui.praisesedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.praisesedit.tabs.PraisesTabsAdapter;
import com.valsatix.ui.praisesedit.tabs.list.model.ListItem;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;
import com.valsatix.view.AppToolbar;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.tab.SwitchableTabLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

import org.parceler.Parcels;

import java.util.List;

public class PraisesEditActivity extends BaseActivity
        implements TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener, PraisesEditView {

    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.toolbar)
    AppToolbar toolbar;

    @BindView(R.id.tab_layout)
    SwitchableTabLayout tabLayout;

    @BindView(R.id.vp_praises)
    SwipeSwitchableViewPager viewPager;

    PraisesEditPresenter presenter;

    private AlertDialog progressDialog;
    private PraisesTabsAdapter adapter;

    /**
     * All three keys carry the class's canonical name as a prefix; the presenter reads
     * KEY_STUDENTS and KEY_LECTURE_ID in initialize and writes all three in saveState.
     */
    static final String KEY_STUDENTS = PraisesEditActivity.class.getCanonicalName() + ".students";
    static final String KEY_DATA = PraisesEditActivity.class.getCanonicalName() + ".data";
    static final String KEY_LECTURE_ID = PraisesEditActivity.class.getCanonicalName() + ".lectureId";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_praises_edit;
    }

    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // A module held in PraisesEditStaticModules takes the place of the default one when it is
        // set; otherwise the modules are built around this activity, which serves as the
        // PraisesEditView.
        PraisesEditComponent component = ((App) getApplicationContext()).component
                .getPraisesEditComponent()
                .praisesModule(
                        PraisesEditStaticModules.moduleOverride != null
                                ? PraisesEditStaticModules.moduleOverride
                                : new PraisesEditModule(this))
                .baseModule(
                        PraisesEditStaticModules.baseModuleOverride != null
                                ? PraisesEditStaticModules.baseModuleOverride
                                : new ActivityModule(this))
                .build();
        // Fills the presenter field, along with the base activity's injected field, before the
        // component is returned.
        component.inject(this);
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Tab positions 0, 1 and 2 must line up with the page keys that buildTabs in the presenter
        // uses for praises, improvements and comments.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.school_hour_x360_praise));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.school_hour_x360_remark));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.school_hour_x360_comment));
        tabLayout.addOnTabSelectedListener(this);

        adapter = new PraisesTabsAdapter(this);
        viewPager.setAdapter(adapter);
        // With swiping off, the pager moves through onTabSelected rather than by a swipe.
        viewPager.setSwipingEnabled(false);

        swipeRefreshLayout.setOnRefreshListener(this);

        // Not cancelable, so the dialog stays until hideProgress or onDestroy dismisses it.
        progressDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_progress_calendar).setCancelable(false).create();

        Bundle savedState = resolveBundle(savedInstanceState);
        if (savedState != null) {
            // This key is written by presenter.saveState with the pager's current page; a bundle
            // without it selects tab 0.
            int tabPosition = savedState.getInt("TAB_POSITION_BUNDLE_KEY", 0);
            TabLayout.Tab tab = tabLayout.getTabAt(tabPosition);
            // getTabAt returns null for an index outside the three tabs, so such a value is
            // ignored.
            if (tab != null) {
                tab.select();
            }
        }

        // initialize throws IllegalStateException if this bundle is null; otherwise it either
        // shows saved tabs or starts a fetch.
        presenter.initialize(resolveBundle(savedState));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState, viewPager.getCurrentItem());
    }

    public static Intent createIntent(Context context, List<UiPraisesStudent> uiPraisesStudent, long lectureId) {
        Intent intent = new Intent(context, PraisesEditActivity.class);
        intent.putExtra(KEY_STUDENTS, Parcels.wrap(uiPraisesStudent));
        intent.putExtra(KEY_LECTURE_ID, lectureId);
        return intent;
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh starts a new fetch of the tab data; it is available only until tabs are
        // shown, because both paths that show them call disableRefresh.
        presenter.load();
    }

    @Override
    public final void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public final void hideLoading() {
        loadingLayout.hide();
        // Ends both indicators, since a load can start from the initial loading layout or from a
        // pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void showTabs(SparseArray<List<ListItem>> pageItems) {
        PraisesTabsAdapter tabsAdapter = adapter;
        tabsAdapter.pageItems = pageItems;
        // notify the pager and its observers that the pages changed
        tabsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showInfoMessage(String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public final void disableRefresh() {
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public final void finishView() {
        finish();
        transitionBack();
    }

    @Override
    public final void showProgress() {
        progressDialog.show();
    }

    @Override
    public final void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index, matching the order in which the
        // tabs were added.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
