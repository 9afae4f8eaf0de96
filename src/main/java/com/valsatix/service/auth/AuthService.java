/*
 * Android service that binds clients to the binder of an injected FacultyAuthenticator.
 */
package com.valsatix.service.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valsatix.App;
import com.valsatix.manager.account.FacultyAuthenticator;

public class AuthService extends Service {
    FacultyAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must run here, before onBind reads authenticator; the field is package-private
        // so the injector can set it.
        App.getComponent(this).inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
