package com.valsatix.manager.settings;

import android.content.res.Resources;

import com.valsatix.faculty.R;

/**
 * Provides helper methods for device feature detection.
 */
public final class DeviceInfo {
    private final Resources resources;

    DeviceInfo(Resources resources) {
        this.resources = resources;
    }

    /**
     * Whether the current device is a tablet.
     *
     * @return true if Device is a tablet, false otherwise
     */
    public final boolean isTablet() {
        // The value comes from the is_tablet resource as resolved for the current configuration,
        // not from measuring the screen at runtime.
        return resources.getBoolean(R.bool.is_tablet);
    }
}
