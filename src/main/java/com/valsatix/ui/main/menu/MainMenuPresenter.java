/*
 * Concrete menu presenter: it maps repository names to items with ids 1 (timetable) and 3
 * (communication) and routes clicks by those ids plus the base settings id 2 to the navigator.
 */
package com.valsatix.ui.main.menu;

import com.valsatix.faculty.R;
import com.valsatix.manager.menu.MenuRepository;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.menu.model.MenuItem2;

public final class MainMenuPresenter extends BaseMenuPresenter {
    private final FeedActions navigator;

    public MainMenuPresenter(MenuView view, FeedActions navigator, MenuRepository dataSource,
            SchedulerTransformers scheduler) {
        super(view, dataSource, scheduler);
        this.navigator = navigator;
    }

    @Override
    public final void selectItem(int id) {
        // Id 1 opens nothing, and unknown ids match no case; in every case the menu is then
        // closed.
        switch (id) {
            case 1:
                break;
            case 2:
                navigator.openSettings();
                break;
            case 3:
                navigator.openCommunication();
                break;
        }
        navigator.closeMenu();
    }

    @Override
    protected final MenuItem2 createMenuItem(String name) {
        if (name == null) throw new IllegalArgumentException("name is null");

        // A null name throws before this switch, which cannot take a null string. Unrecognized
        // names are logged and return null, which the base class filters out.
        switch (name) {
            case "calendar":
                return new MenuItem2(1, R.string.menu_time_table, R.drawable.ic_menu_time_table);
            case "communication":
                return new MenuItem2(3, R.string.menu_communication,
                        R.drawable.ic_menu_communication);
            default:
                timber.log.Timber.e("Unknown menu item");
                return null;
        }
    }
}
