package com.valsatix.service.auth;

import com.valsatix.manager.account.FacultyAuthenticator;

public final class AuthServiceMembersInjector implements a.a_2 {
    private final javax.a.a_2<FacultyAuthenticator> accountProvider;

    @Override
    public final void a(Object o) {
        AuthService instance = (AuthService) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.authenticator = this.accountProvider.a();
    }

    /**
     * A null provider is caught only when assertions are enabled.
     */
    private AuthServiceMembersInjector(javax.a.a_2<FacultyAuthenticator> accountProvider) {

        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    public static a.a_2<AuthService> create(javax.a.a_2<FacultyAuthenticator> accountProvider) {
        return new AuthServiceMembersInjector(accountProvider);
    }
}
