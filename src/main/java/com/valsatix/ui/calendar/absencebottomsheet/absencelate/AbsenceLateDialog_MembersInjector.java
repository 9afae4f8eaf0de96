/*
 * Fills a dialog's injected fields from three providers. It first fills the fields declared on the
 * base dialog through that dialog's own injector, then the presenter field declared here.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsenceBottomSheetDialog_MembersInjector;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsenceLateDialog_MembersInjector implements MembersInjector<AbsenceLateDialog> {
    private final Provider<DeviceInfo> managerProvider;
    private final Provider<BaseAbsencePresenter> basePresenterProvider;
    private final Provider<AbsenceLatePresenter> presenterProvider;

    @Override
    public final void injectMembers(AbsenceLateDialog instance) {
        // A null target is rejected with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseAbsenceBottomSheetDialog_MembersInjector.injectSettingsManager(instance, managerProvider);
            BaseAbsenceBottomSheetDialog_MembersInjector.injectPresenter(instance, basePresenterProvider);
            // get is called on every injection, so the field holds whatever the provider returns
            // at that moment.
            instance.presenter = presenterProvider.get();
        }
    }

    private AbsenceLateDialog_MembersInjector(Provider<DeviceInfo> managerProvider,
                                              Provider<BaseAbsencePresenter> basePresenterProvider,
                                              Provider<AbsenceLatePresenter> presenterProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider shows
        // up later, at injection time.
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert basePresenterProvider != null;
        this.basePresenterProvider = basePresenterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static MembersInjector<AbsenceLateDialog> create(
            Provider<DeviceInfo> managerProvider,
            Provider<BaseAbsencePresenter> basePresenterProvider,
            Provider<AbsenceLatePresenter> presenterProvider) {
        return new AbsenceLateDialog_MembersInjector(managerProvider, basePresenterProvider, presenterProvider);
    }
}
