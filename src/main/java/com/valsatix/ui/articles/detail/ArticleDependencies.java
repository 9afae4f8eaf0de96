/*
 * Holds package-wide static references to an ActivityModule and an ArticleModule, both null until
 * assigned.
 */
package com.valsatix.ui.articles.detail;

import com.valsatix.ui.base.ActivityModule;

public final class ArticleDependencies {

    static ActivityModule baseComponent;
    static ArticleModule component;

}
