package com.valsatix.ui.timetable;

import android.os.Bundle;
import android.support.design.widget.n;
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

/**
 * Timetable screen with day and week tabs over a pager, plus swipe-to-refresh.
 */
public class TimeTableActivity extends BaseActivity
		implements n.c_2, android.support.v4.widget.n.b_2,
		TimeTableScreen, PageChangeListener
{
	@BindView
	Toolbar toolbar;

	@BindView
	SwitchableTabLayout tabLayout;

	@BindView
	SwipeSwitchableViewPager viewPager;

	@BindView
	android.support.v4.widget.n swipeRefreshLayout;

	@BindView
	InfoMessageLayout infoMessageLayout;

	@BindView
	LoadingLayout loadingLayout;

	TimeTablePresenter presenter;

	/**
	 * Every adapter page must be a BaseTimeTableLayout, or this cast fails.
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
		ButterKnife.a(this);

		setSupportActionBar(toolbar);

		// Tabs are added in pager order, day then week, so tab position and page index agree.
		tabLayout.a(tabLayout.a().b(R.string.time_table_tab_day));
		tabLayout.a(tabLayout.a().b(R.string.time_table_tab_week));
		tabLayout.a(this);

		swipeRefreshLayout.setOnRefreshListener(this);

		BasePagerAdapter adapter = new DayPagerAdapter(this);
		adapter.changeListener = this;

		// Swiping is off, so pages change only through tab selection.
		viewPager.setSwipingEnabled(false);
		viewPager.setAdapter(adapter);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		transitionBack();
	}

	@Override
	public final void a(n.f tab)
	{
		viewPager.setCurrentItem$2563266(tab.e);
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
	public final d.a.a.a_2 createPresenter()
	{
		// A module placed in TimeTableModuleHolder takes precedence over one built around this
		// activity.
		TimeTableComponent component = ((App) getApplicationContext()).component
				.timeTableComponentBuilder()
				.module(TimeTableModuleHolder.instance != null
						? TimeTableModuleHolder.instance
						: new TimeTableModule(this))
				.build();

		// Injection runs before returning, so the presenter field is set before the component is
		// used.
		component.inject(this);
		return component;
	}

	@Override
	public final void showNotification(String text)
	{
		InfoMessageLayout layout = infoMessageLayout;

		layout.hide();
		// The same color is passed for both color arguments of displayMessage.
		final int primaryColor = android.support.v4.content.a_2.c(this, R.color.feed_notification);

		layout.displayMessage(text, primaryColor, primaryColor, true, false);
	}

	@Override
	public final void hideNotification()
	{
		infoMessageLayout.dismiss();
	}

	// Swipe-to-refresh callback
	@Override
	public final void d_()
	{
		// The refresh gesture goes to the presenter's showLoading.
		presenter.showLoading();
	}
}
