/*
 * Shows one school hour, chosen by the id extra, and acts as the view a presenter drives. onCreate
 * reads the injected settings to build three tabs, creates the post error dialog and the pager
 * adapter, restores the saved tab and then asks the presenter to load the hour. Presenter
 * callbacks toggle loading, messages, dialogs and the finalize button. Actions for the current
 * page go to the adapter's primaryView cast to BaseView. Because swiping is off, tab selection is
 * the only thing that moves the pager.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog.SelectGroupsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.model.SelectedGroup;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.SchoolHourPagerAdapter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.BaseView;
import com.valsatix.ui.praisesedit.PraisesEditActivity;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;
import com.valsatix.view.AppToolbar;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.adapter.callback.ValueCallback2;
import com.valsatix.view.bottomsheet.BottomSheetItemsDialog;
import com.valsatix.view.tab.SwitchableTabLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * Screen for one school hour: three tabs over a pager that cannot be swiped, a finalize button
 * with its more icon, and dialogs driven by presenter.
 */
public class SchoolHourDetailsActivity extends BaseActivity implements SchoolHourDetailsView, ValueCallback2, TabLayout.OnTabSelectedListener {
    /**
     * Both keys are built from the canonical class name. createIntent writes them and onCreate
     * reads them.
     */
    public static final String EXTRA_ID = SchoolHourDetailsActivity.class.getCanonicalName() + ".id";
    public static final String EXTRA_TITLE = SchoolHourDetailsActivity.class.getCanonicalName() + ".title";

    /**
     * Holds the pager position across recreation, written in onSaveInstanceState and read in
     * onCreate.
     */
    private static final String TAB_POSITION_BUNDLE_KEY = "TAB_POSITION_BUNDLE_KEY";

    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    @BindView(R.id.toolbar)
    AppToolbar toolbar;

    @BindView(R.id.tab_layout)
    SwitchableTabLayout tabLayout;

    @BindView(R.id.vp_school_hour)
    SwipeSwitchableViewPager viewPager;

    @BindView(R.id.bt_finalize_hour)
    FinalizeHourButton button;

    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;

    /**
     * onCreate calls loadSchoolHour on it, and onDestroy calls destroy.
     */
    GroupSelectionPresenter presenter;

    /**
     * isTablet decides whether tabs carry text labels and is passed to the bottom sheet.
     */
    DeviceInfo settings;

    private SchoolHourPagerAdapter adapter;

    /**
     * progressDialog is replaced on each showProgressDialog call. postErrorDialog is built once in
     * onCreate and only shown or hidden afterwards.
     */
    private AlertDialog progressDialog, postErrorDialog;
    private AlertDialog changeStateDialog;

    private SelectGroupsDialog selectGroupsDialog;
    private SelectedGroupsDialog selectedGroupsDialog;

    private BottomSheetItemsDialog<HourStateItem> bottomSheetDialog;

    /**
     * Updated on each tab selection. The pager position, not this field, is what gets saved.
     */
    int selectedTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first, because the toolbar and tab setup below use the bound views.
        ButterKnife.bind(this);

        // Set up the toolbar.
        setSupportActionBar(toolbar);


        // Add Tabs.
        final boolean isTablet = settings.isTablet();


        // Three tabs in a fixed order: overview, praises and remarks, info. Phones show icons only
        // and tablets add a text label. A tab's position becomes the pager index, so this order
        // must match the adapter's pages.
        TabLayout.Tab tab = tabLayout.newTab();
        // Tablet...
        if (isTablet) tab.setText(R.string.school_hour_overview);
        tab.setIcon(R.drawable.selector_tab_overview);
        tabLayout.addTab(tab);


        tab = tabLayout.newTab();

        // Tablet...
        if (isTablet) tab.setText(R.string.school_hour_praises_remarks);
        tab.setIcon(R.drawable.selector_tab_praises_remarks);
        tabLayout.addTab(tab);


        tab = tabLayout.newTab();

        // Tablet...
        if (isTablet) tab.setText(R.string.school_hour_info);
        tab.setIcon(R.drawable.selector_tab_info);
        tabLayout.addTab(tab);
        // The listener is registered after the tabs are added, so adding them fires no selection
        // callback before the pager has its adapter.
        tabLayout.addOnTabSelectedListener(this);

        // The retry and cancel buttons forward to retryPost or cancelPost on the current primary
        // page.
        postErrorDialog = new AlertDialog.Builder(this).setMessage(R.string.school_hour_post_error_alert)
                .setPositiveButton(R.string.school_hour_post_error_try_again, (d, w) -> onPostErrorTryAgain(d, w))
                .setNegativeButton(R.string.school_hour_post_error_cancel, (d, w) -> onPostErrorCancel(d, w)).create();

        // The extras must be present, so start the activity with createIntent or with an intent
        // that carries both keys.
        Bundle arguments = getIntent().getExtras();

        // getLong yields 0 when the id extra is missing.
        long id = arguments.getLong(EXTRA_ID);
        final String title = arguments.getString(EXTRA_TITLE);

        // The adapter starts with the hour id; setLectureId can later overwrite adapter.lectureId.
        this.adapter = new SchoolHourPagerAdapter<>(this, id);

        viewPager.setAdapter(adapter);
        viewPager.setSwipingEnabled(false);

        // On recreation, selecting the saved tab fires onTabSelected, which moves the pager. For
        // example, a saved 2 selects the info tab and shows page 2. getTabAt returns null for a
        // position outside 0 to 2, and then the first tab stays.
        if (savedInstanceState != null) {

            final int position = savedInstanceState.getInt(TAB_POSITION_BUNDLE_KEY, 0);

            TabLayout.Tab recreateTab = tabLayout.getTabAt(position);

            if (recreateTab != null) {
                recreateTab.select();
            }
        }

        // Loading starts last, so any callback that reaches the adapter finds it already set.
        presenter.loadSchoolHour(id, title);
    }


    /**
     * The adapter's primary page must implement BaseView, or this cast and the matching casts
     * below throw ClassCastException.
     */
    private void onPostErrorTryAgain(DialogInterface d, int w) {
        ((BaseView) adapter.primaryView).retryPost();
    }

    private void onPostErrorCancel(DialogInterface d, int w) {
        ((BaseView) adapter.primaryView).cancelPost();
    }

    @Override
    public final void setLectureId(long id) {
        // Writes the id straight into the adapter's field.
        adapter.lectureId = id;
    }


    @Override
    public final void refreshPraises() {
        ((BaseView) adapter.primaryView).refreshPraises();
    }

    @Override
    public final void showGroupsDialog(List<SelectedGroup> groups, boolean chosen) {
        // If chosen is true, a bottom sheet of the selected groups is shown, replacing one still
        // on screen; cancelling it refreshes the current page's details. If false, the group
        // picker is shown; cancelling it calls presenter.finish.
        if (chosen) {

            if (selectedGroupsDialog != null && selectedGroupsDialog.isShowing()) {
                selectedGroupsDialog.dismiss();
            }

            // component must be a SchoolHourDetailsComponent, like the one createPresenter builds,
            // or the cast throws.
            selectedGroupsDialog = new SelectedGroupsDialog(this, groups, (SchoolHourDetailsComponent) component);
            selectedGroupsDialog.setOnCancelListener(d -> onSelectedGroupsCancelled(d));
            selectedGroupsDialog.show();
        } else {
            selectGroupsDialog = new SelectGroupsDialog(this, groups, (SchoolHourDetailsComponent) component);
            selectGroupsDialog.setOnCancelListener(d -> onSelectGroupsCancelled(d));
            selectGroupsDialog.show();
        }
    }

    private void onSelectedGroupsCancelled(DialogInterface dialog) {
        ((BaseView) adapter.primaryView).refreshDetails();
    }

    private void onSelectGroupsCancelled(DialogInterface dialog) {
        presenter.finish();
    }

    @Override
    public final void refreshDetails() {
        ((BaseView) adapter.primaryView).refreshDetails();
    }

    @Override
    public final void showInfoMessage(String message) {
        int color = ContextCompat.getColor(this, R.color.feed_notification);
        infoMessageLayout.displayMessage(message, color, color, true, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();

        // Open dialogs are dismissed here so none outlives the activity window. The progress
        // dialog is dismissed only when it is showing.
        if (bottomSheetDialog != null) bottomSheetDialog.dismiss();
        if (changeStateDialog != null) changeStateDialog.dismiss();
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public final void showReopenDialog() {
        // A new dialog is built on each call. Only OK reaches the presenter; Cancel just closes
        // the dialog.
        changeStateDialog = new AlertDialog.Builder(this).setMessage(R.string.school_hour_change_state_alert)
                .setPositiveButton(R.string.general_ok, (d, w) -> onChangeStateConfirmed(d, w))
                .setNegativeButton(R.string.general_cancel, null).create();
        changeStateDialog.show();
    }

    private void onChangeStateConfirmed(DialogInterface dialog, int which) {
        presenter.onChangeStateConfirmed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The pager position equals the selected tab index, because tab selection sets the pager.
        outState.putInt(TAB_POSITION_BUNDLE_KEY, viewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // Back is passed on only when isCurrentPageReady returns false. Otherwise the press is
        // ignored.
        if (!adapter.isCurrentPageReady()) super.onBackPressed();
    }

    @Override
    public void onUpPress() {
        // The up press follows the same rule as onBackPressed.
        if (!adapter.isCurrentPageReady()) super.onUpPress();
    }

    @Override
    public final void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public final void showError(String errorText) {
        infoMessageLayout.showText(errorText, true);
    }

    @Override
    public final void showLoading() {
        loadingLayout.show();
    }

    @Override
    public final void hideLoading() {
        loadingLayout.hide();
    }

    @Override
    public final void closeScreen() {
        // The activity finishes first, then the base class transition runs.
        finish();
        transitionBack();
    }

    @Override
    public final void setFinalizeEnabled(boolean enabled) {
        button.setEnabled(enabled);
    }

    @Override
    public final void setFinalizeState(int state) {
        button.setState(state);
    }

    @Override
    public final void setFinalizeText(int res) {
        button.setText(res);
    }

    @Override
    public final void showProgressDialog() {
        // Not cancelable, so only hideProgressDialog or onDestroy closes it.
        progressDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_progress_calendar).setCancelable(false).create();
        progressDialog.show();
    }

    @Override
    public final void hideProgressDialog() {
        // Must follow showProgressDialog. If called first, progressDialog is null and this throws.
        progressDialog.dismiss();
    }

    @Override
    public final void showHourStateSheet() {
        // This activity is both the context and the ValueCallback2 that receives the chosen item
        // in accept.
        bottomSheetDialog = new BottomSheetItemsDialog<>(this, this, settings.isTablet());

        // These values are what accept switches on: 1 means no lecture and 0 means the lecture is
        // cancelled.
        bottomSheetDialog.setItems(Arrays.asList(
                new HourStateItem(R.string.school_hour_no_lecture, 1),
                new HourStateItem(R.string.school_hour_lecture_cancelled, 0)));

        bottomSheetDialog.show();
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the pager index.
        viewPager.setCurrentItem(tab.getPosition());
        selectedTab = tab.getPosition();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The view binding class wires this to the finalize button.
     */
    @OnClick
    public void onFinalizeHourButtonClick() {
        presenter.onFinalizeHourClick();
    }

    /**
     * The view binding class wires this to the more icon inside the finalize button.
     */
    @OnClick
    public void onFinalizeHourMoreClick() {
        presenter.onFinalizeMoreClick();
    }

    @Override
    public final void showPostErrorDialog() {
        postErrorDialog.show();
    }

    @Override
    public final void hidePostErrorDialog() {
        postErrorDialog.dismiss();
    }

    @Override
    public final void accept(Object object) {
        // object must be an HourStateItem. A value other than 0 or 1 only dismisses the sheet.
        switch (((HourStateItem) object).value) {
            case 0:
                presenter.onLectureCancelledSelected();
                break;
            case 1:
                presenter.onNoLectureSelected();
                break;
        }

        bottomSheetDialog.dismiss();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_school_hour_details;
    }

    /**
     * Uses FactoryHolder.factory when it is set, else a new module bound to this activity.
     * Injection fills presenter and settings, which onCreate reads.
     */
    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // The static holder value stays in effect for every later instance of this activity until
        // it is set back to null.
        SchoolHourDetailsComponent component = ((App) getApplicationContext()).component
                .getSchoolHourDetailsComponent().module(FactoryHolder.factory != null ? FactoryHolder.factory : new SchoolHourDetailsModule(this)).build();
        component.inject(this);
        return component;
    }

    /**
     * The third argument is stored as the title extra, which onCreate passes to loadSchoolHour.
     */
    public static Intent createIntent(Context context, long id, String remarks) {
        return new Intent(context, SchoolHourDetailsActivity.class).putExtra(EXTRA_ID, id).putExtra(EXTRA_TITLE, remarks);
    }

    @Override
    public final void openPraisesEditor(long id, List<UiPraisesStudent> list) {
        startActivity(PraisesEditActivity.createIntent(this, list, id));
        transitionForward();
    }
}
