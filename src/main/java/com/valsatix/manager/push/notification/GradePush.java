/*
 * Class-grade notification of type 1 that reads class_id, child_id and course besides entity_id.
 * The entity_id goes to the class grades screen, stacked above the grades list, together with
 * class and course, and it also gives the request code, while getEntityId reports the child id.
 */
package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.classgrades.ClassGradesActivity;
import com.valsatix.ui.grades.GradesActivity;

/**
 * Push notification for class grades.
 */
public final class GradePush extends EntityPushNotification {

	private final long classId;
	private final long childId;
	private final String course;

	public GradePush(ApiResponse response) {
		super(1, response);
		this.classId = ((Number)response.getMetaValue("class_id")).longValue();
		this.childId = ((Number)response.getMetaValue("child_id")).longValue();
		// course must be a String or null; any other type makes the cast throw ClassCastException.
		this.course = (String)response.getMetaValue("course");
	}

	@Override
	public final Intent[] getIntents(Context ctx) {
		return new Intent[]{
				GradesActivity.newIntent(ctx),
				ClassGradesActivity.createIntent(ctx, this.classId, this.course, this.entityId)
		};
	}

	@Override
	public long getEntityId() {
		return this.childId;
	}
}
