package com.valsatix.data.api.model.response.range;

import org.threeten.bp.g;

public final class TimeSpan {

	/**
	 * No ordering between from and to is enforced; either may be null.
	 */
	public g from;
	public g to;
}
