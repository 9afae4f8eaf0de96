/*
 * Common type for article screen rows; getType reports one of the Type constants, and the
 * presenter checks it to tell replies from comments.
 */
package com.valsatix.ui.articles.detail.item;

public interface ArticleItem {

    int getType();

    final class Type {
        public static final int IMAGE = 0;
        public static final int CONTENT = 1;
        public static final int COMMENT = 2;
        public static final int COMMENT_REPLY = 3;
        public static final int STATS = 5;
    }
}
