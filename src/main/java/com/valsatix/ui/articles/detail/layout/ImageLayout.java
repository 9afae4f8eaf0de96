/*
 * Frame layout that holds an article image view. Its ImageLoader is injected through the component
 * of the hosting article activity.
 */
package com.valsatix.ui.articles.detail.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.articles.detail.ArticleActivity;
import com.valsatix.ui.articles.detail.ArticleComponent;
import com.valsatix.view.image.ImageLoader;

public class ImageLayout extends FrameLayout {

  public ImageLoader imageLoader;

  @BindView(R.id.iv_article) public ImageView imageView;

  public ImageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Assumes the context is an ArticleActivity whose component is an ArticleComponent. Inflating
    // this view in any other context throws ClassCastException.
    ArticleComponent articleComponent = (ArticleComponent) ((ArticleActivity) getContext()).component;
    articleComponent.createInjector().createInjector().inject(this);

    // Views are bound after injection here, the reverse of the other layouts. Both steps must
    // finish before imageView or imageLoader is used.
    ButterKnife.bind(this);
  }
}
