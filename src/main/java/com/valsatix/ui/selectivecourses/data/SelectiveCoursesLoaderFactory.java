package com.valsatix.ui.selectivecourses.data;

import a.a.c_2;

import com.valsatix.data.api.service.ClientHolder;

/**
 * Provides {@link SelectiveCoursesLoader} instances.
 */
public final class SelectiveCoursesLoaderFactory implements c_2<SelectiveCoursesLoader> {
  private final javax.a.a_2<ClientHolder> serviceProvider;

  private SelectiveCoursesLoaderFactory(javax.a.a_2<ClientHolder> serviceProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider fails at the first
    // a() call.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SelectiveCoursesLoader a() {
    // Every call builds a new loader, so id lists are never shared between loaders.
    return new SelectiveCoursesLoader(serviceProvider.a());
  }

  public static c_2<SelectiveCoursesLoader> create(javax.a.a_2<ClientHolder> serviceProvider) {
    return new SelectiveCoursesLoaderFactory(serviceProvider);
  }
}
