/*
 * Fills the base dialog's device info and presenter fields from providers. The static helpers let
 * a subclass injector fill these two fields one at a time before setting its own.
 */
package com.valsatix.ui.calendar.absencebottomsheet.base;

import com.valsatix.manager.settings.DeviceInfo;

public final class BaseAbsenceBottomSheetDialog_MembersInjector implements dagger.MembersInjector<BaseAbsenceBottomSheetDialog> {

    private javax.inject.Provider<DeviceInfo> settingsManagerProvider;
    private javax.inject.Provider<BaseAbsencePresenter> presenterProvider;

    @Override
    public final void injectMembers(BaseAbsenceBottomSheetDialog instance) {
        // A null target fails fast with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.settingsManager = settingsManagerProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static void injectSettingsManager(
            BaseAbsenceBottomSheetDialog instance,
            javax.inject.Provider<DeviceInfo> settingsManagerProvider) {
        instance.settingsManager = settingsManagerProvider.get();
    }

    public static void injectPresenter(
            BaseAbsenceBottomSheetDialog instance,
            javax.inject.Provider<BaseAbsencePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
