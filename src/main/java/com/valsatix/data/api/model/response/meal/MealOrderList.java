/*
 * Wraps meal orders; getItems returns the held list reference, or null if it was never set.
 */
package com.valsatix.data.api.model.response.meal;

import java.util.List;

public final class MealOrderList {

	private List<MealOrder> items;

	public final List<MealOrder> getItems() {
		return items;
	}
}
