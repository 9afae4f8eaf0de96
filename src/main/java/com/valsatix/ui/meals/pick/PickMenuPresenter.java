/*
 * Contract for the menu-pick presenter: it first receives the meal, then handles each menu item
 * the user picks.
 */
package com.valsatix.ui.meals.pick;

import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.pick.layout.model.MealMenuItem;

public interface PickMenuPresenter {
    void onMealSelected(UiMeal uiMeal);

    void onMenuItemSelected(MealMenuItem menuItem);
}
