package com.valsatix.ui.praisesedit.tabs.layout.improvements;

/**
 * When set, this module is used instead of a new one created by the layout.
 */
public final class ImprovementsModuleHolder {
    /**
     * Static, so once set it applies to every later improvements layout until reassigned.
     */
    static ImprovementsTabModule module;
}
