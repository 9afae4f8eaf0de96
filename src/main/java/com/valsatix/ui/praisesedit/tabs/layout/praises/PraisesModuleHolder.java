package com.valsatix.ui.praisesedit.tabs.layout.praises;

/**
 * When set, this module is used instead of a new one created by the layout.
 */
public final class PraisesModuleHolder {
    /**
     * Static, so once set it applies to every later praises layout until reassigned.
     */
    static PraisesTabModule module;
}
