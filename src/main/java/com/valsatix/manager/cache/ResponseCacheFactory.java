package com.valsatix.manager.cache;

import a.a.c_2;

import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.manager.children.ChildSelection;

/**
 * Builds a new ResponseCache on every a() call, so each one registers its own listener with the
 * ChildSelection it gets.
 */
public final class ResponseCacheFactory implements c_2 {
    private final javax.a.a_2<SchoolWeeksService> serviceProvider;
    private final javax.a.a_2<ChildSelection> childrenManagerProvider;

    /**
     * Asserts only run when enabled; otherwise a null provider surfaces in a().
     */
    private ResponseCacheFactory(final javax.a.a_2<SchoolWeeksService> serviceProvider, final javax.a.a_2<ChildSelection> childrenManagerProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert childrenManagerProvider != null;
        this.childrenManagerProvider = childrenManagerProvider;
    }

    public static c_2<ResponseCache> create(final javax.a.a_2<SchoolWeeksService> serviceProvider, final javax.a.a_2<ChildSelection> childrenManagerProvider) {
        return new ResponseCacheFactory(serviceProvider, childrenManagerProvider);
    }

    @Override
    public final Object a() {
        return new ResponseCache(serviceProvider.a(), childrenManagerProvider.a());
    }
}
