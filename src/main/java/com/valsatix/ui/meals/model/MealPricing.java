/*
 * Immutable copy of one MealPrice response: used and ordered counts, price, subsidy and currency,
 * held in final fields for the meal screens.
 */
package com.valsatix.ui.meals.model;

import com.valsatix.data.api.model.response.meal.price.MealPrice;

import java.math.BigDecimal;

public final class MealPricing {
    public final int usedCount;

    public final int orderedCount;

    public final BigDecimal price;
    public final BigDecimal subsidy;

    public final String currency;

    /**
     * Reads the response fields directly, so a null mealPrice throws NullPointerException.
     */
    public MealPricing(MealPrice mealPrice) {
        this.usedCount = mealPrice.used;
        this.orderedCount = mealPrice.ordered;
        this.price = mealPrice.price;
        this.subsidy = mealPrice.subsidy;
        this.currency = mealPrice.currency;
    }
}
