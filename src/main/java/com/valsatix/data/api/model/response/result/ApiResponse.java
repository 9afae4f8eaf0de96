/*
 * A titled message that carries a BaseBody with metadata.
 */
package com.valsatix.data.api.model.response.result;

public class ApiResponse {

	public String title;
	public String message;

	public BaseBody baseBody;

	/**
	 * Reads the key from the body's metadata map and returns null when the key is absent; it
	 * throws NullPointerException if baseBody or the map is null.
	 */
	public final Object getMetaValue(String key) {
		return baseBody.metaData.get(key);
	}
}
