/*
 * Hosts the timetable screen: a toolbar, day and week tabs, a view pager, swipe-to-refresh, an
 * info message bar and a loading overlay. The tabs drive the pager, and each page is attached when
 * it becomes current. The activity carries out the presenter's TimeTableScreen calls and forwards
 * refresh gestures to it. createPresenter injects the presenter, using the module in
 * TimeTableModuleHolder when one is set and otherwise a new module built around this activity.
 */
package com.valsatix.ui.timetable;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.timetable.adapter.DayPagerAdapter;
import com.valsatix.ui.timetable.layout.BaseTimeTableLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.tab.SwitchableTabLayout;
import com.valsatix.view.viewpager.BasePagerAdapter;
import com.valsatix.view.viewpager.PageChangeListener;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

public class TimeTableActivity extends BaseActivity
		implements TabLayout.OnTabSelectedListener, android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener,
		TimeTableScreen, PageChangeListener
{
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.tab_layout)
	SwitchableTabLayout tabLayout;

	@BindView(R.id.vp_timetable)
	SwipeSwitchableViewPager viewPager;

	@BindView(R.id.swipe_refresh_layout)
	android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.layout_info_message)
	InfoMessageLayout infoMessageLayout;

	@BindView(R.id.layout_loading)
	LoadingLayout loadingLayout;

	TimeTablePresenter presenter;

	/**
	 * The new page is cast to BaseTimeTableLayout and attached once it becomes current; a page of
	 * any other type would throw ClassCastException.
	 */
	@Override
	public final void onPageChanged(View oldPage, View newPage)
	{
		((BaseTimeTableLayout) newPage).attach();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Views must be bound before the toolbar, tabs and pager below are used.
		ButterKnife.bind(this);

		setSupportActionBar(toolbar);

		// Tab positions 0 (day) and 1 (week) also serve as pager indexes in onTabSelected.
		tabLayout.addTab(tabLayout.newTab().setText(R.string.time_table_tab_day));
		tabLayout.addTab(tabLayout.newTab().setText(R.string.time_table_tab_week));
		tabLayout.addOnTabSelectedListener(this);

		swipeRefreshLayout.setOnRefreshListener(this);

		BasePagerAdapter adapter = new DayPagerAdapter(this);
		// Sends page changes back to onPageChanged.
		adapter.changeListener = this;

		// Pages change only through the tabs, never by swiping.
		viewPager.setSwipingEnabled(false);
		viewPager.setAdapter(adapter);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// The back transition runs after the base class has handled back.
		transitionBack();
	}

	@Override
	public final void onTabSelected(TabLayout.Tab tab)
	{
		// The tab position maps directly to the pager page.
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab)
	{
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab)
	{
	}

	@Override
	public final void showMessage(String message)
	{
		infoMessageLayout.showText(message, true);
	}

	@Override
	public final void showLoading()
	{
		loadingLayout.show();
	}

	@Override
	public final void hideLoading()
	{
		loadingLayout.hide();
	}

	@Override
	public final void stopRefreshing()
	{
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public final void disableRefresh()
	{
		swipeRefreshLayout.setEnabled(false);
	}

	@Override
	public final void enableRefresh()
	{
		swipeRefreshLayout.setEnabled(true);
	}

	@Override
	public final void enableTabs()
	{
		tabLayout.setTabsEnabled(true);
	}

	@Override
	public final void disableTabs()
	{
		tabLayout.setTabsEnabled(false);
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_time_table;
	}

	@Override
	public final di.base.component.BaseComponent createPresenter()
	{
		// When TimeTableModuleHolder holds a module, it replaces the one built around this
		// activity, so the screen and presenter come from that module.
		TimeTableComponent component = ((App) getApplicationContext()).component
				.getTimetableComponent()
				.module(TimeTableModuleHolder.instance != null
						? TimeTableModuleHolder.instance
						: new TimeTableModule(this))
				.build();

		// Injection sets presenter; the field is null until this call.
		component.inject(this);
		return component;
	}

	@Override
	public final void showNotification(String text)
	{
		InfoMessageLayout layout = infoMessageLayout;

		// Hides any current message first, then shows the text with the feed notification color
		// for both color arguments.
		layout.hide();
		final int primaryColor = android.support.v4.content.ContextCompat.getColor(this, R.color.feed_notification);

		layout.displayMessage(text, primaryColor, primaryColor, true, false);
	}

	@Override
	public final void hideNotification()
	{
		infoMessageLayout.dismiss();
	}

	// Swipe-to-refresh callback
	@Override
	public final void onRefresh()
	{
		// The refresh gesture goes to the presenter's refresh.
		presenter.refresh();
	}
}
