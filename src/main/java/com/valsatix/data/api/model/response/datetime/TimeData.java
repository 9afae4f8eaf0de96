/*
 * Holds a single LocalDateTime that is read through getTime; nothing in this class assigns it.
 */
package com.valsatix.data.api.model.response.datetime;

import org.threeten.bp.LocalDateTime;

public final class TimeData {
    private LocalDateTime time;

    public final LocalDateTime getTime() {
        return time;
    }
}
