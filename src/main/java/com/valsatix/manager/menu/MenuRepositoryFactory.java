package com.valsatix.manager.menu;

import com.valsatix.data.api.service.SchoolApiHolder;
import com.valsatix.manager.base.UnitManager;

/**
 * Every a() call builds a new MenuRepository, and each instance registers itself as a unit manager
 * listener.
 */
public final class MenuRepositoryFactory implements a.a.c_2 {
    private final javax.a.a_2<SchoolApiHolder> serviceProvider;
    private final javax.a.a_2<UnitManager> menuDataManagerProvider;

    private MenuRepositoryFactory(javax.a.a_2<SchoolApiHolder> serviceProvider, javax.a.a_2<UnitManager> menuDataManagerProvider) {
        // These asserts only check when assertions are enabled.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert menuDataManagerProvider != null;
        this.menuDataManagerProvider = menuDataManagerProvider;
    }

    @Override
    public final Object a() {

        return 
            new MenuRepository(
                serviceProvider.a(),
                menuDataManagerProvider.a()
            );
    }

    public static a.a.c_2<MenuRepository> create(javax.a.a_2<SchoolApiHolder> serviceProvider, javax.a.a_2<UnitManager> menuDataManagerProvider
    ) {
        return new MenuRepositoryFactory(serviceProvider, menuDataManagerProvider);
    }
}
