/*
 * Keeps one ArticleListModule and one ActivityModule in static, package-visible fields.
 */
package com.valsatix.ui.articles.list;

import com.valsatix.ui.base.ActivityModule;

public final class ArticleListComponents {

  static ArticleListModule layoutComponent;
  static ActivityModule activityModule;
}
