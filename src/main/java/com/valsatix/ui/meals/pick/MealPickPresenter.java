/*
 * Turns a meal's menus into a selectable list for the pick screen and registers or deregisters the
 * meal through the API when a row is picked. onMealSelected must run first: it stores the meal and
 * builds the items list that onMenuItemSelected and updateSelection read. Each pick updates the
 * selection marks at once, cancels any in-flight request, shows the spinner and starts a
 * completable call. That call's subscription is kept so the next pick can cancel it. Success
 * updates the meal and hands it back through finishWithMeal; failure shows a mapped error message.
 */
package com.valsatix.ui.meals.pick;

import android.content.res.Resources;

import com.valsatix.data.api.model.request.menu.MenuEntry;
import com.valsatix.data.api.service.AuthApiHolder;
import com.valsatix.faculty.R;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.model.UiMenu;
import com.valsatix.ui.meals.pick.layout.model.MealMenuItem;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.CompletableSubscriber;
import rx.Subscription;

/**
 * @see MealPickView
 */
public final class MealPickPresenter implements PickMenuPresenter {

    final MealPickView view;

    private final AuthApiHolder api;
    final ErrorMessages errorMapper;
    private final SchedulerTransformers schedulers;
    private final Resources resources;

    /**
     * The current subscription, if any.
     */
    Subscription subscription;
    /**
     * The current meal we are displaying the menu for.
     * <p>
     * This is obviously {@code null} until {@link #onMealSelected(UiMeal)} has been called.
     */
    UiMeal meal;
    /**
     * The current items in the menu list.
     * <p>
     * This is also obviously {@code null} until {@link #onMealSelected(UiMeal)} has been called.
     */
    private List<MealMenuItem> items;

    public MealPickPresenter(MealPickView view, AuthApiHolder api, SchedulerTransformers schedulers,
                             ErrorMessages errorMapper, Resources resources) {
        this.view = view;
        this.api = api;
        this.schedulers = schedulers;
        this.errorMapper = errorMapper;
        this.resources = resources;
    }

    @Override
    public final void onMealSelected(UiMeal meal) {
        this.meal = meal;

        List<MealMenuItem> items = new ArrayList<>();
        List<UiMenu> menus = meal.getMenus();
        for (int i = 0, s = menus.size(); i < s; i++) {
            final UiMenu menu = menus.get(i);
            // A menu is pre-marked only when the meal is ordered and its id equals the meal's menu
            // id. The i == 0 flag is set for the first menu only, and the closing flag goes to the
            // last menu only when no deregistration row follows. For example, with 3 unordered
            // menus, index 2 gets it; if ordered, the appended row gets it instead.
            items.add(new MealMenuItem(menu.getId(), true, meal.isOrdered() && menu.getId() == meal.getMenuId(),
                    menu.getTitle(), menu.getDescription(), i == 0, !meal.isOrdered() && i == (s - 1)));
        }

        if (meal.isOrdered()) {
            // The -1 id is what onMenuItemSelected checks to choose deregistration, and
            // items.size() == 0 sets the opening flag when the meal has no menus.
            items.add(new MealMenuItem(-1L, false, false, resources.getString(R.string.meals_deregistration),
                    null, items.size() == 0, true));
        }

        this.items = items;
        view.showMenus(meal.getLocalizedTitle(), items);
    }

    @Override
    public final void onMenuItemSelected(final MealMenuItem menuItem) {
        // update the selection ui
        updateSelection(menuItem.id);

        // An id of -1 is the deregistration row added by onMealSelected for ordered meals.
        if (menuItem.id == -1L) {
            // de-registration.

            // unsubscribe from any previous callback
            SubscriptionUtils.unsubscribeQuietly(subscription);
            // show the progress spinner
            view.showProgress();

            api.api.unregisterMeal(meal.getId())
                    .compose(schedulers.completableTransformer)
                    .subscribe(new CompletableSubscriber() {
                        @Override
                        public void onSubscribe(Subscription sub) {
                            // Stored so the next pick can unsubscribe this request before starting
                            // its own.
                            subscription = sub;
                        }

                        @Override
                        public void onCompleted() {
                            meal.setOrdered(false);
                            view.finishWithMeal(meal);
                            view.hideProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(errorMapper.getErrorMessage(e));
                            view.hideProgress();
                        }
                    });

            return;
        }

        final long menuId = menuItem.id;
        // register to selected meal+menu

        // unsubscribe from any previous callback
        SubscriptionUtils.unsubscribeQuietly(subscription);
        // show the progress spinner
        view.showProgress();

        // Registration needs both type and date; if either is null it throws before any request is
        // sent, with the spinner already shown.
        if (meal.getType() == null) {
            throw new IllegalArgumentException("type must be specified");
        }
        if (meal.getDate() == null) {
            throw new IllegalArgumentException("date must be specified");
        }

        api.api.registerMeal(new MenuEntry(meal.getType(), meal.getDate(), menuId))
                .compose(schedulers.completableTransformer)
                .subscribe(new CompletableSubscriber() {
                    @Override
                    public void onSubscribe(Subscription sub) {
                        subscription = sub;
                    }

                    @Override
                    public void onCompleted() {
                        // Both fields are updated before finishWithMeal so the caller gets the new
                        // registration state.
                        meal.setOrdered(true);
                        meal.setMenuId(menuId);
                        view.finishWithMeal(meal);
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(errorMapper.getErrorMessage(e));
                        view.hideProgress();

                        // rollback to the previous state
                        if (meal.isOrdered()) {
                            updateSelection(meal.getMenuId());
                        } else {
                            updateSelection(-1L);
                        }
                    }
                });
    }

    /**
     * Updates the selection state of the items within the menu list,
     * reporting only the items whose selection has changed.
     *
     * @param selection the item to select, -1 for none
     */
    final void updateSelection(long selection) {
        // Requires items from onMealSelected. For example, with ids [5, 7, -1] and 5 marked,
        // updateSelection(7) flips indices 0 and 1 and reports [0, 1]. Only the reported indexes
        // need redrawing.
        List<Integer> selectChanged = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            MealMenuItem item = items.get(i);
            boolean selected = item.id == selection;

            if (item.selected != selected) {
                item.selected = selected;
                selectChanged.add(i);
            }
        }

        // apply the changes
        view.markChanged(selectChanged);
    }

}
