/*
 * Dagger members injector for PraisesConversationActivity. create stores the two providers. Each
 * injectMembers call passes the analytics provider to the base-class injector and then sets the
 * presenter field from a fresh presenterProvider.get().
 */
package com.valsatix.ui.commendations.conversation;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraisesConversationActivity_MembersInjector implements MembersInjector<PraisesConversationActivity> {
    private final Provider<lib.analytics.tracking.api.Analytics> analyticsProvider;

    private final Provider<PraisesConversationPresenter> presenterProvider;

    public static MembersInjector<PraisesConversationActivity> create(Provider<lib.analytics.tracking.api.Analytics> analyticsProvider, Provider<PraisesConversationPresenter> presenterProvider) {
        return new PraisesConversationActivity_MembersInjector(analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PraisesConversationActivity instance) {
        // A null target fails at once with a NullPointerException, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, analyticsProvider);
        instance.presenter = presenterProvider.get();
    }

    private PraisesConversationActivity_MembersInjector(Provider<lib.analytics.tracking.api.Analytics> analyticsProvider, Provider<PraisesConversationPresenter> presenterProvider) {
        // These asserts only run when JVM assertions are enabled; otherwise a null provider only
        // shows up later, inside injectMembers.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
}
