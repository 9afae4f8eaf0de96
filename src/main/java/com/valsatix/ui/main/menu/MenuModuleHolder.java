package com.valsatix.ui.main.menu;

/**
 * The field is static, so a module set here applies to every MenuLayout created afterwards.
 */
public final class MenuModuleHolder {
    // When set, used by MenuLayout instead of a new MenuModule.
    static MenuModule module;
}
