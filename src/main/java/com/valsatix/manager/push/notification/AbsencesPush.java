/*
 * Absence notification built on GenericPush with type 2, so each instance gets a fresh counter
 * request code; its intent chain holds only the absences screen.
 */
package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.absences.AbsencesActivity;

/**
 * Push notification for absences.
 */
public final class AbsencesPush extends GenericPush {

	public AbsencesPush(ApiResponse response) {
		super(2, response);
	}

	@Override
	public final Intent[] getIntents(Context ctx) {
		return new Intent[]{AbsencesActivity.createIntent(ctx)};
	}

}
