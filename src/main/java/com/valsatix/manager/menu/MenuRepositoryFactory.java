/*
 * Supplies MenuRepository instances to the dependency graph, taking the API holder and the unit
 * manager from their providers for each repository.
 */
package com.valsatix.manager.menu;

import com.valsatix.data.api.service.SchoolApiHolder;
import com.valsatix.manager.base.UnitManager;

/**
 * Every get() call builds a new MenuRepository, and each instance registers itself as a unit manager
 * listener.
 */
public final class MenuRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<SchoolApiHolder> serviceProvider;
    private final javax.inject.Provider<UnitManager> menuDataManagerProvider;

    private MenuRepositoryFactory(javax.inject.Provider<SchoolApiHolder> serviceProvider, javax.inject.Provider<UnitManager> menuDataManagerProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider fails with
        // NullPointerException in get().
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert menuDataManagerProvider != null;
        this.menuDataManagerProvider = menuDataManagerProvider;
    }

    @Override
    public final Object get() {

        return 
            new MenuRepository(
                serviceProvider.get(),
                menuDataManagerProvider.get()
            );
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory.
     */
    public static dagger.internal.Factory<MenuRepository> create(javax.inject.Provider<SchoolApiHolder> serviceProvider, javax.inject.Provider<UnitManager> menuDataManagerProvider
    ) {
        return new MenuRepositoryFactory(serviceProvider, menuDataManagerProvider);
    }
}
