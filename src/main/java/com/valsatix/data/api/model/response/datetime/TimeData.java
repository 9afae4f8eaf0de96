package com.valsatix.data.api.model.response.datetime;

import org.threeten.bp.g;

/**
 * Holds one time value with a getter and no setter; nothing in this class assigns time, so getTime
 * may return null.
 */
public final class TimeData {
    private g time;

    public final g getTime() {
        return time;
    }
}
