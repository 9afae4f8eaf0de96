package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsenceBottomSheetDialog_MembersInjector;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsencePresenter;

public final class AbsenceMissingDialog_MembersInjector
        implements a.a_2<AbsenceMissingDialog> {
    private final javax.a.a_2<DeviceInfo> settingsManagerProvider;
    private final javax.a.a_2<BaseAbsencePresenter> basePresenterProvider;
    private final javax.a.a_2<AbsenceMissingPresenter> presenterProvider;

    private AbsenceMissingDialog_MembersInjector(
            javax.a.a_2<DeviceInfo> settingsManagerProvider,
            javax.a.a_2<BaseAbsencePresenter> basePresenterProvider,
            javax.a.a_2<AbsenceMissingPresenter> presenterProvider) {
        // assert runs only when assertions are enabled, so in normal runs these lines do not check
        // for null.
        assert settingsManagerProvider != null;
        this.settingsManagerProvider = settingsManagerProvider;
        assert basePresenterProvider != null;
        this.basePresenterProvider = basePresenterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<AbsenceMissingDialog> create(
            javax.a.a_2<DeviceInfo> settingsManagerProvider,
            javax.a.a_2<BaseAbsencePresenter> basePresenterProvider,
            javax.a.a_2<AbsenceMissingPresenter> presenterProvider) {
        return new AbsenceMissingDialog_MembersInjector(
                settingsManagerProvider, basePresenterProvider, presenterProvider);
    }

    /**
     * Order matters. Base fields are filled first, then this class's own presenter, which shadows
     * the base presenter field and comes from a different provider.
     */
    @Override
    public final void a(AbsenceMissingDialog instance) {
        // A null instance fails at once, before any field is filled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseAbsenceBottomSheetDialog_MembersInjector.injectSettingsManager(instance, settingsManagerProvider);
        BaseAbsenceBottomSheetDialog_MembersInjector.injectPresenter(instance, basePresenterProvider);
        instance.presenter = presenterProvider.a();
    }

}
