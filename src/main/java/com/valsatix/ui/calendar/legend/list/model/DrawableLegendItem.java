/*
 * Legend entry whose value is always the bg_small_parallel drawable id, so the row shows that
 * drawable as the icon background.
 */
package com.valsatix.ui.calendar.legend.list.model;

import com.valsatix.faculty.R;

public final class DrawableLegendItem extends LegendItem {
	private final int resId;

	public DrawableLegendItem(String label) {
		super(label);
		resId = R.drawable.bg_small_parallel;
	}

	@Override
	public final int getValue() {
		return resId;
	}
}
