/*
 * Builds UtcOffsetProvider objects for Dagger from a SchoolTimeService provider and a
 * ChildSelection provider.
 */
package com.valsatix.manager.time;

import dagger.internal.Factory;

import com.valsatix.data.api.service.SchoolTimeService;
import com.valsatix.manager.children.ChildSelection;

/**
 * Each get() call builds a new UtcOffsetProvider. Each instance registers itself as a listener on
 * the ChildSelection it receives.
 */
public final class UtcOffsetProviderFactory implements Factory {
    private final javax.inject.Provider<SchoolTimeService> serviceProvider;

    private final javax.inject.Provider<ChildSelection> childProfileManagerProvider;

    private UtcOffsetProviderFactory(javax.inject.Provider<SchoolTimeService> serviceProvider,
            javax.inject.Provider<ChildSelection> childProfileManagerProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert childProfileManagerProvider != null;
        this.childProfileManagerProvider = childProfileManagerProvider;
    }

    @Override
    public final Object get() {
        // Both providers are resolved on every call, service first, then selection, matching the
        // constructor order; nothing is cached, so each result starts with an empty offset cache
        // and no pending request.
        return new UtcOffsetProvider(serviceProvider.get(), childProfileManagerProvider.get());
    }

    public static Factory<UtcOffsetProvider> create(javax.inject.Provider<SchoolTimeService> serviceProvider,
            javax.inject.Provider<ChildSelection> childProfileManagerProvider) {
        return new UtcOffsetProviderFactory(serviceProvider, childProfileManagerProvider);
    }
}
