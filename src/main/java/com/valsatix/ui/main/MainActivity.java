/*
 * Main calendar screen: three tabs, week, month and year, switch a pager of calendar pages, and
 * the presenter drives the screen through CalendarScreen calls. The activity also routes account
 * states to login or institution selection and sorts returning results by request code: 1 from
 * login, 2 from hour details, 3 from institution selection. Its dependency component prefers
 * modules held in MainRouters when they are set.
 */
package com.valsatix.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.calendar.CalendarModule;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.CalendarScreen;
import com.valsatix.ui.calendar.legend.dialog.LegendDialog;
import com.valsatix.ui.calendar.legend.list.model.LegendItem;
import com.valsatix.ui.calendar.list.model.UiCalendarDetailsHourItem;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.calendar.tabs.pager.CalendarTabPagerAdapter;
import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabLayout;
import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabView;
import com.valsatix.ui.select.institution.SelectInstitutionActivity;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

import di.base.component.BaseComponent;

import org.threeten.bp.LocalDate;

import java.util.List;

public class MainActivity extends AbsMainActivity implements TabLayout.OnTabSelectedListener, CalendarScreen {
  /**
   * Hides the toolbar and infoMessageLayout fields of AbsMainActivity; both bindings look up the
   * same ids, so each pair refers to the same view.
   */
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.iv_child_image) ImageView toolbarIcon;
  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.vp_calendar) SwipeSwitchableViewPager viewPager;
  @BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;
  CalendarPresenter presenter2;
  DeviceInfo legendProvider;
  private CalendarTabPagerAdapter pagerAdapter;
  private LegendDialog legendDialog;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_calendar;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate already starts the main presenter, before the tabs and pager below exist.
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    setSupportActionBar(this.toolbar);
    toolbarIcon.setImageResource(R.drawable.ic_toolbar_institution);

    tabLayout.addTab(tabLayout.newTab().setText(R.string.calendar_tab_week));
    tabLayout.addTab(tabLayout.newTab().setText(R.string.calendar_tab_month));
    tabLayout.addTab(tabLayout.newTab().setText(R.string.calendar_tab_year));
    tabLayout.addOnTabSelectedListener(this);

    pagerAdapter = new CalendarTabPagerAdapter<>(this);
    viewPager.setAdapter(pagerAdapter);
    // A limit of 2 keeps all three pages alive around whichever page is selected.
    viewPager.setOffscreenPageLimit(2);
    // With swiping off, pages change only through setCurrentItem, called here from onTabSelected.
    viewPager.setSwipingEnabled(false);
    presenter2.start();
    presenter2.onTitleRequested();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1: {
        // Leaving login cancelled closes the main screen; other results just continue.
        if (resultCode == RESULT_CANCELED) {
          finish();
        }
        break;
      }
      case 2: {
        // Any return from hour details, whatever the result, reloads the calendar.
        presenter2.reload();
        break;
      }
      default: {
        // Other codes, such as 3 from institution selection, go to AbsMainActivity, where the
        // presenter may handle the result code.
        super.onActivityResult(requestCode, resultCode, data);
        break;
      }
    }
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    viewPager.setCurrentItem(tab.getPosition());
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public final void showContent() {
    // primaryView is null until the pager has set a primary page, and then nothing reloads.
    ViewGroup viewGroup = (ViewGroup) pagerAdapter.primaryView;
    if (viewGroup != null) {
      ((CalendarTabView) viewGroup).reload();
    }
  }

  @Override
  public final void showDate(LocalDate date) {
    for (Object item : pagerAdapter.pages) {
      ViewGroup page = (ViewGroup) item;
      // Pages not of the base tab layout type are skipped.
      if (page instanceof BaseCalendarTabLayout) {
        ((BaseCalendarTabLayout) page).setSelectedDate(date);
      }
    }
  }

  @Override
  public final void showLoading() {
    // Selects the second tab, month; onTabSelected then moves the pager to page 1.
    TabLayout.Tab tab = tabLayout.getTabAt(1);
    tab.select();
  }

  @Override
  public final void showTitle(String title) {
    setTitle(title);
  }

  @Override
  public final void showLegend(List<LegendItem> legend) {
    // A new dialog per call; the field keeps only the latest for hideDialog.
    legendDialog = new LegendDialog(this, legend, legendProvider.isTablet());
    legendDialog.show();
  }

  @Override
  public final void openSettings() {
    final Intent intent = SelectInstitutionActivity.createIntent(this);
    // Request code 3 has no case in onActivityResult and falls through to the main presenter.
    startActivityForResult(intent, 3);
    overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
  }

  @Override
  public final void showHourItem(UiCalendarDetailsHourItem hourItem) {
    final Intent detailsHourIntent = SchoolHourDetailsActivity.createIntent(this, hourItem.getId(), hourItem.getTitle());
    // Request code 2 makes onActivityResult reload the calendar on return.
    startActivityForResult(detailsHourIntent, 2);
    transitionForward();
  }

  @Override
  public final void showError(String error) {
    infoMessageLayout.showText(error, true);
  }

  @Override
  public final BaseComponent createPresenter() {
    // Each module comes from MainRouters when that field is non-null, otherwise a new module built
    // on this activity.
    MainComponent component = ((App) getApplicationContext()).component.getMainComponent()
        .module(MainRouters.calendarRouter != null
            ? MainRouters.calendarRouter : new CalendarModule(this))
        .module(MainRouters.baseRouter != null
            ? MainRouters.baseRouter : new ActivityModule(this))
        .build();
    component.inject(this);
    return component;
  }

  @OnClick
  public void onBtnPickInstitution() {
    openSettings();
  }

  /**
   * 5: nobody is logged in; 7: no institution is picked yet.
   */
  @Override
  public final void setState(int accountState) {
    // Any other state leaves the screen unchanged.
    if (accountState == 5) {
      openLogin();
    } else if (accountState == 7) {
      openSettings();
    }
  }

  @Override
  public final void reloadData() {
    // Reloads only the page the pager currently shows.
    showContent();
  }

  @Override
  public final void hideLoading() {
    // Ends loading by dismissing the info message bar.
    infoMessageLayout.dismiss();
  }

  /**
   * The calendar's details: its colour legend.
   */
  @Override
  public final void showDetails() {
    presenter2.onLegendRequested();
  }

  @Override
  public final void hideDialog() {
    if (legendDialog != null) {
      legendDialog.dismiss();
    }
  }
}
