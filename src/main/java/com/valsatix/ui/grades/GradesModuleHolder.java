package com.valsatix.ui.grades;

/**
 * Holder for {@link GradesPresenterModule}; when set, it is used instead of a newly created module.
 */
public final class GradesModuleHolder {

    /* package */ static GradesPresenterModule presenterModule;
}
