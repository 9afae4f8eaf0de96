/*
 * A pair of counts, current out of total, such as 3 of 12.
 */
package com.valsatix.data.api.model.response.absence2;

public final class Progress {

	public long current;
	public long total;
}
