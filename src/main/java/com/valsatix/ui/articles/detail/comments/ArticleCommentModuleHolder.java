/*
 * Static slot that createComponent uses, when non-null, instead of a new module.
 */
package com.valsatix.ui.articles.detail.comments;

public final class ArticleCommentModuleHolder {

    static ArticleCommentModule module;
}
