/*
 * A menu entry with an id, a name and a description.
 */
package com.valsatix.data.api.model.response.meal.menu;

public final class MenuItem2 {

	public String name;
	public long id;
	public String description;
}
