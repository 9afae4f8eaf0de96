/*
 * Common base for selection scroll views that fixes the minimum item height to a dimension
 * resource. Subclasses supply the item type, the holder and the layout.
 */
package com.valsatix.ui.select.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindDimen;

import com.valsatix.faculty.R;
import com.valsatix.view.itemscroll.HasItemId;
import com.valsatix.view.itemscroll.ItemBinder;
import com.valsatix.view.itemscroll.ItemsScrollView;

public abstract class BaseSelectScrollView<I extends HasItemId, VH extends ItemBinder<I>>
		extends ItemsScrollView<I, VH> implements View.OnClickListener {

	/**
	 * Filled in pixels by BaseSelectScrollView_ViewBinding from the resource; it holds 0 until
	 * that binding runs.
	 */
	@BindDimen(R.dimen.select_child_item_min_height) int minSelectItemHeight;

	public BaseSelectScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override public int getMinItemHeight() {
		return minSelectItemHeight;
	}
}
