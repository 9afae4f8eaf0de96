/*
 * Injection component for ImageLayout, obtained through createInjector on its nested Builder.
 */
package com.valsatix.ui.articles.detail.layout;

public interface ImageLayoutSubcomponent extends di.base.component.BaseComponent {

  void inject(ImageLayout instance);

  interface Builder {
    ImageLayoutSubcomponent createInjector();
  }
}
