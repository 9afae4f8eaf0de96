/*
 * Wraps the list of units that UnitManager stores, indexes and reloads.
 */
package com.valsatix.manager.base;

import java.util.List;

public interface UnitList<T> {
    List<T> getItems();
}
