package com.valsatix.ui.praisesedit;

import com.valsatix.ui.base.ActivityModule;

public final class PraisesEditStaticModules {

    // when set, used instead of the default modules
    static PraisesEditModule moduleOverride;

    /**
     * Same for ActivityModule. Both overrides are read in createPresenter.
     */
    static ActivityModule baseModuleOverride;
}
