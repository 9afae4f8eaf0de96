package com.valsatix.manager.cache;

import dagger.internal.Factory;

import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.manager.children.ChildSelection;

/**
 * Builds a new ResponseCache on every get() call, so each one registers its own listener with the
 * ChildSelection it gets.
 */
public final class ResponseCacheFactory implements Factory {
    private final javax.inject.Provider<SchoolWeeksService> serviceProvider;
    private final javax.inject.Provider<ChildSelection> childrenManagerProvider;

    /**
     * Asserts only run when enabled; otherwise a null provider surfaces in get().
     */
    private ResponseCacheFactory(final javax.inject.Provider<SchoolWeeksService> serviceProvider, final javax.inject.Provider<ChildSelection> childrenManagerProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert childrenManagerProvider != null;
        this.childrenManagerProvider = childrenManagerProvider;
    }

    public static Factory<ResponseCache> create(final javax.inject.Provider<SchoolWeeksService> serviceProvider, final javax.inject.Provider<ChildSelection> childrenManagerProvider) {
        return new ResponseCacheFactory(serviceProvider, childrenManagerProvider);
    }

    @Override
    public final Object get() {
        return new ResponseCache(serviceProvider.get(), childrenManagerProvider.get());
    }
}
