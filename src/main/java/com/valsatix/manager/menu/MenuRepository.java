package com.valsatix.manager.menu;

import android.support.v4.e.f;

import com.valsatix.data.api.model.response.menu.MenuBase;
import com.valsatix.data.api.service.SchoolApiHolder;
import com.valsatix.manager.base.Labelled;
import com.valsatix.manager.base.UnitListener;
import com.valsatix.manager.base.UnitManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import rx.c.a.az;
import rx.f_2;
import rx.g_2;

/**
 * Serves the menu labels of the selected unit. It combines locally stored labels with one shared
 * network request per unit.
 */
public final class MenuRepository implements UnitListener {

    private final SchoolApiHolder service;
    private final UnitManager menuDataManager;

    private final f<rx.h.b_2<List<String>>> subjectsById = new f<>();
    private final rx.h.a_2<MenuUnit> menuSubject;


    public MenuRepository(SchoolApiHolder service, UnitManager menuDataManager) {
        menuSubject = rx.h.a_2.g();

        this.service = service;
        this.menuDataManager = menuDataManager;
        menuDataManager.addListener(this);

        long selectedUnitId = menuDataManager.selectedUnitId;
        // An id of 0 means nothing is selected; MenuUnit.create would reject it anyway.
        if (selectedUnitId != 0) {
            onUnitSelected(selectedUnitId);
        }
    }

    public final f_2<List<String>> observeMenuData() {
        // Units for any other selection are filtered out, so a late result for a previously
        // selected unit is not emitted.
        return menuSubject.b(unit -> isCurrentUnit(unit)).e(MenuUnit::getItems);
    }
    private Boolean isCurrentUnit(MenuUnit unit) {
        return menuDataManager.selectedUnitId == unit.unitId;
    }

    @Override
    public final void onUnitsCleared() {
        // The constructor is used directly because create() rejects the id 0.
        menuSubject.onNext(new MenuUnit(0L, Collections.emptyList()));
    }

    private static MenuUnit createUnit(long unitId, List items) {
        return MenuUnit.create(unitId, items);
    }

    private void storeMenuData(long unitId, List items) {
        menuDataManager.setUnitLabels(unitId, items);
    }

    private void removeSubject(long unitId) {
        subjectsById.a(unitId);
    }

    private List fetchMenuData(long unitId) throws Exception {
        Labelled labelled = (Labelled) menuDataManager.getUnitById(unitId);
        if (labelled == null) {
            // This runs from the Callable in onUnitSelected, so it is thrown only when that
            // observable runs.
            throw new IllegalStateException("menuData with id: " + unitId + " does not exists");
        }
        return labelled.getLabels();
    }

    @Override
    public final void onUnitSelected(long unitId) {
        f_2<List> dataObservable = f_2.a((Callable<List>) () -> fetchMenuData(unitId));

        // Keeping one subject per unit lets repeated selections share a single request.
        rx.h.b_2<List<String>> subject = subjectsById.a(unitId, null);
        // request the menu again unless a usable subject is already cached for this unit
        if (subject == null || subject.h() || (subject.b.get() == rx.h.b_2.b_3.b && subject.b.c != null)) {
            subject = rx.h.b_2.g();
            subjectsById.b(unitId, subject);

            rx.j<List<String>> serviceObservable = service.api.clientSettings().d(MenuBase::getMainMenuItems)
                    .b(list -> storeMenuData(unitId, list));

            rx.b.a_2 clearAction = () -> removeSubject(unitId);
            rx.j.a(new az(serviceObservable, clearAction)).a((g_2) subject);
        }


        // A failure anywhere in this chain becomes an empty unit for this id instead of an error.
        dataObservable.b(rx.j.a(subject.a()).c(f_2.b()))
                .e(list -> createUnit(unitId, list))
                .f(error -> errorUnit(unitId, error))
                .b((rx.b.b_2<MenuUnit>) menuSubject::onNext);

    }

    /**
     * The error itself is discarded; subscribers only see an empty item list.
     */
    private static MenuUnit errorUnit(long unitId, Throwable error) {
        return MenuUnit.create(unitId, null);
    }
}
