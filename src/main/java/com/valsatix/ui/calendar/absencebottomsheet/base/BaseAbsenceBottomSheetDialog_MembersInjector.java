package com.valsatix.ui.calendar.absencebottomsheet.base;

import com.valsatix.manager.settings.DeviceInfo;

public final class BaseAbsenceBottomSheetDialog_MembersInjector implements a.a_2<BaseAbsenceBottomSheetDialog> {

    private javax.a.a_2<DeviceInfo> settingsManagerProvider;
    private javax.a.a_2<BaseAbsencePresenter> presenterProvider;

    @Override
    public final void a(BaseAbsenceBottomSheetDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.settingsManager = settingsManagerProvider.a();
        instance.presenter = presenterProvider.a();
    }

    /**
     * AbsenceMissingDialog_MembersInjector calls this, so the base fields are filled before the
     * subclass presenter.
     */
    public static void injectSettingsManager(
            BaseAbsenceBottomSheetDialog instance,
            javax.a.a_2<DeviceInfo> settingsManagerProvider) {
        instance.settingsManager = settingsManagerProvider.a();
    }

    /**
     * This writes the base presenter field, which onCancel and onTextChanged use. A subclass field
     * of the same name is separate.
     */
    public static void injectPresenter(
            BaseAbsenceBottomSheetDialog instance,
            javax.a.a_2<BaseAbsencePresenter> presenterProvider) {
        instance.presenter = presenterProvider.a();
    }
}
