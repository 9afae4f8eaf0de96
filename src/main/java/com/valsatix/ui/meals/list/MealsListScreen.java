/*
 * Dependency-injection component that injects MealsActivity, exposes the meal item component
 * builder, and is built from a MealsModule.
 */
package com.valsatix.ui.meals.list;

import com.valsatix.ui.meals.list.layout.mealitem.MealItemComponent;

import di.base.component.BaseComponent;

public interface MealsListScreen extends BaseComponent {

    void inject(MealsActivity activity);

    MealItemComponent.MealItemComponentBuilder getComponent();


    interface Builder {

        Builder withModule(MealsModule module);

        MealsListScreen build();
    }
}
