/*
 * Opens the screens carried by a tapped push notification, once the base class has confirmed the
 * push is for the signed-in user. shouldHandle runs first: for accounts with the teacher feature,
 * it makes sure an institution unit is selected, and sends the user to the institution picker when
 * none can be. handle then picks a route from the account type: it starts the stacked target
 * intents, opens login, or throws. createIntent packs the user id, institution id and target
 * intents under the extra keys that both steps read.
 */
package com.valsatix.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.valsatix.App;
import com.valsatix.manager.base.Identifiable;
import com.valsatix.manager.base.UnitList;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.ui.select.institution.SelectInstitutionActivity;

import javax.inject.Inject;

public class OpenPushBroadcast extends UserPushBroadcast {
  /**
   * The key is built from the canonical class name, which is non-null for this top-level class;
   * the suppression silences the null warning on that call.
   */
  @SuppressWarnings("ConstantConditions")
  private static final String INSTITUTION_ID_EXTRA = OpenPushBroadcast.class.getCanonicalName() + ".institutionId";

  @Inject InstitutionCache institutionManager;

  @Override
  protected final void inject(Context context) {
    App.getComponent(context).inject(this);
  }

  @Override
  protected final boolean shouldHandle(Context context, Intent intent) {
    // If it's for another institution, select that first, then build an action
    long institutionId = intent.getLongExtra(INSTITUTION_ID_EXTRA, -1);

    // Only accounts with the teacher feature go through unit selection; all others return true at
    // once.
    if (accountManager.hasFeature("teacher")) {
      boolean success;

      // An absent institution extra reads as -1 and skips this branch. Otherwise there are three
      // cases: an explicit id selects that unit; if no unit is selected yet, the first cached unit
      // is chosen; otherwise the current selection stands. Example: no id extra, no selection and
      // units [A, B] select A and give success true.
      if (institutionId != -1) {
        success = institutionManager.selectUnitById(institutionId);
      } else if (!institutionManager.ensureUnitSelected()) {
        UnitList res = institutionManager.getUnits();
        if (res == null || com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(res.getItems())) {
          success = false;
        } else {
          institutionManager.setSelectedUnit((com.valsatix.data.model.faculty.Faculty) res.getItems().get(0));
          success = true;
        }
      } else {
        success = true;
      }

      // On failure, the error form of the institution picker is opened, and returning false stops
      // the base class from calling handle.
      if (!success) {
        Intent intentSelect = SelectInstitutionActivity.createErrorIntent(context);
        intentSelect.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intentSelect);
        return false;
      }
    }
    return true;
  }

  @Override
  protected final void handle(Context context, Intent intent) {
    switch (eventTracker.getAccountType()) {
      case 0:
        // For type 0, each parcelable is cast back to an Intent and flagged to run in a new task,
        // and then all are started together as one back stack, with the last one on top.
        Parcelable[] targetIntents = intent.getParcelableArrayExtra("com.valsatix.broadcast.OpenPushBroadcast.intents");
        Intent[] actions = new Intent[targetIntents.length];
        for (int i = 0; i < targetIntents.length; i++) {
          Intent targetIntent = (Intent) targetIntents[i];
          targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          actions[i] = targetIntent;
        }
        context.startActivities(actions);
        break;
      case 5:
        // should redirect to login
        Intent intentLogin = LoginActivity.createIntent(context);
        intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intentLogin);
        break;
      // Account types other than 0, 5 and 7 fall through the switch, so nothing is opened.
      case 7:
        throw new IllegalStateException("Invalid navigation state - should never happen");
    }
  }

  public static Intent createIntent(Context context, long userId, long institutionId, Intent[] targetIntent) {
    Intent intent = new Intent(context, OpenPushBroadcast.class);
    intent.putExtra("com.valsatix.broadcast.OpenPushBroadcast.userId", userId);
    intent.putExtra(INSTITUTION_ID_EXTRA, institutionId);
    // The Intent array is stored as a Parcelable array, which handle reads back with
    // getParcelableArrayExtra.
    intent.putExtra("com.valsatix.broadcast.OpenPushBroadcast.intents", targetIntent);
    return intent;
  }
}
