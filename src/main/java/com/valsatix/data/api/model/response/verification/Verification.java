/*
 * Names the channel something was sent over, with constants for email and sms.
 */
package com.valsatix.data.api.model.response.verification;

public final class Verification {

	public static final String OVER_EMAIL = "email";
	public static final String OVER_SMS = "sms";

	public String sentOver;
}
