/*
 * Child component that injects a single row layout; its builder needs no module.
 */
package com.valsatix.ui.absence.manage.excuse.list.layout.absence;

public interface AbsenceUnmanagedExcuseComponent extends di.base.component.BaseComponent {
  void inject(AbsenceUnmanagedExcuseLayout target);

  interface Builder {
    AbsenceUnmanagedExcuseComponent build();
  }
}
