/*
 * Keeps a stream of menu items for the unit selected in the unit manager. On selection it emits
 * the labels already stored for that unit, then the main menu items from the client settings call,
 * which are also written back as the unit's labels. A PublishSubject cached per unit id lets
 * repeated selections share one pending request, and the BehaviorSubject replays the latest
 * MenuUnit to new subscribers.
 */
package com.valsatix.manager.menu;

import android.support.v4.util.LongSparseArray;

import com.valsatix.data.api.model.response.menu.MenuBase;
import com.valsatix.data.api.service.SchoolApiHolder;
import com.valsatix.manager.base.Labelled;
import com.valsatix.manager.base.UnitListener;
import com.valsatix.manager.base.UnitManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;

public final class MenuRepository implements UnitListener {

    private final SchoolApiHolder service;
    private final UnitManager menuDataManager;

    private final LongSparseArray<rx.subjects.PublishSubject<List<String>>> subjectsById = new LongSparseArray<>();
    private final rx.subjects.BehaviorSubject<MenuUnit> menuSubject;


    public MenuRepository(SchoolApiHolder service, UnitManager menuDataManager) {
        menuSubject = rx.subjects.BehaviorSubject.create();

        this.service = service;
        this.menuDataManager = menuDataManager;
        menuDataManager.addListener(this);

        long selectedUnitId = menuDataManager.selectedUnitId;
        // A selectedUnitId of 0 counts as no selection, so nothing loads until onUnitSelected is
        // called.
        if (selectedUnitId != 0) {
            onUnitSelected(selectedUnitId);
        }
    }

    public final Observable<List<String>> observeMenuData() {
        // Results for a unit that is no longer selected are dropped, so a late response for an old
        // unit never reaches subscribers.
        return menuSubject.filter(unit -> isCurrentUnit(unit)).map(MenuUnit::getItems);
    }
    private Boolean isCurrentUnit(MenuUnit unit) {
        return menuDataManager.selectedUnitId == unit.unitId;
    }

    @Override
    public final void onUnitsCleared() {
        // This uses the constructor, not create, because create rejects unit id 0; it passes the
        // filter only while the selected id is also 0.
        menuSubject.onNext(new MenuUnit(0L, Collections.emptyList()));
    }

    private static MenuUnit createUnit(long unitId, List items) {
        return MenuUnit.create(unitId, items);
    }

    private void storeMenuData(long unitId, List items) {
        menuDataManager.setUnitLabels(unitId, items);
    }

    private void removeSubject(long unitId) {
        subjectsById.remove(unitId);
    }

    private List fetchMenuData(long unitId) throws Exception {
        // The cast assumes stored units implement Labelled; an unknown id fails the first
        // emission, and that failure becomes an empty-item unit.
        Labelled labelled = (Labelled) menuDataManager.getUnitById(unitId);
        if (labelled == null) {
            throw new IllegalStateException("menuData with id: " + unitId + " does not exists");
        }
        return labelled.getLabels();
    }

    @Override
    public final void onUnitSelected(long unitId) {
        Observable<List> dataObservable = Observable.fromCallable((Callable<List>) () -> fetchMenuData(unitId));

        rx.subjects.PublishSubject<List<String>> subject = subjectsById.get(unitId, null);
        // request the menu again unless a usable subject is already cached for this unit
        if (subject == null || subject.hasCompleted() || subject.hasThrowable()) {
            subject = rx.subjects.PublishSubject.create();
            subjectsById.put(unitId, subject);

            rx.Single<List<String>> serviceObservable = service.api.clientSettings().map(MenuBase::getMainMenuItems)
                    .doOnSuccess(list -> storeMenuData(unitId, list));

            rx.functions.Action0 clearAction = () -> removeSubject(unitId);
            // doAfterTerminate removes the cached subject after success or failure, so the next
            // selection of this unit sends a new request.
            serviceObservable.doAfterTerminate(clearAction).subscribe((Observer) subject);
        }


        // Stored labels are emitted first, then the network items; a failed request becomes an
        // empty stream, while a failed lookup ends the chain with an empty-item unit.
        dataObservable.concatWith(subject.toSingle().toObservable().onErrorResumeNext(Observable.empty()))
                .map(list -> createUnit(unitId, list))
                .onErrorReturn(error -> errorUnit(unitId, error))
                .subscribe((rx.functions.Action1<MenuUnit>) menuSubject::onNext);

    }

    private static MenuUnit errorUnit(long unitId, Throwable error) {
        return MenuUnit.create(unitId, null);
    }
}
