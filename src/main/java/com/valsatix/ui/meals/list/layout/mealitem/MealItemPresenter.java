/*
 * Row presenter contract: bindMeal renders a meal, and onItemClick reports a tap on it.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

import com.valsatix.ui.meals.model.UiMeal;

public interface MealItemPresenter {
    void onItemClick();

    void bindMeal(UiMeal meal);
}
