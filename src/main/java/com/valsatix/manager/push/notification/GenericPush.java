package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.main.AbsMainActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generic push notification that links to main activity.
 */
public class GenericPush extends PushNotification {

	private final int requestId;
	// auto increment this counter because we need separate for each push
	private static AtomicInteger idCounter;

	public GenericPush(ApiResponse response) {
		// Type 9 marks plain generic pushes; subclasses pass their own type.
		this(9, response);
	}

	protected GenericPush(int type, ApiResponse response) {
		super(type, response);
		// the counter is created lazily
		if(idCounter == null) idCounter = new AtomicInteger(0);
		// Codes start at 1 and grow per instance, so every generic push gets its own notification
		// id within one process.
		this.requestId = idCounter.incrementAndGet();
	}

	@Override
	public Intent[] getIntents(Context ctx) {
		return new Intent[]{ AbsMainActivity.createIntent(ctx) };
	}

	@Override
	protected final int getRequestCode() {
		return this.requestId;
	}
}
