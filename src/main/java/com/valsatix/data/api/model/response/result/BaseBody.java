/*
 * Response body with a type string, a user id, and a package-private metadata map that ApiResponse
 * reads.
 */
package com.valsatix.data.api.model.response.result;

import java.util.Map;

public final class BaseBody {

	/**
	 * A metadata key to pass to getMetaValue, for example getMetaValue(KEY_CHILD_ID).
	 */
	public static final String KEY_CHILD_ID = "child_id";

	public String type;
	public long userId;

	Map<String, Object> metaData;

}
