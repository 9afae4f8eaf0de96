/*
 * Base legend entry: a label plus an int value whose meaning each subclass defines.
 */
package com.valsatix.ui.calendar.legend.list.model;

public abstract class LegendItem {
	public final String label;

	protected LegendItem(String label) {
		this.label = label;
	}

	public abstract int getValue();
}
