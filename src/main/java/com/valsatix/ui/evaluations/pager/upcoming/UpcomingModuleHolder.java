package com.valsatix.ui.evaluations.pager.upcoming;

/**
 * Static, so a module set here applies to every later UpcomingEvaluationLayout.
 */
public final class UpcomingModuleHolder {
    // When set, used instead of a freshly created module.
    static UpcomingEvaluationModule module = null;
}
