package com.valsatix.ui.evaluations;

/**
 * The field is static, so a stored module stays in use for every later activity until it is
 * cleared.
 */
public final class EvaluationsModuleHolder {

    // When set, used instead of a newly created module
    static EvaluationsModule module;
}
