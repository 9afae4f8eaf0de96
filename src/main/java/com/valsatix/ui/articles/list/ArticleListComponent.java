/*
 * Declares the injector for ArticleListActivity. Its Builder takes an ArticleListModule and an
 * ActivityModule before build(), and getComponent hands out the builder that item layouts use to
 * get their own injector.
 */
package com.valsatix.ui.articles.list;

import com.valsatix.ui.articles.list.layout.ArticleItemLayoutComponent;
import com.valsatix.ui.base.ActivityModule;

public interface ArticleListComponent extends di.base.component.BaseComponent {

  void inject(ArticleListActivity activity);

  ArticleItemLayoutComponent.Builder getComponent();

  interface Builder {

    Builder articleListModule(ArticleListModule module);

    Builder activityModule(ActivityModule module);

    ArticleListComponent build();
  }
}
