package com.valsatix.ui.articles.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.valsatix.faculty.R;
import com.valsatix.ui.articles.detail.layout.ImageLayout;

public final class ArticleAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ArticleAdapter.ImageViewHolder target;

    /**
     * The view found by id replaces the one assigned from itemView in the ImageViewHolder
     * constructor.
     */
    public ArticleAdapter$ImageViewHolder_ViewBinding(ArticleAdapter.ImageViewHolder target, View sourceView) {
        this.target = target;

        target.view = c_2.b(sourceView,
                R.id.iv_article, "field 'view'", ImageLayout.class);
    }
}
