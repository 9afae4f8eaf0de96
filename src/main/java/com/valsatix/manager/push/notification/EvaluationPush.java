/*
 * Evaluation notification of type 8 that extends PushNotification directly and uses child_id as
 * both request code and entity id. Its intent chain starts at the main screen with the evaluations
 * screen on top, so going back returns to main.
 */
package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.evaluations.EvaluationsActivity;
import com.valsatix.ui.main.AbsMainActivity;

/**
 * Push notification for evaluations.
 */
public final class EvaluationPush extends PushNotification {
	private final long childId;

	public EvaluationPush(ApiResponse response) {
		super(8, response);
		this.childId = ((Number)response.getMetaValue("child_id")).longValue();
	}

	@Override
	public final Intent[] getIntents(Context ctx) {
		return new Intent[]{
				AbsMainActivity.createIntent(ctx),
				EvaluationsActivity.createIntent(ctx),
		};
	}

	@Override
	protected final int getRequestCode() {
		return (int) this.childId;
	}

	@Override
	public long getEntityId() {
		return this.childId;
	}

	@Override
	public final int getType() {
		return 8;
	}
}
