/*
 * Pairs a type string with an id; nothing here sets them.
 */
package com.valsatix.data.api.model.reference;

public final class TypedReference {
	
	private String type;
	private long id;
	
}
