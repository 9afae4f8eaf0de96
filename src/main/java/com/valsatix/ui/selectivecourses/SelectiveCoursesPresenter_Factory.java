/*
 * Supplies CoursesPresenter instances. Each get pulls the view, the loader, the error messages and
 * the scheduler transformers from their providers, passes them to
 * SelectiveCoursesModule.provideCourses, and rejects a null result. Instances come only from
 * create, and each dependency is asserted non-null at construction.
 */
package com.valsatix.ui.selectivecourses;

import com.valsatix.ui.selectivecourses.data.SelectiveCoursesLoader;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectiveCoursesPresenter_Factory implements Factory<CoursesPresenter> {
  private final SelectiveCoursesModule module;

  private final Provider<SelectiveCoursesView> viewProvider;

  private final Provider<SelectiveCoursesLoader> storeProvider;

  private final Provider<ErrorMessages> cmProvider;

  private final Provider<SchedulerTransformers> omProvider;

  private SelectiveCoursesPresenter_Factory(SelectiveCoursesModule module,
      Provider<SelectiveCoursesView> viewProvider,
      Provider<SelectiveCoursesLoader> storeProvider,
      Provider<ErrorMessages> cmProvider,
      Provider<SchedulerTransformers> omProvider) {
    // These asserts run only when assertions are enabled in the runtime.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert cmProvider != null;
    this.cmProvider = cmProvider;
    assert omProvider != null;
    this.omProvider = omProvider;
  }

  @Override
  public CoursesPresenter get() {
    // Each call builds a new presenter, so a caller that needs one shared presenter must keep the
    // first result.
    return Preconditions.checkNotNull(
        SelectiveCoursesModule.provideCourses(viewProvider.get(), storeProvider.get(), cmProvider.get(), omProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoursesPresenter> create(SelectiveCoursesModule module,
      Provider<SelectiveCoursesView> viewProvider,
      Provider<SelectiveCoursesLoader> storeProvider,
      Provider<ErrorMessages> cmProvider,
      Provider<SchedulerTransformers> omProvider) {
    return new SelectiveCoursesPresenter_Factory(module, viewProvider, storeProvider, cmProvider, omProvider);
  }
}
