/*
 * Fills the missing-absence dialog's injected fields from three providers: device info and the
 * base presenter for the parent dialog, then the dialog's own presenter. The constructor is
 * private, so create is the only way to build one.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsenceBottomSheetDialog_MembersInjector;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsencePresenter;

public final class AbsenceMissingDialog_MembersInjector
        implements dagger.MembersInjector<AbsenceMissingDialog> {
    private final javax.inject.Provider<DeviceInfo> settingsManagerProvider;
    private final javax.inject.Provider<BaseAbsencePresenter> basePresenterProvider;
    private final javax.inject.Provider<AbsenceMissingPresenter> presenterProvider;

    private AbsenceMissingDialog_MembersInjector(
            javax.inject.Provider<DeviceInfo> settingsManagerProvider,
            javax.inject.Provider<BaseAbsencePresenter> basePresenterProvider,
            javax.inject.Provider<AbsenceMissingPresenter> presenterProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled;
        // otherwise a null provider fails later, inside injectMembers.
        assert settingsManagerProvider != null;
        this.settingsManagerProvider = settingsManagerProvider;
        assert basePresenterProvider != null;
        this.basePresenterProvider = basePresenterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<AbsenceMissingDialog> create(
            javax.inject.Provider<DeviceInfo> settingsManagerProvider,
            javax.inject.Provider<BaseAbsencePresenter> basePresenterProvider,
            javax.inject.Provider<AbsenceMissingPresenter> presenterProvider) {
        return new AbsenceMissingDialog_MembersInjector(
                settingsManagerProvider, basePresenterProvider, presenterProvider);
    }

    @Override
    public final void injectMembers(AbsenceMissingDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent fields are filled first through the base injector's static helpers, then the
        // subclass presenter; each get() asks its provider for an instance at injection time.
        BaseAbsenceBottomSheetDialog_MembersInjector.injectSettingsManager(instance, settingsManagerProvider);
        BaseAbsenceBottomSheetDialog_MembersInjector.injectPresenter(instance, basePresenterProvider);
        instance.presenter = presenterProvider.get();
    }

}
