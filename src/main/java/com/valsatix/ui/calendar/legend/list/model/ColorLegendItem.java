/*
 * Legend entry whose value is a color int, which the row uses to tint its bordered icon.
 */
package com.valsatix.ui.calendar.legend.list.model;

public final class ColorLegendItem extends LegendItem {
	private final int color;

	public ColorLegendItem(String label, int color) {
		super(label);
		this.color = color;
	}

	@Override
	public final int getValue() {
		return color;
	}
}
