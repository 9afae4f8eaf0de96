/*
 * Header text source that looks up a string resource by id on every resolve; the only caller of
 * the private constructor passes true, so upper-casing is always on.
 */
package com.valsatix.ui.base.list;

import android.content.res.Resources;

public class ResourceHeaderText implements HeaderTextSource {

    private final int resId;
    private final boolean upperCase;

    public ResourceHeaderText(int resId) {
        this(resId, true);
    }

    private ResourceHeaderText(int resId, boolean upperCase) {
        this.resId = resId;
        this.upperCase = upperCase;
    }

    @Override
    public final String resolveText(Resources resources) {
        // Resources.getString throws NotFoundException for an unknown id.
        return resources.getString(resId);
    }

    @Override
    public final boolean isUpperCase() {
        return upperCase;
    }

}
