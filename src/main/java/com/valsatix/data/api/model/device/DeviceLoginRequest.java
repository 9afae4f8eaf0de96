/*
 * Carries a device id and token; type is not a constructor parameter and is always set to android.
 */
package com.valsatix.data.api.model.device;

public final class DeviceLoginRequest {
	
	private final String deviceId;
	
	private final String token;
	
	private final String type;
	
	public DeviceLoginRequest(String deviceId, String token) {
		this.deviceId = deviceId;
		this.token = token;
		this.type = "android";
	}
}
