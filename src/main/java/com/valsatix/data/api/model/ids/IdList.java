/*
 * Wraps a list of ids as items; the list reference is stored as given.
 */
package com.valsatix.data.api.model.ids;

import java.util.List;

public final class IdList {
	
	private final List<Long> items;
	
	public IdList(List<Long> ids) {
		this.items = ids;
	}
}
