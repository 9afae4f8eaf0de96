/*
 * Fills a SelectedGroupLayout's presenter and manager fields from two providers. Instances come
 * only from create(), and each injectMembers call asks both providers for a value.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout;

import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedGroupLayoutMembersInjector implements MembersInjector {
    private final Provider<GroupSelectionPresenter> presenterProvider;

    private final Provider<LectureGroupsManager> managerProvider;

    @Override
    public final void injectMembers(Object instance) {
        // A null instance fails with an explicit message. An instance of any other type fails at
        // the cast.
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        SelectedGroupLayout layout = (SelectedGroupLayout) instance;
        layout.presenter = presenterProvider.get();
        layout.manager = managerProvider.get();
    }

    private SelectedGroupLayoutMembersInjector(Provider<GroupSelectionPresenter> presenterProvider,
            Provider<LectureGroupsManager> managerProvider) {
        // These asserts run only when assertions are enabled, so a null provider otherwise fails
        // later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    public static MembersInjector<SelectedGroupLayout> create(Provider<GroupSelectionPresenter> presenterProvider,
            Provider<LectureGroupsManager> managerProvider) {
        return new SelectedGroupLayoutMembersInjector(presenterProvider, managerProvider);
    }
}
