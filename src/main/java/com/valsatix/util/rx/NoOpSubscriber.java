/*
 * A Single subscriber that discards success values and errors; subclasses may override onSuccess
 * but not onError.
 */
package com.valsatix.util.rx;

import rx.SingleSubscriber;

public class NoOpSubscriber<T> extends SingleSubscriber<T> {

	@Override
	public void onSuccess(T t) {

	}

	@Override
	public final void onError(Throwable e) {

	}
}
