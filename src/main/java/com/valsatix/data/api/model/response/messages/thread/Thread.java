/*
 * A thread's subject and its ThreadMessage array; inside this package, the simple name Thread
 * means this class, not java.lang.Thread.
 */
package com.valsatix.data.api.model.response.messages.thread;

public final class Thread {

	public ThreadMessage[] items;

	public String subject;
}
