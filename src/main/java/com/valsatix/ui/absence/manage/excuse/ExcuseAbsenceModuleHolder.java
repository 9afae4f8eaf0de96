package com.valsatix.ui.absence.manage.excuse;

/**
 * Static, so a module set here applies to every later ExcuseAbsenceActivity until it is set back
 * to null.
 */
public final class ExcuseAbsenceModuleHolder {
  // When set, used instead of creating a new module for the activity.
  static ExcuseAbsenceModule module;
}
