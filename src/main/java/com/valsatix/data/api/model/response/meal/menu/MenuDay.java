/*
 * One day's menus, with each string key mapped to an array of MenuItem2 entries.
 */
package com.valsatix.data.api.model.response.meal.menu;

import java.util.Map;

import org.threeten.bp.LocalDate;

public final class MenuDay {

	public LocalDate date;
	private Map<String, MenuItem2[]> menus;

	/**
	 * Returns the map reference itself, so any change made through it alters this day.
	 */
	public final Map<String, MenuItem2[]> getMenus() {
		return menus;
	}
}
