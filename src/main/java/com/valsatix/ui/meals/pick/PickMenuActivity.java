/*
 * Screen where the user picks one menu for a meal. onCreate binds the views, installs the adapter
 * and tap listener, unwraps the UiMeal from the intent and passes it to the presenter. The
 * presenter then drives the screen through the MealPickView callbacks. Taps reach the presenter as
 * MealMenuItem objects; when it calls finishWithMeal, the activity returns RESULT_OK with an
 * intent from MealsActivity and closes. createIntent and onCreate must use the same extra key.
 */
package com.valsatix.ui.meals.pick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.meals.list.MealsActivity;
import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.pick.layout.model.MealMenuItem;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

import java.util.List;

import org.parceler.Parcels;

public class PickMenuActivity extends BaseActivity implements MealPickView, ItemClickListener {
    /**
     * Assigned by component.inject in createPresenter. onCreate calls it directly, so injection
     * must already have run by then.
     */
    PickMenuPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    private MenuItemAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        adapter = new MenuItemAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new TapTouchListener(this, this));

        Bundle args = getIntent().getExtras();
        // Assumes the extras and the wrapped meal are present. Starting this activity without
        // createIntent leaves args null, and this line then throws.
        UiMeal meal = Parcels.unwrap(args.getParcelable("com.valsatix.ui.meas.pick.PickMenuActivity.meal"));
        presenter.onMealSelected(meal);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_menu;
    }

    @Override
    public di.base.component.BaseComponent createPresenter() {
        // PickHolder.module, when set, is used in place of a new module built around this activity
        // as the view.
        MealPickComponent component = ((App) getApplicationContext()).component
                .getMealsPickComponent()
                .module(PickHolder.module != null ? PickHolder.module : new PickMenuModule(this))
                .build();
        // Injection fills the presenter field before the component is returned.
        component.inject(this);
        return component;
    }

    @Override
    public void showMenus(final int titleRes, final List<MealMenuItem> items) {
        setTitle(titleRes);
        adapter.setItems(items);
    }

    @Override
    public void showProgress() {
        loadingLayout.show();
    }

    @Override
    public void hideProgress() {
        loadingLayout.hide();
    }

    @Override
    public void markChanged(final List<Integer> changed) {
        // Each listed position is refreshed on its own, so only those rows rebind.
        for (final Integer position : changed) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showError(final String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public void finishWithMeal(final UiMeal meal) {
        // The result intent carries the updated meal back to whichever screen started this one for
        // a result.
        setResult(Activity.RESULT_OK, MealsActivity.createIntent(meal));
        finish();
        // transitionBack runs after finish here and after the back press below, so both ways out
        // use the same exit transition.
        transitionBack();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    public static Intent createIntent(Context context, UiMeal meal) {
        Intent intent = new Intent(context, PickMenuActivity.class);
        intent.putExtra("com.valsatix.ui.meas.pick.PickMenuActivity.meal", Parcels.wrap(meal));
        return intent;
    }

    @Override
    public void onItemClick(final int position) {
        // The position comes from the tap listener and indexes the adapter's current items, which
        // are assumed to be MealMenuItem.
        MealMenuItem item = (MealMenuItem) adapter.getItem(position);
        presenter.onMenuItemSelected(item);
    }
}
