/*
 * Told of the old and new primary page; the old one may be null.
 */
package com.valsatix.view.viewpager;

import android.view.View;

public interface PageChangeListener<T extends View> {
	void onPageChanged(T oldView, T newView);
}
