/*
 * Sets an AuthService's authenticator field from a provider when Dagger injects it.
 */
package com.valsatix.service.auth;

import com.valsatix.manager.account.FacultyAuthenticator;

public final class AuthServiceMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<FacultyAuthenticator> accountProvider;

    @Override
    public final void injectMembers(Object o) {
        // The cast runs first, so a null passes it and reaches the explicit check, while an object
        // of another type fails with ClassCastException.
        AuthService instance = (AuthService) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once per injection.
        instance.authenticator = this.accountProvider.get();
    }

    private AuthServiceMembersInjector(javax.inject.Provider<FacultyAuthenticator> accountProvider) {

        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    public static dagger.MembersInjector<AuthService> create(javax.inject.Provider<FacultyAuthenticator> accountProvider) {
        return new AuthServiceMembersInjector(accountProvider);
    }
}
