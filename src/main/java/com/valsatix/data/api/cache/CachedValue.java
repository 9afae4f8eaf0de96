/*
 * Mutable holder that pairs a value with a timestamp and a stale flag.
 */
package com.valsatix.data.api.cache;

import org.threeten.bp.ZonedDateTime;

public final class CachedValue<T> {

    public T value;
    public ZonedDateTime timestamp;
    public boolean stale;

}
