package com.valsatix.ui.meals.pick;

/**
 * Holds a (temporary) module object for injecting.
 */
public final class PickHolder {

    /**
     * A static slot shared by all callers that holds one module at a time.
     */
    static PickMenuModule module;

}
