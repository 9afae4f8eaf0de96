/*
 * Holds a URL string and a separate URL for expired tokens.
 */
package com.valsatix.data.api.model.response.urls;

public final class ServiceUrls {

	public String url;

	public String tokenExpiredUrl;
}
