/*
 * Wraps a Commendation array; getItems returns the stored array itself, not a copy.
 */
package com.valsatix.data.api.model.response.feedback;

public final class CommendationList {

	private Commendation[] items;

	public final Commendation[] getItems() {
		return this.items;
	}
}
