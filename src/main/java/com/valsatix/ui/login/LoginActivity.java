/*
 * Login screen that supplies its own component, builds the intents that open it and opens the
 * institution picker. The logout and reenter extras set here are read by
 * AbsLoginActivity.onCreate.
 */
package com.valsatix.ui.login;

import android.content.Context;
import android.content.Intent;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.select.institution.SelectInstitutionActivity;

public class LoginActivity extends AbsLoginActivity implements LoginScreen {

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * When the logout extra is set, AbsLoginActivity forces reenter to false.
     */
    public static Intent createLogoutIntent(Context context) {
        Intent intent = createIntent(context);
        intent.putExtra("com.valsatix.ui.login.AbsLoginActivity.logout", true);
        return intent;
    }

    /**
     * Passing false stores the extra, but reads the same as no extra, because the flag is read
     * with getBoolean's default of false.
     */
    public static Intent createIntent(Context context, boolean reenter) {
        Intent intent = createIntent(context);
        intent.putExtra("com.valsatix.ui.login.AbsLoginActivity.reenterCredentials", reenter);
        return intent;
    }

    @Override
    public final void openInstitutionPicker() {
        // Uses request code 1. The result reaches the presenter through
        // AbsLoginActivity.onActivityResult as resultCode only.
        startActivityForResult(SelectInstitutionActivity.createIntent(this), 1);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    @Override
    protected final LoginComponent createComponent() {
        // A module in LoginModuleHolder.module takes precedence. Otherwise a new LoginModule is
        // built around this activity.
        LoginComponent component = ((App) getApplicationContext()).component.getLoginComponent()
                .loginModule(LoginModuleHolder.module != null ? LoginModuleHolder.module : new LoginModule(this))
                .build();
        // Injection happens before returning, because AbsLoginActivity.onCreate uses analytics and
        // presenter immediately afterwards.
        component.inject(this);
        return component;
    }

}
