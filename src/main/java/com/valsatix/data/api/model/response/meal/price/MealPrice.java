/*
 * Price and subsidy held as BigDecimal, which avoids binary rounding, with a currency string and
 * counts of ordered and used meals.
 */
package com.valsatix.data.api.model.response.meal.price;

import java.math.BigDecimal;

public final class MealPrice {

	public BigDecimal price;
	public String currency;
	public BigDecimal subsidy;

	public int ordered;
	public int used;
}
