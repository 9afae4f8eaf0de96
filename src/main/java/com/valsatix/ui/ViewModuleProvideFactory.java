package com.valsatix.ui;

import com.valsatix.view.image.ImageLoaderProvider;

public final class ViewModuleProvideFactory implements a.a.c_2 {
  private final ViewModule module;

  private ViewModuleProvideFactory(ViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final Object a() {  
    // Calls the static provideViewFactory, so every a() yields a new provider without using
    // instance state.
    return (ImageLoaderProvider) a.a.f.a(
        ViewModule.provideViewFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<ImageLoaderProvider> create(ViewModule module) {  
    return new ViewModuleProvideFactory(module);
  }
}
