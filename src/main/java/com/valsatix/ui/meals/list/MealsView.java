/*
 * Callbacks the presenter drives: progress and errors, the day strip with its selected index,
 * pricing, the selected day's meals, and opening a meal's picker.
 */
package com.valsatix.ui.meals.list;

import com.valsatix.ui.meals.model.MealPricing;
import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.model.day.MenuDayItem;

import java.util.List;

public interface MealsView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void openMealPicker(UiMeal meal);

    void showMeals(List<UiMeal> uiMeals);

    void showMenu(MealPricing pricing);

    void showDays(List<MenuDayItem> days, int position);
}
