/*
 * Extends the ItemsScrollView binding so that, after the parent's fields are bound, the view's
 * minimum select item height is read from resources.
 */
package com.valsatix.ui.select.layout;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.view.itemscroll.ItemsScrollView_ViewBinding;

public class BaseSelectScrollView_ViewBinding extends ItemsScrollView_ViewBinding {

	public BaseSelectScrollView_ViewBinding(BaseSelectScrollView target, View source) {
		super(target, source);

		Context context = source.getContext();
		Resources res = context.getResources();
		// getDimensionPixelSize converts the dimension to whole pixels, which is the unit
		// getMinItemHeight returns.
		target.minSelectItemHeight = res.getDimensionPixelSize(R.dimen.select_child_item_min_height);
	}
}
