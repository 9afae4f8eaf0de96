/*
 * A note that adds a local time of day to its comment and hour.
 */
package com.valsatix.data.api.model.response.absence2;

import org.threeten.bp.LocalTime;

public final class TimedNote extends Note {

	public LocalTime time;
}
