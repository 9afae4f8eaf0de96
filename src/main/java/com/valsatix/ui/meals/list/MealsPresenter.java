/*
 * Declares the actions the meals screen sends to its presenter, from clicks and date selection to
 * state saving.
 */
package com.valsatix.ui.meals.list;

import android.os.Bundle;

import com.valsatix.ui.meals.model.UiMeal;

public interface MealsPresenter {
	void onMealClicked(UiMeal meal);

	void detach();

	void refresh();

	void selectDate(int selected);

	void onMealPicked(UiMeal meal);

	void restorePosition(int selectedPosition);

	void saveState(Bundle outState);
}
