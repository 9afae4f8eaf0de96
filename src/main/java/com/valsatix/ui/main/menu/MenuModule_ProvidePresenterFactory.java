/*
 * Dagger factory that builds a MenuPresenter from four providers: it pulls the view, navigator,
 * repository and scheduler, passes them to MenuModule.providePresenter, and rejects a null result.
 */
package com.valsatix.ui.main.menu;

import com.valsatix.manager.menu.MenuRepository;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.FeedActions;

import javax.inject.Provider;

public final class MenuModule_ProvidePresenterFactory implements dagger.internal.Factory {
    private final MenuModule module;
    private final Provider<MenuView> viewProvider;
    private final Provider<FeedActions> activityProvider;
    private final Provider<MenuRepository> dataManagerProvider;
    private final Provider<SchedulerTransformers> schedulerProvider;

    @Override
    public final Object get() {
        // Each call queries every provider and builds a new presenter, so no instance is cached
        // here. A null from providePresenter throws NullPointerException with the given message.
        return dagger.internal.Preconditions.checkNotNull(MenuModule.providePresenter(this.viewProvider.get(), this.activityProvider.get(), this.dataManagerProvider.get(), this.schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private MenuModule_ProvidePresenterFactory(MenuModule menuModule, Provider<MenuView> viewProvider, Provider<FeedActions> activityProvider, Provider<MenuRepository> dataManagerProvider, Provider<SchedulerTransformers> schedulerProvider) {
        // These checks run only with assertions enabled, so a null provider can otherwise surface
        // later, when get() runs.
        assert menuModule != null;
        this.module = menuModule;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The only way to construct this class, since the constructor is private.
     */
    public static dagger.internal.Factory<MenuPresenter> create(MenuModule menuModule, Provider<MenuView> viewProvider, Provider<FeedActions> activityProvider, Provider<MenuRepository> dataManagerProvider, Provider<SchedulerTransformers> schedulerProvider) {
        return new MenuModule_ProvidePresenterFactory(menuModule, viewProvider, activityProvider, dataManagerProvider, schedulerProvider);
    }
}
