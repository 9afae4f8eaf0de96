/*
 * One meal order: menu id, date, type, a date-time limit for changes, and an ordered flag.
 */
package com.valsatix.data.api.model.response.meal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class MealOrder {

	public long id;
	public long menuId;
	public LocalDate date;
	public String type;
	public LocalDateTime changeUntil;

	public boolean ordered;
}
