/*
 * Binds the image holder's view field to the iv_article view and clears it on unbind. The target
 * reference is nulled on the first unbind, so a second call throws IllegalStateException.
 */
package com.valsatix.ui.articles.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.articles.detail.layout.ImageLayout;

public final class ArticleAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ArticleAdapter.ImageViewHolder target;

    public ArticleAdapter$ImageViewHolder_ViewBinding(ArticleAdapter.ImageViewHolder target, View sourceView) {
        this.target = target;

        target.view = Utils.findRequiredViewAsType(sourceView,
                R.id.iv_article, "field 'view'", ImageLayout.class);
    }

    @Override public void unbind() {
        ArticleAdapter.ImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
    }
}
