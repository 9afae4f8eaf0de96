/*
 * Immutable institution entry that pairs an id, exposed only through getItemId, with a display
 * name that InstitutionVH reads directly.
 */
package com.valsatix.ui.select.institution.layout.model;

import com.valsatix.view.itemscroll.HasItemId;

public final class InstitutionItem implements HasItemId {
	private final long id;
	public final String name;

	public InstitutionItem(long id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override public final long getItemId() {
		return id;
	}
}
