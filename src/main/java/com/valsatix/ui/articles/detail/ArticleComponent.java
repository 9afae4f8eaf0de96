/*
 * Declares the injection component for the article screen. It injects an ArticleActivity and hands
 * out the builder for the image layout subcomponent; its nested builder takes an ArticleModule and
 * an ActivityModule before build.
 */
package com.valsatix.ui.articles.detail;

import com.valsatix.ui.articles.detail.layout.ImageLayoutSubcomponent;
import com.valsatix.ui.base.ActivityModule;

public interface ArticleComponent extends di.base.component.BaseComponent {

  void inject(ArticleActivity activity);

  ImageLayoutSubcomponent.Builder createInjector();

  interface ArticleComponentBuilder {

    ArticleComponentBuilder articleModule(ArticleModule module);

    ArticleComponentBuilder baseComponent(ActivityModule baseComponent);

    ArticleComponent build();
  }
}
