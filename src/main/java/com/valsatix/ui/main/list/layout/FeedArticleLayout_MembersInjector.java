/*
 * Injects a FeedArticleLayout in two steps. The ImageLoader provider goes to the
 * BaseArticleItemLayout helper for the inherited member, then feedActions is set from the
 * FeedActions provider. create() takes both providers in that order and keeps them for every
 * injectMembers call.
 */
package com.valsatix.ui.main.list.layout;

import dagger.MembersInjector;
import com.valsatix.ui.articles.list.base.BaseArticleItemLayout_MembersInjector;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.view.image.ImageLoader;
import javax.inject.Provider;

public final class FeedArticleLayout_MembersInjector implements MembersInjector<FeedArticleLayout> {
    private final Provider<ImageLoader> viewProvider;
    private final Provider<FeedActions> formatterProvider;

    @Override
    public final void injectMembers(FeedArticleLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class member is injected first, then this class's own field.
        BaseArticleItemLayout_MembersInjector.injectImageLoader(instance, viewProvider);
        instance.feedActions = formatterProvider.get();
    }

    private FeedArticleLayout_MembersInjector(
        Provider<ImageLoader> viewProvider,
        Provider<FeedActions> formatterProvider) {
        // These checks run only with JVM assertions enabled; without them a null provider is kept
        // and fails at the first injection.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<FeedArticleLayout> create(
        Provider<ImageLoader> viewProvider,
        Provider<FeedActions> formatterProvider) {
        return new FeedArticleLayout_MembersInjector(viewProvider, formatterProvider);
    }
}
