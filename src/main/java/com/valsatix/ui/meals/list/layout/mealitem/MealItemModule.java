/*
 * Holds the row view for injection and builds a MealItemPresenterImpl that joins that view to the
 * list's MealsPresenter, which receives the row's clicks.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

import com.valsatix.ui.meals.list.MealsPresenter;

public class MealItemModule {
    final MealItemView view;

    public MealItemModule(MealItemView view) {
        this.view = view;
    }

    static MealItemPresenter providePresenter(MealItemView view, MealsPresenter listener) {
        return new MealItemPresenterImpl(view, listener);
    }
}
