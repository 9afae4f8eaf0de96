/*
 * Presents the menu: it subscribes to the repository's stream of menu names, turns each emitted
 * list into menu items plus a fixed settings entry, and pushes the result to the view. Subclasses
 * supply createMenuItem to map one name to an item; null results are dropped. start() must come
 * before stop(), because stop() releases the subscription that start() stores.
 */
package com.valsatix.ui.main.menu;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.menu.model.MenuItem2;
import com.valsatix.manager.menu.MenuRepository;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public abstract class BaseMenuPresenter implements MenuPresenter {
    /**
     * Appended after the mapped items in every emitted list, so settings (id 2) always appears
     * last, even when the name list is empty.
     */
    protected static final List<MenuItem2> defaultItems =
            Collections.singletonList(new MenuItem2(2, R.string.menu_settings, R.drawable.ic_menu_settings));
    private final MenuView view;
    private final MenuRepository dataSource;
    private final SchedulerTransformers scheduler;
    /**
     * Set by start() and released by stop().
     */
    private Subscription subscription;

    public BaseMenuPresenter(MenuView view, MenuRepository dataSource,
            SchedulerTransformers scheduler) {
        this.view = view;
        this.dataSource = dataSource;
        this.scheduler = scheduler;
    }

    @Override
    public final void start() {
        // Each repository emission becomes one list via loadItems, moves through the scheduler
        // transformer, then reaches view.showItems.
        subscription = dataSource.observeMenuData()
                .flatMap(this::loadItems)
                .compose((Observable.Transformer<List<MenuItem2>, List<MenuItem2>>) scheduler.observableTransformer)
                .subscribe(view::showItems);
    }

    /**
     * Keeps name order. For example, ["calendar", "x"] maps to [item 1, null], the filter leaves
     * [item 1], concat adds settings, and toList emits [1, 2] once both sources complete.
     */
    private Observable<List<MenuItem2>> loadItems(List<String> menuItems) {
        return Observable.concat(Observable.from(menuItems)
                        .map(this::createMenuItem)
                        .filter(item -> isValid(item)),
                Observable.from(defaultItems))
                .toList();
    }

    private static Boolean isValid(MenuItem2 item) {return item != null;}

    @Override
    public final void stop() {
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }

    /**
     * May return null to skip a name; loadItems filters nulls out.
     */
    protected abstract MenuItem2 createMenuItem(String name);
}
