/*
 * Injects a PraisesCommentTabLayout by delegating each field to the static helpers of
 * BasePraisesTabLayoutMembersInjector. Those helpers fill the presenter and screenInfo fields
 * declared on the base layout. Instances come only from create, because the constructor is
 * private.
 */
package com.valsatix.ui.praisesedit.tabs.layout.comment;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.praisesedit.tabs.layout.BasePraisesTabLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * An injector for {@link PraisesCommentTabLayout} instances. Rather than instantiating directly, use
 * {@link PraisesCommentTabLayoutMembersInjector#create(Provider, Provider)}
 */

public final class PraisesCommentTabLayoutMembersInjector
        implements MembersInjector {

    /**
     * The asserts run only when the JVM has assertions enabled. Otherwise a null provider fails
     * later, when injectMembers calls get on it.
     */
    private PraisesCommentTabLayoutMembersInjector(Provider<PraisesTabView> presenterProvider, Provider<DeviceInfo> screenInfoProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert screenInfoProvider != null;
        this.screenInfoProvider = screenInfoProvider;
    }

    @Override
    public void injectMembers(Object homewrkItemView) {
        // A null argument passes the cast and is rejected by the explicit check that follows.
        PraisesCommentTabLayout typedInstance = (PraisesCommentTabLayout) homewrkItemView;
        if (typedInstance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is set before screenInfo, and each provider is asked once per call.
        BasePraisesTabLayoutMembersInjector.injectPresenter(typedInstance, presenterProvider);
        BasePraisesTabLayoutMembersInjector.injectScreenInfo(typedInstance, screenInfoProvider);
    }

    /**
     * Each call builds a new injector holding the given providers.
     */
    public static MembersInjector<PraisesCommentTabLayout> create(Provider<PraisesTabView> presenterProvider, Provider<DeviceInfo> screenInfoProvider) {
        return new PraisesCommentTabLayoutMembersInjector(presenterProvider, screenInfoProvider);
    }

    private final Provider<PraisesTabView> presenterProvider;
    private final Provider<DeviceInfo> screenInfoProvider;
}
