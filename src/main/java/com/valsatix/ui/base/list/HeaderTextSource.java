/*
 * Supplies a list header's text from Resources, plus whether to upper-case it.
 */
package com.valsatix.ui.base.list;

import android.content.res.Resources;

public interface HeaderTextSource {

    String resolveText(Resources resources);

    boolean isUpperCase();

}
