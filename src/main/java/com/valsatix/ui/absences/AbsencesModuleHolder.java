package com.valsatix.ui.absences;

/**
 * When set, this module is used instead of a newly created one.
 */
public final class AbsencesModuleHolder {
    /**
     * Static. Any module set here is used by every later AbsencesActivity until reassigned.
     */
    static AbsencesModule moduleInstance;
}
