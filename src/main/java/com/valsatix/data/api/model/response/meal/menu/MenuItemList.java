/*
 * Wraps an array of MenuDay; getItems returns the array itself, not a copy.
 */
package com.valsatix.data.api.model.response.meal.menu;

public final class MenuItemList {

	private MenuDay[] items;

	public final MenuDay[] getItems() {
		return items;
	}
}
