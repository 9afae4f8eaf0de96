package com.valsatix.ui.absence.manage.plan;

/**
 * When set, this module is used instead of a newly created one.
 */
public final class PlanAbsenceModuleHolder {
    /**
     * Static and package-visible. Once set, it applies to every later plan screen until
     * reassigned.
     */
    static PlanAbsenceModule moduleInstance;
}
