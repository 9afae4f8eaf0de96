package com.valsatix.data.api.model.response.time;

import org.threeten.bp.h;

/**
 * end is private with no accessor, so only start is readable.
 */
public final class TimeSpan {
    public h start;
    private h end;
}
