/*
 * Decides how one meal row looks and forwards its taps. bindMeal stores the meal and passes its
 * selected menu to the view. It then switches the enabled or disabled look, picks a notification
 * for disabled rows and applies position styling. onItemClick passes the stored meal to the list
 * presenter.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

import com.valsatix.faculty.R;
import com.valsatix.ui.meals.list.MealsPresenter;
import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.model.UiMenu;

public final class MealItemPresenterImpl implements MealItemPresenter {
    private final MealItemView view;
    private final MealsPresenter listener;
    /**
     * Last bound meal; onItemClick sends null if called before any bindMeal.
     */
    private UiMeal meal;

    public MealItemPresenterImpl(MealItemView view, MealsPresenter listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override public final void onItemClick() {
        listener.onMealClicked(meal);
    }

    @Override public final void bindMeal(UiMeal meal) {
        this.meal = meal;
        UiMenu menu = meal.getSelectedMenu();
        view.showMeal(meal, menu);
        if (meal.isEditable()) {
            view.showEnabled();
        } else {
            view.showDisabled();

            // A non-editable meal with a selected, ordered menu gets the cancel-order-time-passed
            // text; every other non-editable meal gets the order-time-passed text.
            if (menu != null && this.meal.isOrdered()) {
                view.setNotificationText(R.string.meals_cancel_order_time_passed);
            } else {
                view.setNotificationText(R.string.meals_order_time_passed);
            }
        }
        view.setItemPosition(meal.isFirst(), meal.isLast());
    }
}
