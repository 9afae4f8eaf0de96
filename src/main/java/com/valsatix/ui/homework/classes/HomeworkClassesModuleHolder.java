package com.valsatix.ui.homework.classes;

/**
 * The field is static, so a module placed here serves every later activity instance until it is
 * cleared.
 */
public final class HomeworkClassesModuleHolder {
    // When set, used by the activity instead of a newly created module
    static HomeworkClassesModule module;
}
