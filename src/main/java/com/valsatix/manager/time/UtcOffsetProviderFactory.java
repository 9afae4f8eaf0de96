package com.valsatix.manager.time;

import a.a.c_2;

import com.valsatix.data.api.service.SchoolTimeService;
import com.valsatix.manager.children.ChildSelection;

/**
 * Each a() call builds a new UtcOffsetProvider. Each instance registers itself as a listener on
 * the ChildSelection it receives.
 */
public final class UtcOffsetProviderFactory implements c_2 {
    private final javax.a.a_2<SchoolTimeService> serviceProvider;

    private final javax.a.a_2<ChildSelection> childProfileManagerProvider;

    /**
     * Null providers are caught here only when assertions are enabled.
     */
    private UtcOffsetProviderFactory(javax.a.a_2<SchoolTimeService> serviceProvider,
            javax.a.a_2<ChildSelection> childProfileManagerProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert childProfileManagerProvider != null;
        this.childProfileManagerProvider = childProfileManagerProvider;
    }

    @Override
    public final Object a() {
        return new UtcOffsetProvider(serviceProvider.a(), childProfileManagerProvider.a());
    }

    /**
     * Only public way to get this factory, since the constructor is private.
     */
    public static c_2<UtcOffsetProvider> create(javax.a.a_2<SchoolTimeService> serviceProvider,
            javax.a.a_2<ChildSelection> childProfileManagerProvider) {
        return new UtcOffsetProviderFactory(serviceProvider, childProfileManagerProvider);
    }
}
