/*
 * Fills ArticleItemDecorator's divider colour and its pixel dimensions from the resources of the
 * source view's context. getDimensionPixelSize rounds each dimension to whole pixels. The public
 * constructor only passes the view's context to the private one. No reference is kept, so unbind
 * has nothing to clear.
 */
package com.valsatix.ui.articles.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.valsatix.faculty.R;

public class ArticleItemDecorator_ViewBinding implements Unbinder {
    @Deprecated
    public ArticleItemDecorator_ViewBinding(ArticleItemDecorator target, View source) {
        this(target, source.getContext());
    }

    private ArticleItemDecorator_ViewBinding(ArticleItemDecorator target, Context context) {
        Resources res = context.getResources();

        target.dividerColor = ContextCompat.getColor(context,
                R.color.article_comment_divider);
        target.dividerHeight     = res.getDimensionPixelSize(
                R.dimen.article_comment_divider_height);
        target.marginRight       = res.getDimensionPixelSize(
                R.dimen.article_comment_divider_margin_right);
        target.marginLeft        = res.getDimensionPixelSize(
                R.dimen.article_comment_divider_margin_left);
        target.groupOffset       = res.getDimensionPixelSize(
                R.dimen.article_comment_group_offset);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
