/*
 * Exposes a unit's long id, which UnitManager uses for lookup and selection.
 */
package com.valsatix.manager.base;

public interface Identifiable {
    long getUnitId();
}
