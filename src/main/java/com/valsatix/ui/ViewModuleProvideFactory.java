package com.valsatix.ui;

import com.valsatix.view.image.ImageLoaderProvider;

public final class ViewModuleProvideFactory implements dagger.internal.Factory {
  private final ViewModule module;

  private ViewModuleProvideFactory(ViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final Object get() {  
    // Calls the static provideViewFactory, so every get() yields a new provider without using
    // instance state.
    return dagger.internal.Preconditions.checkNotNull(
        ViewModule.provideViewFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ImageLoaderProvider> create(ViewModule module) {  
    return new ViewModuleProvideFactory(module);
  }
}
