package com.valsatix.util.rx;

import rx.k;

/**
 * Ignores items and errors. The error override is final, so subclasses cannot handle errors.
 */
public class NoOpSubscriber<T> extends k<T> {

	@Override
	public void a(T t) {

	}

	@Override
	public final void a(Throwable e) {

	}
}
