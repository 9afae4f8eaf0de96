/*
 * Dagger component contract for injecting into a ClassGradeLayout; ComponentProvider supplies an
 * instance.
 */
package com.valsatix.ui.classgrades.adapter.layout;

public interface ClassGradeLayoutComponent extends di.base.component.BaseComponent {

  interface ComponentProvider {
    ClassGradeLayoutComponent createInjector();
  }

  void injectInto(ClassGradeLayout classGradeLayout);

}
