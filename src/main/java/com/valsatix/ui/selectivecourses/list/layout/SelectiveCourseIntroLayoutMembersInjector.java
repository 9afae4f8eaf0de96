package com.valsatix.ui.selectivecourses.list.layout;

import com.valsatix.ui.selectivecourses.CoursesPresenter;

/**
 * Injects dependencies into {@link SelectiveCourseIntroLayout}.
 */
public final class SelectiveCourseIntroLayoutMembersInjector implements a.a_2<SelectiveCourseIntroLayout> {
  private final javax.a.a_2<CoursesPresenter> presenterProvider;

  private SelectiveCourseIntroLayoutMembersInjector(
      javax.a.a_2<CoursesPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(SelectiveCourseIntroLayout instance) {
    // A null instance is rejected with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter is package-private in the layout, which is why this injector sits in the same
    // package.
    instance.presenter = presenterProvider.a();
  }

  public static a.a_2<SelectiveCourseIntroLayout> create(
      javax.a.a_2<CoursesPresenter> presenterProvider) {  
    return new SelectiveCourseIntroLayoutMembersInjector(presenterProvider);
  }
}
