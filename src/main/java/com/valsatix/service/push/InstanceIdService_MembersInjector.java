/*
 * Sets InstanceIdService's pushManager field from a provider each time injectMembers runs.
 * Instances come only from create, because the constructor is private.
 */
package com.valsatix.service.push;

import com.valsatix.manager.push.PushManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstanceIdService_MembersInjector implements MembersInjector<InstanceIdService> {
    private final Provider<PushManager> pushManagerProvider;

    @Override
    public final void injectMembers(InstanceIdService instance) {
        // A null target fails at once with an explicit message instead of a bare field write on
        // null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on every injection, so whether services share one PushManager depends on the
        // provider's scoping.
        instance.pushManager = pushManagerProvider.get();
    }

    private InstanceIdService_MembersInjector(Provider<PushManager> pushManagerProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert pushManagerProvider != null;
        this.pushManagerProvider = pushManagerProvider;
    }

    public static MembersInjector<InstanceIdService> create(
            Provider<PushManager> pushManagerProvider) {
        return new InstanceIdService_MembersInjector(pushManagerProvider);
    }
}
