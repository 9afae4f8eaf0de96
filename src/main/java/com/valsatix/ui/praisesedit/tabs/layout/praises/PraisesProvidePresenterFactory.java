/*
 * Builds the praises tab presenter on request: get pulls a PraisesEditPresenter and a
 * PraisesTabLayout from the two providers and passes them to the module's providePresenter, which
 * wraps them in a new PraisesTabPresenterImpl.
 */
package com.valsatix.ui.praisesedit.tabs.layout.praises;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PraisesProvidePresenterFactory
        implements Factory<PraisesPresenter> {
  private final PraisesTabModule module;

  private final Provider<PraisesEditPresenter> editorProvider;

  private final Provider<PraisesTabLayout> layoutProvider;

  private PraisesProvidePresenterFactory(PraisesTabModule module,
                                        Provider<PraisesEditPresenter> editorProvider,
                                        Provider<PraisesTabLayout> layoutProvider) {  
    // Asserts run only with assertions enabled; otherwise a null argument is kept and only
    // surfaces later, in get.
    assert module != null;
    this.module = module;
    assert editorProvider != null;
    this.editorProvider = editorProvider;
    assert layoutProvider != null;
    this.layoutProvider = layoutProvider;
  }

  /**
   * No caching: each call queries both providers and yields a new presenter, and a null result
   * would throw NullPointerException with the message below.
   */
  @Override
  public PraisesPresenter get() {
    return
    Preconditions.checkNotNull(
    module.providePresenter(editorProvider.get(), layoutProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraisesPresenter> create(PraisesTabModule module,
                                                Provider<PraisesEditPresenter> editorProvider,
                                                Provider<PraisesTabLayout> layoutProvider) {
      return
            new PraisesProvidePresenterFactory(module, editorProvider, layoutProvider);  
  }
}
