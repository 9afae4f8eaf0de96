package com.valsatix.data.api.cache;

import org.threeten.bp.p;

/**
 * Holds a value with its timestamp and a flag marking it stale.
 */
public final class CachedValue<T> {

    public T value;
    public p timestamp;
    public boolean stale;

}
