/*
 * Injector for ArticleItemLayout, obtained through a Builder whose createInjector() builds it.
 */
package com.valsatix.ui.articles.list.layout;

public interface ArticleItemLayoutComponent extends di.base.component.BaseComponent {

  void inject(ArticleItemLayout layout);

  interface Builder {

    ArticleItemLayoutComponent createInjector();
  }
}
