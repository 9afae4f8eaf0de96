/*
 * Callbacks UnitManager fires when a unit is selected or the selection is cleared.
 */
package com.valsatix.manager.base;

public interface UnitListener {
    void onUnitSelected(long unitId);

    void onUnitsCleared();
}
