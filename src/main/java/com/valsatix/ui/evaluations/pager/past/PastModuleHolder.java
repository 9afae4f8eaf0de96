package com.valsatix.ui.evaluations.pager.past;

/**
 * Static, so a module set here applies to every later PastEvaluationLayout.
 */
public final class PastModuleHolder {
    // When set, used instead of a freshly created module.
    static PastEvaluationModule module = null;
}
