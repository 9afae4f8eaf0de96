/*
 * Fills the injectable fields of an ArticleActivity from three providers. The analytics provider
 * is handed to BaseActivityMembersInjector.injectPresenter first, then the presenter and
 * InputMethodManager fields are assigned directly. Instances come only from the static create
 * method, because the constructor is private.
 */
package com.valsatix.ui.articles.detail;

import android.view.inputmethod.InputMethodManager;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticleActivityMembersInjector implements MembersInjector<ArticleActivity> {

    private final Provider<ArticlePresenter> presenterProvider;

    private final Provider<lib.analytics.tracking.api.Analytics> analyticsProvider;

    private final Provider<InputMethodManager> inputMethodManagerProvider;

    /**
     * The parameter order here is analytics, presenter, input method, which differs from the field
     * order, so callers must match it exactly.
     */
    public static MembersInjector<ArticleActivity> create(
            Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
            Provider<ArticlePresenter> presenterProvider,
            Provider<InputMethodManager> inputMethodManagerProvider) {
        return new ArticleActivityMembersInjector(
                analyticsProvider, presenterProvider, inputMethodManagerProvider);
    }

    @Override
    public void injectMembers(ArticleActivity instance) {
        // A null activity fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, analyticsProvider);
        // Each injection calls get() again, so whether activities share a presenter depends on the
        // provider passed in.
        instance.presenter = presenterProvider.get();
        instance.inputMethodManager = inputMethodManagerProvider.get();
    }

    private ArticleActivityMembersInjector(
            Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
            Provider<ArticlePresenter> presenterProvider,
            Provider<InputMethodManager> inputMethodManagerProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider is stored and
        // fails with NullPointerException on its first get() in injectMembers.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert inputMethodManagerProvider != null;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
    }
}
