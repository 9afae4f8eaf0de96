package com.valsatix.data.api.model.response.meal.menu;

import java.util.Map;

import org.threeten.bp.f;

public final class MenuDay {

	public f date;
	private Map<String, MenuItem2[]> menus;

	/**
	 * Returns the held map itself, not a copy, so its arrays are shared too.
	 */
	public final Map<String, MenuItem2[]> getMenus() {
		return menus;
	}
}
