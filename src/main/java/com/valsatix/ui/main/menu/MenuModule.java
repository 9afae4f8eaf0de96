/*
 * Dagger module holding the view for the menu graph and building its presenter.
 */
package com.valsatix.ui.main.menu;

import com.valsatix.manager.menu.MenuRepository;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.FeedActions;

public class MenuModule {
    final MenuView view;

    public MenuModule(MenuView view) {
        this.view = view;
    }

    /**
     * Static, so the factory calls it without the module instance; it always returns a new
     * MainMenuPresenter.
     */
    static MenuPresenter providePresenter(MenuView view, FeedActions activity,
            MenuRepository dataManager, SchedulerTransformers scheduler) {
        return new MainMenuPresenter(view, activity, dataManager, scheduler);
    }
}
