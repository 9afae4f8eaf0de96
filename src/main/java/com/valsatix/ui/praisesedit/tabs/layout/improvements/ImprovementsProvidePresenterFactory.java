/*
 * Builds the improvements tab presenter on request: get pulls a PraisesEditPresenter and an
 * ImprovementsTabLayout from the two providers and passes them to the module's providePresenter,
 * which wraps them in a new ImprovementsTabPresenterImpl.
 */
package com.valsatix.ui.praisesedit.tabs.layout.improvements;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImprovementsProvidePresenterFactory
        implements Factory<ImprovementsTabPresenter> {
  private final ImprovementsTabModule module;

  private final Provider<PraisesEditPresenter> editorProvider;

  private final Provider<ImprovementsTabLayout> layoutProvider;

  private ImprovementsProvidePresenterFactory(ImprovementsTabModule module,
                                             Provider<PraisesEditPresenter> editorProvider,
                                             Provider<ImprovementsTabLayout> layoutProvider) {  
    // These asserts only run when the JVM has assertions enabled, so otherwise a null argument is
    // accepted here and only fails later, inside get.
    assert module != null;
    this.module = module;
    assert editorProvider != null;
    this.editorProvider = editorProvider;
    assert layoutProvider != null;
    this.layoutProvider = layoutProvider;
  }

  /**
   * Nothing is cached, so each call asks both providers again and returns a new presenter; a null
   * result would throw a NullPointerException with the message below.
   */
  @Override
  public ImprovementsTabPresenter get() {
    return
    Preconditions.checkNotNull(
    module.providePresenter(editorProvider.get(), layoutProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImprovementsTabPresenter> create(ImprovementsTabModule module,
                                                     Provider<PraisesEditPresenter> editorProvider,
                                                     Provider<ImprovementsTabLayout> layoutProvider) {
      return
            new ImprovementsProvidePresenterFactory(module, editorProvider, layoutProvider);  
  }
}
