package com.valsatix.ui.articles.detail.layout;

/**
 * Injector used by ImageLayout during inflation.
 */
public interface ImageLayoutSubcomponent extends d.a.a.a_2 {

  void inject(ImageLayout instance);

  interface Builder {
    ImageLayoutSubcomponent createInjector();
  }
}
