package com.valsatix.ui.selectivecourses.data;

import dagger.internal.Factory;

import com.valsatix.data.api.service.ClientHolder;

/**
 * Provides {@link SelectiveCoursesLoader} instances.
 */
public final class SelectiveCoursesLoaderFactory implements Factory<SelectiveCoursesLoader> {
  private final javax.inject.Provider<ClientHolder> serviceProvider;

  private SelectiveCoursesLoaderFactory(javax.inject.Provider<ClientHolder> serviceProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider fails at the first
    // get() call.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SelectiveCoursesLoader get() {
    // Every call builds a new loader, so id lists are never shared between loaders.
    return new SelectiveCoursesLoader(serviceProvider.get());
  }

  public static Factory<SelectiveCoursesLoader> create(javax.inject.Provider<ClientHolder> serviceProvider) {
    return new SelectiveCoursesLoaderFactory(serviceProvider);
  }
}
