/*
 * Injector contract for one meal row: the builder takes a MealItemModule, and createInjector
 * yields a component that fills a MealItemLayout's dependencies.
 */
package com.valsatix.ui.meals.list.layout.mealitem;

public interface MealItemComponent extends di.base.component.BaseComponent {

    // MealItemLayout
    void inject(MealItemLayout view);

    interface MealItemComponentBuilder {
        MealItemComponentBuilder setModule(MealItemModule module);

        MealItemComponent createInjector();
    }
}
