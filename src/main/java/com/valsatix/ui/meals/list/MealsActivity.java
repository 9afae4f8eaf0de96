/*
 * Shows a meals screen with a horizontal date strip, a meal list with an empty-state view, a
 * monthly status block, a loading view and pull-to-refresh. Dependencies come from createPresenter
 * and views from ButterKnife in onCreate. User input such as refresh, date selection and picker
 * results is forwarded to presenter, which answers through the MealsView methods such as showDays,
 * showMeals and hideProgress. A meal is edited in PickMenuActivity, started with request code 1,
 * and its result comes back wrapped under the MEAL key. The selected date survives recreation
 * through the POSITION key in the saved-state bundle.
 */
package com.valsatix.ui.meals.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.meals.list.layout.MealItemViewHolder;
import com.valsatix.ui.meals.list.layout.StatusLayout;
import com.valsatix.ui.meals.model.MealPricing;
import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.model.day.MenuDayItem;
import com.valsatix.ui.meals.pick.PickMenuActivity;
import com.valsatix.ui.timetable.datepicker.DatePickerAdapter;
import com.valsatix.ui.timetable.datepicker.SnappyRecyclerView;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import org.parceler.Parcels;

import java.util.List;

import javax.inject.Inject;

/**
 * Meals screen: a horizontal date strip picks a day and the list below shows that day's meals.
 * User actions go to presenter, and the presenter drives the screen through the MealsView
 * methods.
 */
public class MealsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, MealsView,
		SnappyRecyclerView.OnItemSelectedListener {
	/**
	 * Extra key for the Parceler-wrapped UiMeal; createIntent writes it and onActivityResult reads
	 * it back.
	 */
	private static final String MEAL = "com.valsatix.ui.meals.list.MealsActivity.meal";
	/**
	 * Saved-state key for the selected date; putPosition writes it and onCreate reads it with -1
	 * as the default.
	 */
	private static final String POSITION = "com.valsatix.ui.meals.list.MealsActivity.position";
	@Inject
	MealsPresenter presenter;
	@BindView(R.id.meals_container)
	LinearLayout mealsContainer;
	@BindView(R.id.date_picker)
	SnappyRecyclerView dateRecyclerView;
	@BindView(R.id.meals_current_month_status)
	StatusLayout currentMonthStatusLayout;
	@BindView(R.id.meals_refresh_layout)
	DefaultSwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.layout_info_message)
	InfoMessageLayout infoMessageLayout;
	@BindView(R.id.layout_loading)
	LoadingLayout loadingLayout;
	@BindView(R.id.empty_layout)
	EmptyScreenLayout emptyScreenLayout;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.coordinator)
	AppBarLayout appBar;
	private MealItemViewHolder mealsListLayout;
	private DatePickerAdapter dateAdapter;
	/**
	 * Created along with the activity, so it posts to that thread's looper; showDays uses it to
	 * defer scrolling.
	 */
	private final Handler handler = new Handler();

	@Override
	public final int getLayoutId() {
		return R.layout.activity_meals;
	}

	@Override
	public final di.base.component.BaseComponent createPresenter() {
		// a module preset in MealsListHolder takes precedence over a new one
		MealsListScreen mealsListScreen = ((App) getApplicationContext()).component.getMealsListComponent()
				.withModule(MealsListHolder.instance != null ? MealsListHolder.instance : new MealsModule(this))
				.build();
		// presenter stays null until this injection runs.
		mealsListScreen.inject(this);
		return mealsListScreen;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must come before any use of the view fields below, which are null until then.
		ButterKnife.bind(this);
		setupToolbar(toolbar);
		swipeRefreshLayout.setOnRefreshListener(this);
		mealsListLayout = new MealItemViewHolder(mealsContainer);
		dateAdapter = new DatePickerAdapter(this);
		dateRecyclerView.setAdapter(dateAdapter);
		// 0 is LinearLayoutManager.HORIZONTAL and false keeps the order unreversed, so the date
		// strip scrolls sideways from the first item.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
		dateRecyclerView.setLayoutManager(linearLayoutManager);
		dateRecyclerView.setOnItemSelectedListener(this);
		// -1 means no saved position, either on first launch or when the bundle lacks the key; the
		// presenter receives the value either way.
		int selectedPosition = -1;
		if (savedInstanceState != null) {
			selectedPosition = savedInstanceState.getInt(POSITION, -1);
		}
		presenter.restorePosition(selectedPosition);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detach();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		transitionBack();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// Must match the request code used in openMealPicker; change both together.
			case 1:
				// A cancelled picker leaves the meal unchanged, since only RESULT_OK unwraps and
				// forwards it.
				if (resultCode == RESULT_OK) {
					Bundle extras = data.getExtras();
					UiMeal meal = Parcels.unwrap(extras.getParcelable(MEAL));
					presenter.onMealPicked(meal);
				}
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		presenter.saveState(outState);
	}

	@Override
	public final void showMenu(MealPricing mealPricing) {
		currentMonthStatusLayout.setData(mealPricing);
		currentMonthStatusLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public final void showMeals(List<UiMeal> meals) {
		mealsListLayout.setItems(meals);
		// The list is updated first in both cases; the empty screen is shown only when
		// CollectionHelper finds no meals.
		if (!CollectionHelper.isEmpty(meals)) {
			emptyScreenLayout.setVisibility(View.GONE);
		} else {
			emptyScreenLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void showDays(List<MenuDayItem> items, int selected) {
		dateAdapter.setItems(items);
		// Posting defers the scroll until after this call returns, so it acts on the strip once
		// setItems has run rather than in the same pass.
		handler.post(() -> {
			scrollToDate(selected);
		});
	}

	private void scrollToDate(int position) {
		dateRecyclerView.scrollToPosition(position);
	}

	@Override
	public final void showError(String error) {
		infoMessageLayout.showText(error, true);
	}

	@Override
	public final void showProgress() {
		loadingLayout.show();
	}

	@Override
	public final void hideProgress() {
		loadingLayout.hide();
		// Also ends the pull-to-refresh spinner, so one call finishes both a normal load and a
		// swipe refresh.
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public final void openMealPicker(UiMeal meal) {
		startActivityForResult(PickMenuActivity.createIntent(this, meal), 1);
		transitionForward();
	}

	@Override
	public final void onRefresh() {
		presenter.refresh();
	}

	@Override
	public final void onItemSelected(int position) {
		// Negative positions, such as -1, are not forwarded to the presenter.
		if (position >= 0) {
			presenter.selectDate(position);
		}
	}

	/**
	 * Builds a result intent whose MEAL extra is the one onActivityResult unwraps.
	 */
	public static Intent createIntent(UiMeal meal) {
		Intent intent = new Intent();
		intent.putExtra(MEAL, Parcels.wrap(meal));
		return intent;
	}

	public static void putPosition(Bundle bundle, int selected) {
		bundle.putInt(POSITION, selected);
	}
}
