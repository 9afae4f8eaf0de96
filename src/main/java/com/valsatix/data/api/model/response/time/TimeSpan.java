/*
 * Holds a start LocalTime in a public field and an end LocalTime in a private one.
 */
package com.valsatix.data.api.model.response.time;

import org.threeten.bp.LocalTime;

public final class TimeSpan {
    public LocalTime start;
    private LocalTime end;
}
