/*
 * Abstract holder for a list of main-menu item strings, read through getMainMenuItems, with
 * constants naming two known item values.
 */
package com.valsatix.data.api.model.response.menu;

import java.util.List;

public abstract class MenuBase {

	public static final String MENU_CALENDAR = "calendar";
	public static final String MENU_COMMUNICATION = "communication";

	private List<String> mainMenuItems;

	public List<String> getMainMenuItems() { return this.mainMenuItems; }

}
