/*
 * Dagger factory that gives a new CrashlyticsLogTree, a Timber tree of the kind App plants at
 * start, on each get().
 */
package com.valsatix;

import com.valsatix.manager.logging.CrashlyticsLogTree;

public final class TreeFactory implements dagger.internal.Factory<timber.log.Timber.Tree> {
  private final ReportingModule module;

  private TreeFactory(ReportingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public timber.log.Timber.Tree get() {
    // checkNotNull never fails here, since a new object is never null.
    return dagger.internal.Preconditions.checkNotNull(
        new CrashlyticsLogTree(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<timber.log.Timber.Tree> create(ReportingModule module) {
    return new TreeFactory(module);
  }

}
