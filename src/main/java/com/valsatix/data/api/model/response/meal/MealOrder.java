package com.valsatix.data.api.model.response.meal;

import org.threeten.bp.f;
import org.threeten.bp.g;

public final class MealOrder {

	public long id;
	public long menuId;
	public f date;
	public String type;
	public g changeUntil;

	/**
	 * Defaults to false when it is never set.
	 */
	public boolean ordered;
}
