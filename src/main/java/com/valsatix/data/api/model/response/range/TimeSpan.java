/*
 * Date-time range with from and to ends; nothing here checks their order.
 */
package com.valsatix.data.api.model.response.range;

import org.threeten.bp.LocalDateTime;

public final class TimeSpan {

	public LocalDateTime from;
	public LocalDateTime to;
}
