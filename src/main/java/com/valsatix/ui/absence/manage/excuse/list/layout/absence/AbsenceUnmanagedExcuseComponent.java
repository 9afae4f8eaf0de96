package com.valsatix.ui.absence.manage.excuse.list.layout.absence;

/**
 * Per-row component that gives a layout its presenter.
 */
public interface AbsenceUnmanagedExcuseComponent extends d.a.a.a_2 {
  void inject(AbsenceUnmanagedExcuseLayout target);

  interface Builder {
    AbsenceUnmanagedExcuseComponent build();
  }
}
