/*
 * Fills the injected fields of a PraisesEditActivity. injectMembers first passes the activity and
 * the analytics provider to BaseActivityMembersInjector.injectPresenter, then sets the presenter
 * field from presenterProvider, so each call takes a fresh get() from that provider. A null
 * instance throws NullPointerException before either field is touched. Instances are built only
 * through create, because the constructor is private.
 */
package com.valsatix.ui.praisesedit;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraisesEditActivity_MembersInjector implements MembersInjector {
    private final Provider<lib.analytics.tracking.api.Analytics> androidInjector;
    private final Provider<PraisesEditPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object instance) {
        PraisesEditActivity activity = (PraisesEditActivity) instance;
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(activity, this.androidInjector);
            activity.presenter = this.presenterProvider.get();
        }
    }

    private PraisesEditActivity_MembersInjector(Provider<lib.analytics.tracking.api.Analytics> provider,
                                                Provider<PraisesEditPresenter> presenterProvider) {
        // These asserts run only when the JVM has assertions enabled.
        assert provider != null;
        this.androidInjector = provider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PraisesEditActivity> create(Provider<lib.analytics.tracking.api.Analytics> provider,
                                                              Provider<PraisesEditPresenter> presenterProvider) {
        return new PraisesEditActivity_MembersInjector(provider, presenterProvider);
    }
}
