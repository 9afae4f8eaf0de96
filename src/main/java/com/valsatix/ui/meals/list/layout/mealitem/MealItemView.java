/*
 * Operations the row presenter drives: show a meal with its menu, set a notification string
 * resource, style by first/last position, and switch between enabled and disabled looks.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.model.UiMenu;

public interface MealItemView {

    void showMeal(UiMeal meal, UiMenu menu);

    void setNotificationText(int resId);

    void setItemPosition(boolean isFirst, boolean isLast);

    void showDisabled();

    void showEnabled();
}
