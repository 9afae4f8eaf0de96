/*
 * Login body with credentials. Every instance also sends the shared Roles.ROLES array as its
 * supported user types.
 */
package com.valsatix.data.api.model.request.login;

import com.valsatix.Roles;

public final class LoginRequest {

    private final String username;

    private final String password;

    private final String[] supportedUserTypes = Roles.ROLES;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

}
