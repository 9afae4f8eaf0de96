/*
 * Id and name of a message author within a thread.
 */
package com.valsatix.data.api.model.response.messages.thread;

public final class Person {

	public long id;

	public String name;
}
