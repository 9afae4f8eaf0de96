package com.valsatix.ui.meals.list.layout.mealitem;

/**
 * When set, this module is used instead of a new {@link MealItemModule} when building {@link MealItemComponent}.
 */
public final class MealItemModuleHolder {
    /**
     * Static, so it applies to every row built while it is set.
     */
    static MealItemModule module;
}
